/*
 * Static helpers for float arrays: bounds-checked reads that fall back to null or a default, min
 * and max lookups, sum, average and median, an in-place quicksort, joining to and parsing from
 * strings, and offset/length checks. The median runs the quicksort through a copy helper, so the
 * caller decides whether its own array is reordered. Every min, max, sum, average and median
 * method rejects a null or empty array with IllegalArgumentException.
 */
package jc.lib.aop.lombok.java.lang.math.primitives.arrays;

import jc.lib.aop.lombok.java.lang.math.primitives.JcAfloat;

public final class JcAfloatArr {
	public static boolean ΔisValidArray(float[] pItems) {
		if (pItems == null || pItems.length <= 0) return false;
		return true;
	}

	/**
	 * The separator goes only between items: {1, 2} with ", " gives "1.0, 2.0", and an empty array
	 * gives "".
	 */
	public static String ΔtoString(String pSeparator, float[] pItems) {
		if (pItems == null) return null;
		if (pItems.length < 1) return "";

		final StringBuilder sb = new StringBuilder();
		for (int i=0; i<pItems.length-1; i++) {
			sb.append(pItems[i]+pSeparator);
		}
		sb.append(pItems[pItems.length-1]);
		return sb.toString();
	}

	public static String ΔtoString_(float[] pItems) {
		if (pItems == null) return null;

		return "["+ΔtoString(", ", pItems)+"]";
	}

	public static Float Δget(float[] pItems, int pIndex) {
		if (pItems == null) return null;

		if (pIndex>=0 && pItems.length>pIndex) {
			return pItems[pIndex];
		}else {
			return null;
		}
	}

	public static float Δget(float[] pItems, int pIndex, float pDefault) {
		if (pItems == null) return pDefault;

		if (pIndex>=0 && pItems.length>pIndex) {
			return pItems[pIndex];
		}else {
			return pDefault;
		}
	}

	/**
	 * A negative index counts from the end: with length 3, -1 reads index 2, while -4 maps to -1
	 * and yields null.
	 */
	public static Float ΔgetW(float[] pItems, int pIndex) {
		if (pItems == null) return null;
		final int index = pIndex<0 ? pItems.length+pIndex : pIndex;
		return Δget(pItems, index);
	}

	public static float ΔgetW(float[] pItems, int pIndex, float pDefault) {
		if (pItems == null) return pDefault;
		final int index = pIndex<0 ? pItems.length+pIndex : pIndex;
		return Δget(pItems, index, pDefault);
	}


	/**
	 * The index == -1 test makes the first item the starting minimum whatever the initial value,
	 * and the strict < keeps the earliest of several equal minimums.
	 */
	public static int ΔgetMinIndex(float[] pItems) {
		if (pItems == null || pItems.length < 1) throw new IllegalArgumentException("getMin_: pItems cannot be null!");

		float minItem = Float.MAX_VALUE;
		int index = -1;
		for (int i=0; i<pItems.length; i++) {
			final float item = pItems[i];
			if (index == -1 || item < minItem) {
				minItem = item;
				index = i;
			}
		}

		return index;
	}

	public static float ΔgetMin(float[] pItems) {
		return pItems[ΔgetMinIndex(pItems)];
	}

	public static int ΔgetMaxIndex(float[] pItems) {
		if (pItems == null || pItems.length < 1) throw new IllegalArgumentException("getMax_: pItems cannot be null!");

		float maxItem = Float.NEGATIVE_INFINITY;
		int index = -1;
		for (int i=0; i<pItems.length; i++) {
			final float item = pItems[i];
			if (index == -1 || item > maxItem) {
				maxItem = item;
				index = i;
			}
		}

		return index;
	}

	public static float ΔgetMax(float[] pItems) {
		return pItems[ΔgetMaxIndex(pItems)];
	}

	/**
	 * Summing into a double keeps more precision than a float total would.
	 */
	public static double ΔgetSum(float[] pItems) {
		if (pItems == null || pItems.length < 1) throw new IllegalArgumentException("getAverage_: pItems cannot be null!");

		double acc = 0;
		for (final float item : pItems) {
			acc += item;
		}

		return acc;
	}

	/**
	 * The double sum is divided before narrowing: {1, 2, 4} gives 7/3, about 2.3333333.
	 */
	public static float ΔgetAverage(float[] pItems) {
		if (pItems == null || pItems.length < 1) throw new IllegalArgumentException("getAverage_: pItems cannot be null!");

		final int items = pItems.length;
		final double acc = ΔgetSum(pItems);

		return (float) (acc/items);
	}

	/**
	 * Takes sorted[length/2] without averaging, so {4, 1, 3, 2} gives 3, the upper middle item;
	 * with pUseArrayCopy false the caller's array is left sorted.
	 */
	public static float ΔgetMedian(float[] pItems, boolean pUseArrayCopy) {
		if (pItems == null || pItems.length < 1) throw new IllegalArgumentException("getMedian_: pItems cannot be null!");

		final float[] sorted = ΔquickSort(pItems, pUseArrayCopy);
		final int midIndex = sorted.length/2;

		return sorted[midIndex];
	}

	public static float ΔgetMedian(float[] pItems) {
		return ΔgetMedian(pItems, true);
	}

	/**
	 * Bounds are inclusive; the pivot is already in its final slot, so both recursive calls
	 * exclude it, and ranges of fewer than two items stop.
	 */
	public static void ΔquickSort(float[] pItems, int pBeginIndex, int pEndIndex) {
		if (pBeginIndex < pEndIndex) {
			int partitionIndex = ΔquickSort_partition(pItems, pBeginIndex, pEndIndex);
			ΔquickSort(pItems, pBeginIndex, partitionIndex -1);
			ΔquickSort(pItems, partitionIndex+1, pEndIndex);
		}
	}

	public static float[] ΔquickSort(float[] pItems, int pBeginIndex, int pEndIndex, boolean pUseArrayCopy) {
		final float[] sorted = ΔcheckGetCopy(pItems, pUseArrayCopy);
		ΔquickSort(sorted, pBeginIndex, pEndIndex);
		return sorted;
	}

	public static float[] ΔquickSort(float[] pItems, boolean pUseArrayCopy) {
		return ΔquickSort(pItems, 0, pItems.length-1, pUseArrayCopy);
	}

	/**
	 * Without a copy the same array is returned, so the sort reorders the caller's data.
	 */
	private static float[] ΔcheckGetCopy(float[] pItems, boolean pUseArrayCopy) {
		if (!pUseArrayCopy) return pItems;

		final float[] sorted = new float[pItems.length];
		System.arraycopy(pItems, 0, sorted, 0, pItems.length);

		return sorted;
	}

	private static int ΔquickSort_partition(float[] pItems, int pBeginIndex, int pEndIndex) {
		// middle item as pivot, and items equal to it alternate sides, so sorted or repeated items split evenly
		final int midIndex = (pBeginIndex + pEndIndex) >>> 1;
		// The middle item is swapped to the end so the scan can run over begin..end-1 with the
		// pivot out of the way.
		final float midTemp = pItems[midIndex];
		pItems[midIndex] = pItems[pEndIndex];
		pItems[pEndIndex] = midTemp;
		final float pivot = pItems[pEndIndex];
		// i is the last slot of the left group. For [5, 5, 5] over 0..2, j=0 is even and moves
		// left, j=1 is odd and stays, so the pivot lands at 1.
		int i = pBeginIndex-1;
		for (int j = pBeginIndex; j < pEndIndex; j++) {
			if (pItems[j] < pivot || (j & 1) == 0 && pItems[j] <= pivot) {
				i++;
				final float swapTemp = pItems[i];
				pItems[i] = pItems[j];
				pItems[j] = swapTemp;
			}
		}

		final float swapTemp = pItems[i+1];
		pItems[i+1] = pItems[pEndIndex];
		pItems[pEndIndex] = swapTemp;

		return i+1;
	}

	public static float[] ΔtoFloatArr(String[] pStrings) {
		if (pStrings == null) return null;
		final float[] ret = new float[pStrings.length];
		for (int i=0; i<pStrings.length; i++) ret[i] = JcAfloat.ΔtoFloat(pStrings[i]);
		return ret;
	}

	/**
	 * If any conversion throws, the whole result is discarded and pDefault returned.
	 */
	public static float[] ΔtoFloatArr(String[] pStrings, float[] pDefault) {
		try {
			return ΔtoFloatArr(pStrings);
		}catch(final Exception ex) {
			return pDefault;
		}
	}

	/**
	 * Each string is converted on its own, so a failure leaves only that slot null.
	 */
	public static Float[] ΔtoFloatArrR(String[] pStrings) {
		if (pStrings == null) return null;
		final Float[] ret = new Float[pStrings.length];
		for (int i=0; i<pStrings.length; i++) {
			try {
				ret[i] = JcAfloat.ΔtoFloat(pStrings[i]);
			}catch (final Exception ex) {
				ret[i] = null;
			}
		}
		return ret;
	}

	/**
	 * A zero length passes without checking the offset, so offset 10 with length 0 is accepted on
	 * a 3-item array.
	 */
	public static boolean ΔisValidAccess(float[] pBuffer, int pOffset, int pLength) {
		if (pBuffer == null) return false;
		if (pOffset < 0) return false;
		if (pLength < 0) return false;
		if (pLength == 0) return true;
		if (pBuffer.length < (pOffset+pLength)) return false;
		return true;
	}

	public static void ΔensureValidAccess(float[] pBuffer, int pOffset, int pLength) {
		if (ΔisValidAccess(pBuffer, pOffset, pLength)) return;
		throw new IllegalArgumentException("Array access invalid: cannot access array("+(pBuffer==null ? "" : ("len="+pBuffer.length))+") with offset "+pOffset+" and length "+pLength+"!");
	}

	/**
	 * Unlike ΔtoString, the separator also follows the last item: {1, 2} with "," gives
	 * "1.0,2.0,".
	 */
	public static String Δconcat(float[] pItems, String pSeparator) {
		if (pItems == null) return null;
		if (pItems.length < 1) return "";

		final StringBuilder sb = new StringBuilder();
		for (int i=0; i<(pItems.length-1); i++) {
			sb.append(pItems[i]+pSeparator);
		}
		sb.append(pItems[pItems.length-1]+pSeparator);

		return sb.toString();
	}

	// Utility class
	private JcAfloatArr() {throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");}
}
