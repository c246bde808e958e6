/*
 * Char helpers that wrap a char into a range by remainder and replace a null Character with a
 * default; there is no string parsing here.
 */
package jc.lib.aop.lombok.java.lang.math.primitives;

public final class JcAchar {

	public static char ΔtoRange(final char pValue, final char pMinValue, final char pSupremum) {
		final char range = (char) (pSupremum - pMinValue);
		if (range == 0) return pMinValue;
		char newVal = (char) (pMinValue + (pValue % range));
		// Example: pValue 'h' (104), pMinValue 'a', pSupremum 'e' gives range 4 and 104 % 4 = 0,
		// so the result is 'a'.
		if (newVal < pMinValue) newVal += range;
		return newVal;
	}

	public static char ΔtoRange(final char pValue, final char pSupremum) {
		return ΔtoRange(pValue, (char) 0, pSupremum);
	}

	public static char ΔtoRange(final char pIndex, final char pDelta, final char pMinIndex, final char pSupremum) {
		return ΔtoRange((char) (pIndex + pDelta), pMinIndex, pSupremum);
	}

	public static char ΔorP(final Character pBase, final char pOrVal) {
		if (pBase == null) return pOrVal;
		else return pBase;
	}

	private JcAchar() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
