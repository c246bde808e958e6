/*
 * Static helpers for int arrays: bounds-checked reads with null or default fallback, min and max
 * index lookups, a long-based sum, a truncating average, a median via a middle-pivot quicksort
 * that may work on a copy, string joining and parsing, and offset/length checks. The min, max,
 * sum, average and median methods throw IllegalArgumentException on a null or empty array, while
 * the reads and joins return null for a null array.
 */
package jc.lib.aop.lombok.java.lang.math.primitives.arrays;

import jc.lib.aop.lombok.java.lang.math.primitives.JcAint;

public final class JcAintArr {
	public static boolean ΔisValidArray(int[] pItems) {
		if (pItems == null || pItems.length <= 0) return false;
		return true;
	}

	public static String ΔtoString(String pSeparator, int[] pItems) {
		if (pItems == null) return null;
		if (pItems.length < 1) return "";

		final StringBuilder sb = new StringBuilder();
		for (int i=0; i<pItems.length-1; i++) {
			sb.append(pItems[i]+pSeparator);
		}
		sb.append(pItems[pItems.length-1]);
		return sb.toString();
	}

	/**
	 * Wraps the comma join in brackets, so {} gives "[]" and {1, 2} gives "[1, 2]".
	 */
	public static String ΔtoString_(int[] pItems) {
		if (pItems == null) return null;

		return "["+ΔtoString(", ", pItems)+"]";
	}

	public static Integer Δget(int[] pItems, int pIndex) {
		if (pItems == null) return null;

		if (pIndex>=0 && pItems.length>pIndex) {
			return pItems[pIndex];
		}else {
			return null;
		}
	}

	public static int Δget(int[] pItems, int pIndex, int pDefault) {
		if (pItems == null) return pDefault;

		if (pIndex>=0 && pItems.length>pIndex) {
			return pItems[pIndex];
		}else {
			return pDefault;
		}
	}

	/**
	 * Negative indexes wrap once from the end: length 4 and -2 read index 2, while anything below
	 * -length still yields null.
	 */
	public static Integer ΔgetW(int[] pItems, int pIndex) {
		if (pItems == null) return null;
		final int index = pIndex<0 ? pItems.length+pIndex : pIndex;
		return Δget(pItems, index);
	}

	public static int ΔgetW(int[] pItems, int pIndex, int pDefault) {
		if (pItems == null) return pDefault;
		final int index = pIndex<0 ? pItems.length+pIndex : pIndex;
		return Δget(pItems, index, pDefault);
	}


	/**
	 * Ties keep the first index because the comparison is strict; the initial MAX_VALUE is
	 * overridden by the forced first pick.
	 */
	public static int ΔgetMinIndex(int[] pItems) {
		if (pItems == null || pItems.length < 1) throw new IllegalArgumentException("getMin_: pItems cannot be null!");

		int minItem = Integer.MAX_VALUE;
		int index = -1;
		for (int i=0; i<pItems.length; i++) {
			final int item = pItems[i];
			if (index == -1 || item < minItem) {
				minItem = item;
				index = i;
			}
		}

		return index;
	}

	/**
	 * Varargs lets callers write ΔgetMin(7, 3, 9), which gives 3.
	 */
	public static int ΔgetMin(int... pItems) {
		return pItems[ΔgetMinIndex(pItems)];
	}

	public static int ΔgetMaxIndex(int[] pItems) {
		if (pItems == null || pItems.length < 1) throw new IllegalArgumentException("getMax_: pItems cannot be null!");

		int maxItem = Integer.MIN_VALUE;
		int index = -1;
		for (int i=0; i<pItems.length; i++) {
			final int item = pItems[i];
			if (index == -1 || item > maxItem) {
				maxItem = item;
				index = i;
			}
		}

		return index;
	}

	public static int ΔgetMax(int[] pItems) {
		return pItems[ΔgetMaxIndex(pItems)];
	}

	/**
	 * The long accumulator holds totals past the int range: two items of Integer.MAX_VALUE sum to
	 * 4294967294.
	 */
	public static long ΔgetSum(int[] pItems) {
		if (pItems == null || pItems.length < 1) throw new IllegalArgumentException("getAverage_: pItems cannot be null!");

		long acc = 0;
		for (final int item : pItems) {
			acc += item;
		}

		return acc;
	}

	/**
	 * Long division truncates toward zero: {1, 2} gives 1 and {-1, -2} gives -1.
	 */
	public static int ΔgetAverage(int[] pItems) {
		if (pItems == null || pItems.length < 1) throw new IllegalArgumentException("getAverage_: pItems cannot be null!");

		final int items = pItems.length;
		final long acc = ΔgetSum(pItems);

		return (int) (acc/items);
	}

	/**
	 * An odd length gives the true middle; an even length gives the upper of the two middle items,
	 * e.g. {1, 2, 3, 4} gives 3.
	 */
	public static int ΔgetMedian(int[] pItems, boolean pUseArrayCopy) {
		if (pItems == null || pItems.length < 1) throw new IllegalArgumentException("getMedian_: pItems cannot be null!");

		final int[] sorted = ΔquickSort(pItems, pUseArrayCopy);
		final int midIndex = sorted.length/2;

		return sorted[midIndex];
	}

	public static int ΔgetMedian(int[] pItems) {
		return ΔgetMedian(pItems, true);
	}

	public static void ΔquickSort(int[] pItems, int pBeginIndex, int pEndIndex) {
		if (pBeginIndex < pEndIndex) {
			int partitionIndex = ΔquickSort_partition(pItems, pBeginIndex, pEndIndex);
			ΔquickSort(pItems, pBeginIndex, partitionIndex -1);
			ΔquickSort(pItems, partitionIndex+1, pEndIndex);
		}
	}

	public static int[] ΔquickSort(int[] pItems, int pBeginIndex, int pEndIndex, boolean pUseArrayCopy) {
		final int[] sorted = ΔcheckGetCopy(pItems, pUseArrayCopy);
		ΔquickSort(sorted, pBeginIndex, pEndIndex);
		return sorted;
	}

	/**
	 * An empty array gives bounds 0 and -1, so nothing is sorted; a null array fails on
	 * pItems.length.
	 */
	public static int[] ΔquickSort(int[] pItems, boolean pUseArrayCopy) {
		return ΔquickSort(pItems, 0, pItems.length-1, pUseArrayCopy);
	}

	private static int[] ΔcheckGetCopy(int[] pItems, boolean pUseArrayCopy) {
		if (!pUseArrayCopy) return pItems;

		final int[] sorted = new int[pItems.length];
		System.arraycopy(pItems, 0, sorted, 0, pItems.length);

		return sorted;
	}

	private static int ΔquickSort_partition(int[] pItems, int pBeginIndex, int pEndIndex) {
		// middle item as pivot, and items equal to it alternate sides, so sorted or repeated items split evenly
		final int midIndex = (pBeginIndex + pEndIndex) >>> 1;
		// Parking the pivot at the end index keeps it out of the scan, which stops at end-1.
		final int midTemp = pItems[midIndex];
		pItems[midIndex] = pItems[pEndIndex];
		pItems[pEndIndex] = midTemp;
		final int pivot = pItems[pEndIndex];
		// i marks the end of the left group. For [2, 9, 1] over 0..2, 9 is swapped to the end, 2
		// and 1 both move left, and the pivot stays at index 2.
		int i = pBeginIndex-1;
		for (int j = pBeginIndex; j < pEndIndex; j++) {
			if (pItems[j] < pivot || (j & 1) == 0 && pItems[j] <= pivot) {
				i++;
				final int swapTemp = pItems[i];
				pItems[i] = pItems[j];
				pItems[j] = swapTemp;
			}
		}

		final int swapTemp = pItems[i+1];
		pItems[i+1] = pItems[pEndIndex];
		pItems[pEndIndex] = swapTemp;

		return i+1;
	}

	public static int[] ΔtoIntArr(String[] pStrings) {
		if (pStrings == null) return null;
		final int[] ret = new int[pStrings.length];
		for (int i=0; i<pStrings.length; i++) ret[i] = JcAint.ΔtoInt(pStrings[i]);
		return ret;
	}

	/**
	 * Any exception during conversion drops the partial result and returns pDefault instead.
	 */
	public static int[] ΔtoIntArr(String[] pStrings, int[] pDefault) {
		try {
			return ΔtoIntArr(pStrings);
		}catch(final Exception ex) {
			return pDefault;
		}
	}

	/**
	 * Failures are caught per item, so one failing string leaves just its slot null.
	 */
	public static Integer[] ΔtoIntArrR(String[] pStrings) {
		if (pStrings == null) return null;
		final Integer[] ret = new Integer[pStrings.length];
		for (int i=0; i<pStrings.length; i++) {
			try {
				ret[i] = JcAint.ΔtoInt(pStrings[i]);
			}catch (final Exception ex) {
				ret[i] = null;
			}
		}
		return ret;
	}

	/**
	 * Requires offset + length to fit within the buffer, except that a zero length is accepted at
	 * any non-negative offset.
	 */
	public static boolean ΔisValidAccess(int[] pBuffer, int pOffset, int pLength) {
		if (pBuffer == null) return false;
		if (pOffset < 0) return false;
		if (pLength < 0) return false;
		if (pLength == 0) return true;
		if (pBuffer.length < (pOffset+pLength)) return false;
		return true;
	}

	public static void ΔensureValidAccess(int[] pBuffer, int pOffset, int pLength) {
		if (ΔisValidAccess(pBuffer, pOffset, pLength)) return;
		throw new IllegalArgumentException("Array access invalid: cannot access array("+(pBuffer==null ? "" : ("len="+pBuffer.length))+") with offset "+pOffset+" and length "+pLength+"!");
	}

	/**
	 * The separator also trails the last item, so {1, 2} with ";" gives "1;2;".
	 */
	public static String Δconcat(int[] pItems, String pSeparator) {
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
	private JcAintArr() {throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");}
}
