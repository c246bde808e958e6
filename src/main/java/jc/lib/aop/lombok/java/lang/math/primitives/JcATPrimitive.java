/*
 * Provides the same range wrapping, string parsing and null-defaulting helpers as the
 * per-primitive classes, written through TPrimitive's _minus_, _plus_, _mod_ and _lt_ operations.
 */
package jc.lib.aop.lombok.java.lang.math.primitives;

import jc.lib.aop.lombok.java.lang.math.primitives.recoder.TPrimitive;

public final class JcATPrimitive {

	// region non-boolean
	public static TPrimitive ΔtoRange(final TPrimitive pValue, final TPrimitive pMinValue, final TPrimitive pSupremum) {
		// This is the span from pMinValue to pSupremum. If it equals TPrimitive.NULL, the method
		// returns pMinValue instead of taking a remainder by it.
		final TPrimitive range = /*cast:primitive*/pSupremum._minus_(pMinValue)/*cast:close*/;
		if (range == TPrimitive.NULL) return pMinValue;
		TPrimitive newVal = /*cast:primitive*/pMinValue._plus_(pValue._mod_(range))/*cast:close*/;
		// A negative remainder leaves newVal below pMinValue, so one range is added back.
		if (newVal._lt_(pMinValue)) newVal = /*cast:primitive*/newVal._plus_(range)/*cast:close*/;
		return newVal;
	}

	public static TPrimitive ΔtoRange(final TPrimitive pValue, final TPrimitive pSupremum) {
		return ΔtoRange(pValue, /*cast:primitive*/TPrimitive.NULL/*cast:close*/, pSupremum);
	}

	public static TPrimitive ΔtoRange(final TPrimitive pIndex, final TPrimitive pDelta, final TPrimitive pMinIndex, final TPrimitive pSupremum) {
		// Shifts pIndex by pDelta first, then wraps the sum with the three-argument form.
		return ΔtoRange(/*cast:primitive*/pIndex._plus_(pDelta)/*cast:close*/, pMinIndex, pSupremum);
	}
	// endregion non-boolean

	// region non-char
	public static TPrimitive Δto/*prim:CC*/(final String pString) {
		return TPrimitive/*CN*/.parse/*prim:CC*/(pString);
	}

	public static TPrimitive Δto/*prim:CC*/(final String pString, final TPrimitive pDefault) {
		try {
			// Any exception from parsing, not only a format error, yields pDefault.
			return Δto/*prim:CC*/(pString);
		} catch (final Exception e) {
			return pDefault;
		}
	}

	public static TPrimitive/*CN*/ Δto_RPrimitive_(final String pString) {
		try {
			// Failed parsing gives null instead of a default.
			return TPrimitive.valueOf(Δto/*prim:CC*/(pString));
		} catch (final Exception e) {
			return null;
		}
	}
	// endregion non-char

	public static TPrimitive ΔorP(final TPrimitive/*CN*/ pBase, final TPrimitive pOrVal) {
		// A null pBase yields pOrVal; otherwise pBase.toValue() is returned.
		if (pBase == null) return pOrVal;
		else return pBase.toValue();
	}

	private JcATPrimitive() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
