package jc.lib.aop.lombok.java.lang.math.primitives;

import jc.lib.aop.lombok.java.lang.math.primitives.recoder.TPrimitive;

public final class JcATPrimitive {

	public static TPrimitive ΔtoRange(final TPrimitive pValue, final TPrimitive pMinValue, final TPrimitive pSupremum) {
		final TPrimitive range = pSupremum._minus_(pMinValue);
		if (range == TPrimitive.NULL) return pMinValue;
		TPrimitive newVal = pMinValue._plus_(pValue._mod_(range));
		if (newVal._lt_(pMinValue)) newVal = newVal._plus_(range);
		return newVal;
	}

	public static TPrimitive ΔtoRange(final TPrimitive pValue, final TPrimitive pSupremum) {
		return ΔtoRange(pValue, TPrimitive.NULL, pSupremum);
	}

	public static TPrimitive ΔtoRange(final TPrimitive pIndex, final TPrimitive pDelta, final TPrimitive pMinIndex, final TPrimitive pSupremum) {
		return ΔtoRange(pIndex._plus_(pDelta), pMinIndex, pSupremum);
	}

	public static TPrimitive Δto(final String pString) {
		return TPrimitive.parse(pString);
	}

	public static TPrimitive Δto(final String pString, final TPrimitive pDefault) {
		try {
			return Δto(pString);
		} catch (final Exception e) {
			return pDefault;
		}
	}

	public static TPrimitive Δto_RPrimitive_(final String pString) {
		try {
			return TPrimitive.valueOf(Δto(pString));
		} catch (final Exception e) {
			return null;
		}
	}

	public static TPrimitive ΔorP(final TPrimitive pBase, final TPrimitive pOrVal) {
		if (pBase == null) return pOrVal;
		else return pBase.toValue();
	}

	private JcATPrimitive() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
