/*
 * Float helpers that wrap a value into a range using the floating-point remainder, parse strings
 * with a thrown error, a default or null, and replace a null Float with a default.
 */
package jc.lib.aop.lombok.java.lang.math.primitives;

public final class JcAfloat {

	public static float ΔtoRange(final float pValue, final float pMinValue, final float pSupremum) {
		final float range = (pSupremum - pMinValue);
		// An exact zero span returns pMinValue instead of computing a remainder by zero, which
		// would give NaN.
		if (range == 0) return pMinValue;
		float newVal = (pMinValue + (pValue % range));
		// Example: pValue -0.5, pMinValue 0, pSupremum 2 gives -0.5 % 2 = -0.5, so 2 is added to
		// give 1.5.
		if (newVal < pMinValue) newVal += range;
		return newVal;
	}

	public static float ΔtoRange(final float pValue, final float pSupremum) {
		return ΔtoRange(pValue, 0f, pSupremum);
	}

	public static float ΔtoRange(final float pIndex, final float pDelta, final float pMinIndex, final float pSupremum) {
		return ΔtoRange(pIndex + pDelta, pMinIndex, pSupremum);
	}

	public static float ΔtoFloat(final String pString) {
		return Float.parseFloat(pString);
	}

	public static float ΔtoFloat(final String pString, final float pDefault) {
		try {
			return ΔtoFloat(pString);
		} catch (final Exception e) {
			return pDefault;
		}
	}

	public static Float ΔtoFloatR(final String pString) {
		try {
			return ΔtoFloat(pString);
		} catch (final Exception e) {
			return null;
		}
	}

	public static float ΔorP(final Float pBase, final float pOrVal) {
		if (pBase == null) return pOrVal;
		else return pBase;
	}

	private JcAfloat() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
