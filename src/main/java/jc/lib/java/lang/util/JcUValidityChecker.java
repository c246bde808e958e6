package jc.lib.java.lang.util;

import java.lang.reflect.Array;
import java.util.HashMap;
import java.util.function.Predicate;

public
class JcUValidityChecker {

	// checks per exact runtime class
	private static final HashMap<Class<?>, Predicate<Object>> mMap = new HashMap<>();

	static {
		JcUValidityChecker.add(String.class	, p-> JcUValidityChecker.isValid((String)p));
		JcUValidityChecker.add(Array.class   	, p-> JcUValidityChecker.isValid((Object[])p));
		JcUValidityChecker.add(new String[0].getClass(), p-> JcUValidityChecker.isValid((String[])p));
		JcUValidityChecker.add(new Object[0].getClass(), p-> JcUValidityChecker.isValid((Object[])p));
		JcUValidityChecker.add(new boolean[0].getClass(), p-> JcUValidityChecker.isValid((boolean[])p));
		JcUValidityChecker.add(new byte[0].getClass()	, p-> JcUValidityChecker.isValid((byte[])p));
		JcUValidityChecker.add(new short[0].getClass(), p-> JcUValidityChecker.isValid((short[])p));
		JcUValidityChecker.add(new int[0].getClass()	, p-> JcUValidityChecker.isValid((int[])p));
		JcUValidityChecker.add(new long[0].getClass(), p-> JcUValidityChecker.isValid((long[])p));
		JcUValidityChecker.add(new float[0].getClass(), p-> JcUValidityChecker.isValid((float[])p));
		JcUValidityChecker.add(new double[0].getClass(), p-> JcUValidityChecker.isValid((double[])p));
	}

	private static void add(Class<?> pClass, Predicate<Object> pPredicate) {
		mMap.put(pClass, pPredicate);
	}

	private static void add(Object pObject, Predicate<Object> pPredicate) {
		JcUValidityChecker.add(pObject.getClass(), pPredicate);
	}

	/**
	 * @param pObject the object to check
	 * @return false if pObject is null or fails the check registered for its class, true otherwise
	 */
	public static
	boolean isValid(final Object pObject) {
		if (pObject == null)
			return false;

		Predicate<Object> predicate = mMap.get(pObject.getClass());
		if (predicate == null)
			return true;

		return predicate.test(pObject);
	}

	/**
	 * @param pString
	 * @return true wenn pString nicht null und nicht leer ist
	 */
	public static
	boolean isValid(final String pString) {
		if ((pString == null) || (pString.trim().length() <= 0)) 		{
			return false;
		}
		return true;
	}

	/**
	 * @param pItems
	 * @return true wenn pItems nicht null und nicht leer ist
	 */
	@SafeVarargs
	public static
	<T> boolean isValid(final T... pItems) {
		if ((pItems == null) || (pItems.length <= 0)) 		{
			return false;
		}
		return true;
	}

	/**
	 * @param pItems
	 * @return true wenn pItems nicht null und nicht leer ist
	 */
	public static
	boolean isValid(final boolean... pItems) {
		if ((pItems == null) || (pItems.length <= 0)) 		{
			return false;
		}
		return true;
	}

	/**
	 * @param pItems
	 * @return true wenn pItems nicht null und nicht leer ist
	 */
	public static
	boolean isValid(final byte... pItems) {
		if ((pItems == null) || (pItems.length <= 0)) 		{
			return false;
		}
		return true;
	}

	/**
	 * @param pItems
	 * @return true wenn pItems nicht null und nicht leer ist
	 */
	public static
	boolean isValid(final short... pItems) {
		if ((pItems == null) || (pItems.length <= 0)) 		{
			return false;
		}
		return true;
	}

	/**
	 * @param pItems
	 * @return true wenn pItems nicht null und nicht leer ist
	 */
	public static
	boolean isValid(final int... pItems) {
		if ((pItems == null) || (pItems.length <= 0)) 		{
			return false;
		}
		return true;
	}

	/**
	 * @param pItems
	 * @return true wenn pItems nicht null und nicht leer ist
	 */
	public static
	boolean isValid(final long... pItems) {
		if ((pItems == null) || (pItems.length <= 0)) 		{
			return false;
		}
		return true;
	}

	/**
	 * @param pItems
	 * @return true wenn pItems nicht null und nicht leer ist
	 */
	public static
	boolean isValid(final float... pItems) {
		if ((pItems == null) || (pItems.length <= 0)) 		{
			return false;
		}
		return true;
	}

	/**
	 * @param pItems
	 * @return true wenn pItems nicht null und nicht leer ist
	 */
	public static
	boolean isValid(final double... pItems) {
		if ((pItems == null) || (pItems.length <= 0)) 		{
			return false;
		}
		return true;
	}
}
