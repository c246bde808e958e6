/*
 * Static helpers over TPrimitive arrays: null-tolerant indexed access with defaults or indexing
 * from the back, joining to strings, min/max/sum/average/median, an in-place quicksort with an
 * optional copy, parsing string arrays through JcATPrimitive.Δto, and offset/length bounds checks.
 * The default-taking and R variants wrap the strict versions, turning an exception into the
 * default or into null. ΔgetMedian reaches the sort through ΔquickSort(array, copy), where
 * ΔcheckGetCopy decides whether the caller's array gets reordered.
 */
package jc.lib.aop.lombok.java.lang.math.primitives.arrays;

import jc.lib.aop.lombok.java.lang.math.primitives.JcATPrimitive;
import jc.lib.aop.lombok.java.lang.math.primitives.recoder.TPrimitive;

public final class JcATPrimitiveArr {

	public static boolean ΔisValidArray(final TPrimitive[] pItems) {
		if (pItems != null && pItems.length > 0)
			return true;
		else return false;
	}

	/**
	 * The separator goes only between items, e.g. items 1, 2, 3 with ", " give "1, 2, 3"; a null
	 * array gives null and an empty one gives "".
	 */
	public static String ΔtoString(final String pSeparator, final TPrimitive[] pItems) {
		if (pItems == null) return null;
		if (pItems.length < 1) return "";
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < pItems.length - 1; i++)
			sb.append(pItems[i] + pSeparator);
		sb.append(pItems[pItems.length - 1]);
		return sb.toString();
	}

	public static String ΔtoString_(final TPrimitive[] pItems) {
		if (pItems == null) return null;
		// Null is checked here first, so a null array returns null instead of a bracketed "null".
		return new StringBuilder("[").append(ΔtoString(", ", pItems)).append("]").toString();
	}

	public static TPrimitive/*CN*/ Δget(final TPrimitive[] pItems, final int pIndex) {
		if (pItems == null) return null;
		if (pIndex >= 0 && pItems.length > pIndex)
			return TPrimitive.valueOf(pItems[pIndex]);
		else return null;
	}

	public static TPrimitive Δget(final TPrimitive[] pItems, final int pIndex, final TPrimitive pDefault) {
		if (pItems == null) return pDefault;
		if (pIndex >= 0 && pItems.length > pIndex)
			return pItems[pIndex];
		else return pDefault;
	}

	/** Works like get(), but treats a negative index as an index from the back.<br>
	 * Example: with index = -5 it will actually pick the 5th item from the back.<br>
	 * To be 100% precise: items.length - (pIndex * -1) or if you will: items.length + pIndex
	 */
	public static TPrimitive/*CN*/ ΔgetW(final TPrimitive[] pItems, final int pIndex) {
		if (pItems == null) return null;
		// A negative index counts from the back: length 10 and index -5 give 5, while -11 gives
		// -1, which Δget answers with null.
		final int index = pIndex < 0 ? pItems.length + pIndex : pIndex;
		return Δget(pItems, index);
	}

	public static TPrimitive ΔgetW(final TPrimitive[] pItems, final int pIndex, final TPrimitive pDefault) {
		if (pItems == null) return pDefault;
		// After the same mapping, an index that is still out of range yields pDefault.
		final int index = pIndex < 0 ? pItems.length + pIndex : pIndex;
		return Δget(pItems, index, pDefault);
	}

	// region non-boolean
	public static int ΔgetMinIndex(final TPrimitive[] pItems) {
		// Empty input throws too. The first item is always taken because index starts at -1, so
		// the MAX_VALUE start never decides. Only strictly smaller items replace it, so ties keep
		// the earliest index.
		if (pItems == null || pItems.length < 1) throw new IllegalArgumentException("getMin_: pItems cannot be null!");
		TPrimitive minItem = TPrimitive.MAX_VALUE;
		int index = -1;
		for (int i = 0; i < pItems.length; i++) {
			final TPrimitive item = pItems[i];
			if (index == -1 || item._lt_(minItem)) {
				minItem = item;
				index = i;
			}
		}
		return index;
	}

	public static TPrimitive ΔgetMin(final TPrimitive/*PN*/... pItems) {
		return pItems[ΔgetMinIndex(pItems)];
	}

	public static int ΔgetMaxIndex(final TPrimitive[] pItems) {
		if (pItems == null || pItems.length < 1) throw new IllegalArgumentException("getMax_: pItems cannot be null!");
		TPrimitive maxItem = TPrimitive.MIN_VALUE;
		int index = -1;
		for (int i = 0; i < pItems.length; i++) {
			final TPrimitive item = pItems[i];
			// Only strictly greater items replace the current maximum, so among equal maxima the
			// first index wins.
			if (index == -1 || item._gt_(maxItem)) {
				maxItem = item;
				index = i;
			}
		}
		return index;
	}

	public static TPrimitive ΔgetMax(final TPrimitive[] pItems) {
		return pItems[ΔgetMaxIndex(pItems)];
	}

	public static TPrimitive /*acc*/ ΔgetSum(final TPrimitive[] pItems) {
		if (pItems == null || pItems.length < 1) throw new IllegalArgumentException("getAverage_: pItems cannot be null!");
		// The sum starts from TPrimitive.NULL and folds in each item with _plus_ in array order.
		TPrimitive /*acc*/ acc = TPrimitive.NULL;
		for (final TPrimitive item : pItems)
			acc = acc._plus_(item);
		return acc;
	}

	public static TPrimitive ΔgetAverage(final TPrimitive[] pItems) {
		if (pItems == null || pItems.length < 1) throw new IllegalArgumentException("getAverage_: pItems cannot be null!");
		final int items = pItems.length;
		final TPrimitive /*acc*/ acc = ΔgetSum(pItems);
		// Divides the sum by the item count, e.g. 2, 4, 9 sum to 15 and are divided by 3.
		return (TPrimitive) (acc._div_(items));
	}

	public static TPrimitive ΔgetMedian(final TPrimitive[] pItems, final boolean pUseArrayCopy) {
		if (pItems == null || pItems.length < 1) throw new IllegalArgumentException("getMedian_: pItems cannot be null!");
		final TPrimitive[] sorted = ΔquickSort(pItems, pUseArrayCopy);
		// Length / 2 picks the single middle item for odd lengths (5 items give index 2). For even
		// lengths it picks the upper of the two middle items without averaging (4 items give index
		// 2).
		final int midIndex = sorted.length / 2;
		return sorted[midIndex];
	}

	public static TPrimitive ΔgetMedian(final TPrimitive[] pItems) {
		return ΔgetMedian(pItems, true);
	}

	public static void ΔquickSort(final TPrimitive[] pItems, final int pBeginIndex, final int pEndIndex) {
		// Ranges with fewer than two items end the recursion, including begin > end after the
		// pivot lands at an edge. The pivot at partitionIndex is already in its final place, so
		// both halves exclude it.
		if (pBeginIndex < pEndIndex) {
			final int partitionIndex = ΔquickSort_partition(pItems, pBeginIndex, pEndIndex);
			ΔquickSort(pItems, pBeginIndex, partitionIndex - 1);
			ΔquickSort(pItems, partitionIndex + 1, pEndIndex);
		}
	}

	public static TPrimitive[] ΔquickSort(final TPrimitive[] pItems, final int pBeginIndex, final int pEndIndex, final boolean pUseArrayCopy) {
		// With pUseArrayCopy, the caller's array keeps its order and a sorted copy is returned.
		// Otherwise the same array is sorted in place and returned.
		final TPrimitive[] sorted = ΔcheckGetCopy(pItems, pUseArrayCopy);
		ΔquickSort(sorted, pBeginIndex, pEndIndex);
		return sorted;
	}

	public static TPrimitive[] ΔquickSort(final TPrimitive[] pItems, final boolean pUseArrayCopy) {
		// An empty array gives an end index of -1, so nothing is sorted.
		return ΔquickSort(pItems, 0, pItems.length - 1, pUseArrayCopy);
	}

	private static TPrimitive[] ΔcheckGetCopy(final TPrimitive[] pItems, final boolean pUseArrayCopy) {
		if (pUseArrayCopy == false) return pItems;
		final TPrimitive[] sorted = new TPrimitive[pItems.length];
		System.arraycopy(pItems, 0, sorted, 0, pItems.length);
		return sorted;
	}

	private static int ΔquickSort_partition(final TPrimitive[] pItems, final int pBeginIndex, final int pEndIndex) {
		// middle item as pivot, and items equal to it alternate sides, so sorted or repeated items split evenly
		final int midIndex = (pBeginIndex + pEndIndex) >>> 1;
		final TPrimitive midTemp = pItems[midIndex];
		pItems[midIndex] = pItems[pEndIndex];
		pItems[pEndIndex] = midTemp;
		final TPrimitive pivot = pItems[pEndIndex];
		// i marks the last slot of the part holding items placed before the pivot, and it starts
		// one before the range.
		int i = pBeginIndex - 1;
		for (int j = pBeginIndex; j < pEndIndex; j++) {
			if (pItems[j]._lt_(pivot) || (j & 1) == 0 && pItems[j]._leq_(pivot)) {
				i++;
				final TPrimitive swapTemp = pItems[i];
				pItems[i] = pItems[j];
				pItems[j] = swapTemp;
			}
		}
		// Moving the pivot from the end to i + 1 leaves only items placed before it on its left
		// and the rest on its right. That index is returned for the caller to recurse around.
		final TPrimitive swapTemp = pItems[i + 1];
		pItems[i + 1] = pItems[pEndIndex];
		pItems[pEndIndex] = swapTemp;

		return i + 1;
	}
	// endregion non-boolean


	// region non-char
	public static TPrimitive[] Δto_RPrimitiveArr_(final String[] pStrings) {
		if (pStrings == null) return null;
		final TPrimitive[] ret = new TPrimitive[pStrings.length];
		for (int i = 0; i < pStrings.length; i++)
			ret[i] = JcATPrimitive.Δto/*prim:CC*/(pStrings[i]);
		return ret;
	}

	public static TPrimitive[] Δto_RPrimitiveArr_(final String[] pStrings, final TPrimitive[] pDefault) {
		try {
			return Δto_RPrimitiveArr_(pStrings);
		} catch (final Exception e) {
			return pDefault;
		}
	}

	public static TPrimitive/*CN*/[] Δto_RPrimitiveArr_R(final String[] pStrings) {
		if (pStrings == null) return null;
		final TPrimitive/*CN*/[] ret = new TPrimitive/*CN*/[pStrings.length];
		for (int i = 0; i < pStrings.length; i++)
			try {
				// Failures are caught per element, so one bad string leaves only its slot null and
				// the remaining strings are still converted.
				ret[i] = TPrimitive.valueOf(JcATPrimitive.Δto/*prim:CC*/(pStrings[i]));
			} catch (final Exception e) {
				ret[i] = null;
			}
		return ret;
	}
	// endregion non-char

	public static boolean ΔisValidAccess(final TPrimitive[] pBuffer, final int pOffset, final int pLength) {
		if (pBuffer == null) return false;
		if (pOffset < 0) return false;
		if (pLength < 0) return false;
		// A zero-length access counts as valid at any non-negative offset, even past the end, e.g.
		// buffer length 3, offset 10, length 0.
		if (pLength == 0) return true;
		if (pBuffer.length < pOffset + pLength) return false;
		return true;
	}

	public static void ΔensureValidAccess(final TPrimitive[] pBuffer, final int pOffset, final int pLength) {
		if (ΔisValidAccess(pBuffer, pOffset, pLength) == true) return;
		// For a null buffer the message shows empty parentheses instead of a length.
		throw new IllegalArgumentException(new StringBuilder()
			.append("Array access invalid: cannot access array(")
			.append(pBuffer == null ? "" : "len=" + pBuffer.length)
			.append(") with offset ").append(pOffset)
			.append(" and length ").append(pLength)
			.append("!")
			.toString()
			);
	}

	public static String Δconcat(final TPrimitive[] pItems, final String pSeparator) {
		if (pItems == null) return null;
		if (pItems.length < 1) return "";
		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < pItems.length - 1; i++)
			sb.append(pItems[i] + pSeparator);
		// Unlike ΔtoString, a separator also follows the last item, e.g. items 1, 2 with ";" give
		// "1;2;".
		sb.append(pItems[pItems.length - 1] + pSeparator);
		return sb.toString();
	}



	private JcATPrimitiveArr() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
