/*
 * Short helpers that wrap a value into a range by remainder, parse strings with a thrown error, a
 * default or null, and replace a null Short with a default.
 */
package jc.lib.aop.lombok.java.lang.math.primitives;

public final class JcAshort {

	public static short ΔtoRange(final short pValue, final short pMinValue, final short pSupremum) {
		final short range = (short) (pSupremum - pMinValue);
		// A zero span returns pMinValue instead of dividing by zero.
		if (range == 0) return pMinValue;
		// The int result of the addition is narrowed back to short.
		short newVal = (short) (pMinValue + (pValue % range));
		if (newVal < pMinValue) newVal += range;
		return newVal;
	}

	public static short ΔtoRange(final short pValue, final short pSupremum) {
		return ΔtoRange(pValue, (short) 0, pSupremum);
	}

	public static short ΔtoRange(final short pIndex, final short pDelta, final short pMinIndex, final short pSupremum) {
		// Example: pIndex 4, pDelta 3, pMinIndex 0, pSupremum 5 gives a sum of 7, and 7 % 5 = 2.
		return ΔtoRange((short) (pIndex + pDelta), pMinIndex, pSupremum);
	}

	public static short ΔtoShort(final String pString) {
		return Short.parseShort(pString);
	}

	public static short ΔtoShort(final String pString, final short pDefault) {
		try {
			return ΔtoShort(pString);
		} catch (final Exception e) {
			return pDefault;
		}
	}

	public static Short ΔtoShortR(final String pString) {
		try {
			return ΔtoShort(pString);
		} catch (final Exception e) {
			return null;
		}
	}

	public static short ΔorP(final Short pBase, final short pOrVal) {
		if (pBase == null) return pOrVal;
		else return pBase;
	}

	private JcAshort() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
