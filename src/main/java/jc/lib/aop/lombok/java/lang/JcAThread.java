/*
 * Finds the class one frame further up a thread's stack than the method that asked. It reads the
 * stack trace and loads the class named in the chosen frame. It returns null when the frame or the
 * class cannot be found.
 */
package jc.lib.aop.lombok.java.lang;

public final class JcAThread {

	private static Class<?> ΔgetCallingClass(final Thread pThread, final int pCorrection) {
		if (pThread == null) {
			return null;
		}

		final StackTraceElement[] stes = pThread.getStackTrace();
		// 0 = Thread.getStackTrace, 1 = this method, 2 = public overload, 3 = its caller, 4 = caller of that; another thread's stack starts with its running method
		final int index = (pThread == Thread.currentThread() ? 3 : 0) + 1 + pCorrection;
		if (index >= stes.length) {
			return null;
		}
		final StackTraceElement ste = stes[index];
		try {
			// Loading by name can fail for classes not visible to this class's loader; that case
			// returns null.
			final Class<?> ret = Class.forName(ste.getClassName());
			return ret;
		}
		catch (ClassNotFoundException ex) {
			return null;
		}
	}

	public static Class<?> ΔgetCallingClass(Thread pThread) {
		final Class<?> cc = ΔgetCallingClass(pThread, 0);
		return cc;
	}

	public static Class<?> ΔgetCallingClass() {
		final Class<?> cc = ΔgetCallingClass(Thread.currentThread(), 0);
		return cc;
	}

	// ==================================================================

	private JcAThread() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
