/*
 * Collects shared constants and static helpers: buffer sizes, sentinel values, unsigned integer
 * limits, null-or-empty checks overloaded per container type, and single-method interfaces whose
 * matching safe overloads run a lambda and turn any thrown Throwable into a caller-given default.
 * None of the helpers keeps state, so they can be called in any order.
 */
package jc.lib;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Map;

public class Jc2 {



	// *** CONSTANTS *******************************************************************************************


	public static final int BUFFER_SIZE         = 200 * 1024;
	/**
	 * Evaluates to 20 * 1024 = 20480, a tenth of BUFFER_SIZE (204800).
	 */
	public static final int BUFFER_SIZE_NET     =  20 * 1024;
	/**
	 * FALSE, INVALID, its aliases and NO_LIMIT all hold -1, so they compare equal to one another
	 * and cannot be told apart by value.
	 */
	public static final int FALSE               = -1;
	public static final int INVALID             = -1;
	public static final int NOT_FOUND           = INVALID;
	public static final int UNUSED              = INVALID;
	public static final int END_OF_STREAM       = INVALID;
	public static final int NO_LIMIT            = -1;

	/**
	 * Math.pow yields 256.0, minus 1 gives 255.0, which is stored as short because byte only
	 * reaches 127.
	 */
	public static final short UINT8_MAX_VALUE   = (short) (Math.pow(2D,   8D) - 1);
	/**
	 * The cast binds before the subtraction: (int) 65536.0 - 1 = 65535.
	 */
	public static final int UINT16_MAX_VALUE    = (int) Math.pow(2D,  16D) - 1;
	/**
	 * (long) 4294967296.0 - 1 = 4294967295, which is too large for int.
	 */
	public static final long UINT32_MAX_VALUE   = (long) Math.pow(2D,  32D) - 1;
	/**
	 * 2^64 - 1 exceeds Long.MAX_VALUE (2^63 - 1), so only BigInteger can hold it.
	 */
	public static final BigInteger UINT64_MAX_VALUE = BigInteger.valueOf(2).pow(64).subtract(BigInteger.ONE);



	// *** TYPES *******************************************************************************************

	public static final int NULL_LENGTH = -1;



	// *** NULL

	public static final String NULL_STRING = "[null]";
	public static final Object NULL_VALUE = null;
	public static final String NULL_STRINGVALUE = null;


	// *** UNIVERSAL

	public static boolean getTrue() { return true; }


	// *** FUNCTIONS *******************************************************************************************

	public static boolean isValid(Object pObject) {
		// Any non-null value counts as valid here; a collection, map or array held in an
		// Object-typed variable binds to this overload at compile time and returns true even when
		// empty.
		if (pObject != null) return true;
		return false;
	}
	/**
	 * Both null and empty yield false, so a single call guards a later iteration.
	 */
	public static boolean isValid(Collection<?> pCollection) {
		if (pCollection == null) return false;
		if (pCollection.isEmpty()) return false;
		return true;
	}
	public static boolean isValid(Map<?, ?> pMap) {
		if (pMap == null) return false;
		if (pMap.isEmpty()) return false;
		return true;
	}
	public static boolean isValid(Object[] pArray) {
		if (pArray == null) return false;
		if (pArray.length == 0) return false;
		return true;
	}



	/**
	 * The primitive array overloads repeat the null-or-zero-length rule because an int[] or
	 * similar is not an Object[] and would otherwise fall to the Object overload.
	 */
	public static boolean isValid(boolean[] pArray) {
		if (pArray == null) return false;
		if (pArray.length == 0) return false;
		return true;
	}
	public static boolean isValid(byte[] pArray) {
		if (pArray == null) return false;
		if (pArray.length == 0) return false;
		return true;
	}
	public static boolean isValid(short[] pArray) {
		if (pArray == null) return false;
		if (pArray.length == 0) return false;
		return true;
	}
	public static boolean isValid(int[] pArray) {
		if (pArray == null) return false;
		if (pArray.length == 0) return false;
		return true;
	}
	public static boolean isValid(long[] pArray) {
		if (pArray == null) return false;
		if (pArray.length == 0) return false;
		return true;
	}
	public static boolean isValid(float[] pArray) {
		if (pArray == null) return false;
		if (pArray.length == 0) return false;
		return true;
	}
	public static boolean isValid(double[] pArray) {
		if (pArray == null) return false;
		if (pArray.length == 0) return false;
		return true;
	}



	/** Intentionally empty. */
	public static void doNothing()  {
	}



	// *** INTERFACES *******************************************************************************************

	public static interface JcLambda_rChar_Ex {
		public boolean run() throws Exception;
	}
	public static interface JcLambda_rBool_Ex {
		public boolean run() throws Exception;
	}
	public static interface JcLambda_rByte_Ex {
		public byte run() throws Exception;
	}
	public static interface JcLambda_rShort_Ex {
		public short run() throws Exception;
	}
	public static interface JcLambda_rInt_Ex {
		public int run() throws Exception;
	}
	public static interface JcLambda_rLong_Ex {
		public long run() throws Exception;
	}
	public static interface JcLambda_rFloat_Ex {
		public float run() throws Exception;
	}
	public static interface JcLambda_rDouble_Ex {
		public double run() throws Exception;
	}
	public static interface JcLambda_rT_Ex<T> {
		public T run() throws Exception;
	}




	/**
	 * Runs the lambda once and returns its result; anything it throws, Errors included, is caught
	 * as Throwable and discarded, and pDefault is returned instead.
	 */
	public static boolean safe(JcLambda_rBool_Ex pLambda, boolean pDefault) {
		try {
			return pLambda.run();
		} catch (final Throwable e) {
			return pDefault;
		}
	}
	public static byte safe(JcLambda_rByte_Ex pLambda, byte pDefault) {
		try {
			return pLambda.run();
		} catch (final Throwable e) {
			return pDefault;
		}
	}

	public static short safe(JcLambda_rShort_Ex pLambda, short pDefault) {
		try {
			return pLambda.run();
		} catch (final Throwable e) {
			return pDefault;
		}
	}
	/**
	 * For example safe(() -> Integer.parseInt("x"), 0) returns 0, because parseInt throws a
	 * NumberFormatException.
	 */
	public static int safe(JcLambda_rInt_Ex pLambda, int pDefault) {
		try {
			return pLambda.run();
		} catch (final Throwable e) {
			return pDefault;
		}
	}
	public static long safe(JcLambda_rLong_Ex pLambda, long pDefault) {
		try {
			return pLambda.run();
		} catch (final Throwable e) {
			return pDefault;
		}
	}
	public static float safe(JcLambda_rFloat_Ex pLambda, float pDefault) {
		try {
			return pLambda.run();
		} catch (final Throwable e) {
			return pDefault;
		}
	}
	public static double safe(JcLambda_rDouble_Ex pLambda, double pDefault) {
		try {
			return pLambda.run();
		} catch (final Throwable e) {
			return pDefault;
		}
	}

	/**
	 * A null result from run is passed through as is; pDefault is used only when run throws.
	 */
	public static <T> T safe(JcLambda_rT_Ex<T> pLambda, T pDefault) {
		try {
			return pLambda.run();
		} catch (final Throwable e) {
			return pDefault;
		}
	}
}
