/*
 * Int helpers that wrap a value into a range by remainder, parse strings with a thrown error, a
 * default or null, and replace a null Integer with a default.
 */
package jc.lib.aop.lombok.java.lang.math.primitives;

public final class JcAint {

	public static int ΔtoRange(final int pValue, final int pMinValue, final int pSupremum) {
		final int range = (pSupremum - pMinValue);
		// A zero span returns pMinValue, which avoids the ArithmeticException that int % 0 throws.
		if (range == 0) return pMinValue;
		int newVal = (pMinValue + (pValue % range));
		// Example: pValue 7, pMinValue 2, pSupremum 5 gives range 3 and 7 % 3 = 1, so newVal is 3
		// and no correction is needed.
		if (newVal < pMinValue) newVal += range;
		return newVal;
	}

	public static int ΔtoRange(final int pValue, final int pSupremum) {
		return ΔtoRange(pValue, 0, pSupremum);
	}

	public static int ΔtoRange(final int pIndex, final int pDelta, final int pMinIndex, final int pSupremum) {
		return ΔtoRange(pIndex + pDelta, pMinIndex, pSupremum);
	}

	public static int ΔtoInt(final String pString) {
		return Integer.parseInt(pString);
	}

	public static int ΔtoInt(final String pString, final int pDefault) {
		try {
			return ΔtoInt(pString);
		} catch (final Exception e) {
			return pDefault;
		}
	}

	public static Integer ΔtoIntR(final String pString) {
		try {
			return ΔtoInt(pString);
		} catch (final Exception e) {
			return null;
		}
	}

	public static int ΔorP(final Integer pBase, final int pOrVal) {
		if (pBase == null) return pOrVal;
		else return pBase;
	}

	private JcAint() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
