/*
 * Formats a throwable and its whole cause chain like a stack trace, starring frames whose class
 * name starts with a chosen package name. The print methods build that text and write it to a
 * stream. The no-target overload finds the package by asking JcAThread for the caller of the
 * method that printed.
 */
package jc.lib.aop.lombok.java.lang;

import java.io.PrintStream;

public final class JcAThrowable {

	public static void ΔprintStackTrace_focused(final Throwable pThrowable, final Package pFocusedOnPackage, final PrintStream pPrintStream) {
		final String msg = ΔtoString_focused(pThrowable, pFocusedOnPackage);
		pPrintStream.println(msg);
	}

	public static void ΔprintStackTrace_focused(final Throwable pThrowable, final Class<?> pFocusedOnClass, final PrintStream pPrintStream) {
		final Package pkg = pFocusedOnClass == null ? null : pFocusedOnClass.getPackage();
		ΔprintStackTrace_focused(pThrowable, pkg, pPrintStream);
	}

	public static void ΔprintStackTrace_focused(final Throwable pThrowable) {
		// The stack is getStackTrace, private lookup, public lookup, this method, then index 4,
		// which is whoever called this method; its package is the one focused on.
		final Class<?> cc = JcAThread.ΔgetCallingClass(Thread.currentThread());

		Package cp = cc == null ? null : cc.getPackage();
		final String msg = ΔtoString_focused(pThrowable, cp);
		System.err.println(msg);
	}

	private static void ΔtoString_focused(final Throwable pThrowable, final Package pFocusedOnPackage, final StringBuilder pSB) {
		final String focusedPackageName = pFocusedOnPackage == null ? null : pFocusedOnPackage.getName();

		pSB.append(pThrowable.getClass().getName() + ": " + pThrowable.getMessage() + "\n");
		for (final StackTraceElement ste : pThrowable.getStackTrace()) {
			final String cn = ste.getClassName();
			// A prefix match, so subpackages are starred too; with no package every frame gets the
			// blank two-space marker, keeping columns aligned.
			final String add = focusedPackageName != null && cn.startsWith(focusedPackageName) ? "\t* " : "\t  ";
			pSB.append(add + "at " + ste.toString() + "\n");
		}
		if (pThrowable.getCause() != null) {
			pSB.append("Caused by: ");
			// Recurses into each cause, appending to the same builder, so the whole chain becomes
			// one string.
			ΔtoString_focused(pThrowable.getCause(), pFocusedOnPackage, pSB);
		}
	}

	public static String ΔtoString_focused(final Throwable pThrowable, final Package pFocusedOnPackage) {
		final StringBuilder sb = new StringBuilder();
		ΔtoString_focused(pThrowable, pFocusedOnPackage, sb);
		return sb.toString();
	}

	public static String ΔtoString_focused(final Throwable pThrowable, final Class<?> pFocusedOnClass) {
		final Package pkg = pFocusedOnClass == null ? null : pFocusedOnClass.getPackage();
		return ΔtoString_focused(pThrowable, pkg);
	}

	// ==================================================================

	private JcAThrowable() {
		// Throwing here also blocks creation through reflection.
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
