/*
 * Renders a stack trace array as text, each element on its own line as a tab, "at " and the
 * element; null gives null, empty gives "".
 */
package jc.lib.aop.lombok.java.lang;

public final class JcAStackTrace {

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

	private JcAStackTrace() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
