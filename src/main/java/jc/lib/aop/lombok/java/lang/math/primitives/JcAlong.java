/*
 * Long helpers that wrap a value into a range by remainder, parse strings with a thrown error, a
 * default or null, and replace a null Long with a default.
 */
package jc.lib.aop.lombok.java.lang.math.primitives;

public final class JcAlong {

	public static long ΔtoRange(final long pValue, final long pMinValue, final long pSupremum) {
		final long range = (pSupremum - pMinValue);
		// A zero span returns pMinValue, since long % 0 throws ArithmeticException.
		if (range == 0) return pMinValue;
		long newVal = (pMinValue + (pValue % range));
		if (newVal < pMinValue) newVal += range;
		return newVal;
	}

	public static long ΔtoRange(final long pValue, final long pSupremum) {
		return ΔtoRange(pValue, 0L, pSupremum);
	}

	public static long ΔtoRange(final long pIndex, final long pDelta, final long pMinIndex, final long pSupremum) {
		// pIndex + pDelta is summed in long arithmetic before wrapping.
		return ΔtoRange(pIndex + pDelta, pMinIndex, pSupremum);
	}

	public static long ΔtoLong(final String pString) {
		return Long.parseLong(pString);
	}

	public static long ΔtoLong(final String pString, final long pDefault) {
		try {
			return ΔtoLong(pString);
		} catch (final Exception e) {
			return pDefault;
		}
	}

	public static Long ΔtoLongR(final String pString) {
		try {
			// Any parse failure returns null, and a parsed value is boxed to Long.
			return ΔtoLong(pString);
		} catch (final Exception e) {
			return null;
		}
	}

	public static long ΔorP(final Long pBase, final long pOrVal) {
		// Unboxes pBase when it is non-null.
		if (pBase == null) return pOrVal;
		else return pBase;
	}

	private JcAlong() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
