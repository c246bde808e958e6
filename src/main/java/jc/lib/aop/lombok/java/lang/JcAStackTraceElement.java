/*
 * Formats a stack trace array exactly as JcAStackTrace.ΔtoString does, one tab-indented "at " line
 * per element, and returns null for a null array.
 */
package jc.lib.aop.lombok.java.lang;

public final class JcAStackTraceElement {

	public static String ΔtoString(StackTraceElement[] pStackTrace) {
		if (pStackTrace == null) {
			return null;
		}
		final StringBuilder sb = new StringBuilder();
		for (final StackTraceElement st : pStackTrace) {
			sb.append("\tat " + st + "\n");
		}
		return sb.toString();
	}

	// ==================================================================

	private JcAStackTraceElement() {
		// Throwing here also blocks instantiation through reflection.
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
