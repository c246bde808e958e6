/*
 * Parses a string as a boolean, accepting only "true" or "false" in any letter case. The other
 * members build on that strict parser, falling back to a default or to null, and ΔorP replaces a
 * null Boolean with a fallback value.
 */
package jc.lib.aop.lombok.java.lang.math.primitives;

public final class JcAboolean {

	public static boolean ΔtoBoolean(final String pString) {
		// A null string also fails both checks, so it throws here rather than parsing as false.
		if (!"true".equalsIgnoreCase(pString) && !"false".equalsIgnoreCase(pString)) throw new IllegalArgumentException("Not a boolean: '" + pString + "'");
		return Boolean.parseBoolean(pString);
	}

	public static boolean ΔtoBoolean(final String pString, final boolean pDefault) {
		try {
			return ΔtoBoolean(pString);
		} catch (final Exception e) {
			return pDefault;
		}
	}

	public static Boolean ΔtoBooleanR(final String pString) {
		try {
			return ΔtoBoolean(pString);
		} catch (final Exception e) {
			return null;
		}
	}

	public static boolean ΔorP(final Boolean pBase, final boolean pOrVal) {
		if (pBase == null) return pOrVal;
		else return pBase;
	}

	private JcAboolean() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
