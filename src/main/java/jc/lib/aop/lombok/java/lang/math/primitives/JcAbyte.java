/*
 * Byte helpers that wrap a value into a range by remainder, parse strings with a thrown error, a
 * default or null, and replace a null Byte with a default.
 */
package jc.lib.aop.lombok.java.lang.math.primitives;

public final class JcAbyte {

	public static byte ΔtoRange(final byte pValue, final byte pMinValue, final byte pSupremum) {
		final byte range = (byte) (pSupremum - pMinValue);
		if (range == 0) return pMinValue;
		byte newVal = (byte) (pMinValue + (pValue % range));
		// Example: pValue -3, pMinValue 0, pSupremum 5 gives -3 % 5 = -3, which is below 0, so 5
		// is added to give 2.
		if (newVal < pMinValue) newVal += range;
		return newVal;
	}

	public static byte ΔtoRange(final byte pValue, final byte pSupremum) {
		return ΔtoRange(pValue, (byte) 0, pSupremum);
	}

	public static byte ΔtoRange(final byte pIndex, final byte pDelta, final byte pMinIndex, final byte pSupremum) {
		// The sum is narrowed to byte before wrapping.
		return ΔtoRange((byte) (pIndex + pDelta), pMinIndex, pSupremum);
	}

	public static byte ΔtoByte(final String pString) {
		return Byte.parseByte(pString);
	}

	public static byte ΔtoByte(final String pString, final byte pDefault) {
		try {
			// A NumberFormatException, including the one thrown for a null string, is caught and
			// turned into pDefault.
			return ΔtoByte(pString);
		} catch (final Exception e) {
			return pDefault;
		}
	}

	public static Byte ΔtoByteR(final String pString) {
		try {
			return ΔtoByte(pString);
		} catch (final Exception e) {
			return null;
		}
	}

	public static byte ΔorP(final Byte pBase, final byte pOrVal) {
		if (pBase == null) return pOrVal;
		else return pBase;
	}

	private JcAbyte() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
