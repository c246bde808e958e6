/*
 * Null checks, null-safe fallbacks, guarded callbacks, checked casts and lenient number
 * conversion, all as static helpers that return null or a default instead of throwing, except the
 * ensure and R methods. The byte to double converters share one long path and one double path.
 * Those paths accept any Number or a parseable String. The R variants unbox a possibly null
 * result.
 */
package jc.lib.aop.lombok.java.lang;

import java.util.function.Consumer;
import java.util.function.Function;

import jc.lib.java.lang.util.JcUValidityChecker;

public final class JcAObject {

	/**
	 * Validity here is only a null check; unlike JcUValidityChecker.isValid, it applies no further
	 * test.
	 */
	public static boolean ΔisValid(Object pObject) {
		if (pObject != null) {
			return true;
		}
		else {
			return false;
		}
	}

	public static boolean ΔisInvalid(Object pObject) {
		return !ΔisValid(pObject);
	}

	// ==================================================================

	public static void ΔensureValid(Object pObject) {
		if (!ΔisValid(pObject)) {
			throw new NullPointerException("Parameter is null!");
		}
	}

	/**
	 * Same as the one-argument check, but the message names the variable, for example "Parameter
	 * 'name' is null!".
	 */
	public static void ΔensureValid(Object pObject, String pVarName) {
		if (!ΔisValid(pObject)) {
			throw new NullPointerException("Parameter '" + pVarName + "' is null!");
		}
	}

	// ==================================================================

	public static boolean ΔisValidArray(Object... pObjects) {
		// A call with no arguments passes an empty array, so it yields false, the same as passing
		// null.
		if (pObjects != null && pObjects.length > 0) {
			return true;
		}
		else {
			return false;
		}
	}

	// ==================================================================

	@SafeVarargs
	public static <T> T Δor(final T pItem, final T ...pIfNulls) {
		// The fallbacks are searched twice. First for one passing JcUValidityChecker.isValid, then
		// for any non-null one. With pItem failing and fallbacks (null, b), b is returned even if
		// b fails the check.
		if (JcUValidityChecker.isValid(pItem)) {
			return pItem;
		}
		else if (!JcUValidityChecker.isValid(pIfNulls)) {
			return null;
		}
		else {
			// Item was not valid
			for (final T t : pIfNulls) {
				if (JcUValidityChecker.isValid(t)) {
					return t;
				}
			}
			// No fallback was valid, take the first non-null one
			for (final T t : pIfNulls) {
				if (t != null) {
					return t;
				}
			}
			return null;
		}
	}

	// ------------------------------------------------------------------

	@SafeVarargs
	public static <T> T Δdo(final T pItem, final Consumer<T> ...pConsumers) {
		// Returns null without running anything when the item or the consumer array fails the
		// check. Otherwise it returns the same item, so calls can be chained.
		if (!JcUValidityChecker.isValid(pItem)) {
			return null;
		}
		else if (!JcUValidityChecker.isValid(pConsumers)) {
			return null;
		}
		else {
			for (final Consumer<T> c : pConsumers) {
				// Each consumer that fails the check is skipped rather than aborting the loop; the
				// rest still run in order.
				if (JcUValidityChecker.isValid(c)) {
					c.accept(pItem);
				}
			}
			return pItem;
		}
	}

	// == Allows working with a variable and using the result
	public static <T, U> U Δdo(T pItem, Function<T, U> pFunction) {
		// Returns null both when no call is made and when the function itself returns null;
		// callers cannot tell these apart.
		if (!JcUValidityChecker.isValid(pItem)) {
			return null;
		}
		else if (!JcUValidityChecker.isValid(pFunction)) {
			return null;
		}
		else {
			return pFunction.apply(pItem);
		}
	}

	// ==================================================================

	public static String ΔtoString(Object pObject) {
		if (pObject == null) {
			return null;
		}
		else {
			return pObject.toString();
		}
	}

	// ==================================================================

	public static <T> T Δas(Object pItem, Class<T> pClass) {
		if (pClass == null) {
			return null;
		}
		else if (pItem == null) {
			return null;
		}
		else {
			// Tests the runtime class, so a mismatch yields null instead of the ClassCastException
			// that cast would throw.
			final boolean ok = pClass.isAssignableFrom(pItem.getClass());
			if (!ok) {
				return null;
			}

			final T ret = pClass.cast(pItem);

			return ret;
		}
	}

	// ==================================================================

	public static <T, U> U ΔuseFor(T pItem, Function<T, U> pLambda, U pOther) {
		// pOther is returned only for a null item; a null result from the lambda is passed through
		// as is.
		return ΔisValid(pItem) ? pLambda.apply(pItem) : pOther;
	}

	public static <T, U> U ΔuseFor(T pItem, Function<T, U> pLambda) {
		return ΔuseFor(pItem, pLambda, null);
	}

	// ==================================================================

	public static byte ΔtoByte(Object pObject, final byte pDefault) {
		// Narrowing wraps instead of clamping: "300" parses to 300L and byteValue gives 44.
		return toMaxInt(pObject, pDefault ).byteValue();
	}

	public static short ΔtoShort(Object pObject, final short pDefault) {
		return toMaxInt(pObject, pDefault).shortValue();
	}

	public static int ΔtoInt(Object pObject, final int pDefault) {
		// Fractions are truncated on the long path: Double 3.9 becomes 3L, then 3.
		return toMaxInt(pObject, pDefault).intValue();
	}

	public static long ΔtoLong(Object pObject, final long pDefault) {
		return toMaxInt(pObject, pDefault);
	}

	public static float ΔtoFloat(Object pObject, final float pDefault) {
		return toMaxFloat(pObject, pDefault).floatValue();
	}

	public static double ΔtoDouble(Object pObject, final double pDefault) {
		return toMaxFloat(pObject, pDefault).doubleValue();
	}

	// ------------------------------------------------------------------

	public static byte ΔtoByteR(Object pObject) {
		// toMaxIntR returns null for unconvertible input, so the unboxing call here throws
		// NullPointerException; each R variant fails loudly this way.
		return toMaxIntR(pObject, null).byteValue();
	}

	public static short ΔtoShortR(Object pObject) {
		return toMaxIntR(pObject, null ).shortValue();
	}

	public static int ΔtoIntR(Object pObject) {
		return toMaxIntR(pObject, null ).intValue();
	}

	public static long ΔtoLongR(Object pObject) {
		return toMaxIntR(pObject, null );
	}

	public static float ΔtoFloatR(Object pObject) {
		return toMaxFloatR(pObject, null ).floatValue();
	}

	public static double ΔtoDoubleR(Object pObject) {
		return toMaxFloatR(pObject, null ).doubleValue();
	}

	// ------------------------------------------------------------------

	private static Long toMaxInt(Object pObject, final long pDefault) {
		final Long ret = toMaxIntR(pObject, null);
		// The primitive default is used only when conversion produced null.
		return ret != null ? ret : pDefault;
	}

	private static Long toMaxIntR(Object pObject, final Long pDefault) {
		// Long is returned as is and any other Number goes through longValue. A String must be a
		// plain integer for Long.valueOf, so "1.5" or " 7" yields pDefault.
		if (pObject instanceof Long) {
			return (Long) pObject;
		}
		else if (pObject instanceof Number) {
			return ((Number) pObject).longValue();
		}
		else if (pObject instanceof String) {
			try {
				return Long.valueOf((String) pObject);
			}
			catch (Exception ex) {
				// ignore
				return pDefault;
			}
		}
		else {
			return pDefault;
		}
	}

	// ------------------------------------------------------------------

	private static Double toMaxFloat(Object pObject, final double pDefault) {
		final Double ret = toMaxFloatR(pObject, null);
		return ret != null ? ret : pDefault;
	}

	private static Double toMaxFloatR(Object pObject, final Double pDefault) {
		// Same order as toMaxIntR but for doubles; Double.valueOf accepts forms such as "1e3",
		// giving 1000.0.
		if (pObject instanceof Double) {
			return (Double) pObject;
		}
		else if (pObject instanceof Number) {
			return ((Number) pObject).doubleValue();
		}
		else if (pObject instanceof String) {
			try {
				return Double.valueOf((String) pObject);
			}
			catch (Exception ex) {
				// ignore
				return pDefault;
			}
		}
		else {
			return pDefault;
		}
	}

	// ==================================================================

	private JcAObject() {
		// Throwing here also blocks creation through reflection.
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
