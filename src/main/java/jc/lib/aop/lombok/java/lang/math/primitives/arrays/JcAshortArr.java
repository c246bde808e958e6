/*
 * Static helpers for short arrays: lookups that tolerate null, joining into text,
 * min/max/sum/average/median statistics, parsing strings through JcAshort, and bounds checks. The
 * median relies on an in-place quicksort that uses the middle item as pivot. ΔcheckGetCopy decides
 * whether that sort works on the caller's array or on a copy. Lookups answer out-of-range or null
 * input with null or a default, while statistics reject null or empty arrays with
 * IllegalArgumentException.
 */
package jc.lib.aop.lombok.java.lang.math.primitives.arrays;

import jc.lib.aop.lombok.java.lang.math.primitives.JcAshort;
import lombok.experimental.UtilityClass;

@UtilityClass
public class JcAshortArr {

    public static boolean ΔisValidArray(final short[] pItems) {
        if (pItems != null)
            if (pItems.length > 0)
                return true;
        return false;
    }

    /**
     * Each short is widened to int before it is joined, so pItems[i] + pSeparator builds text
     * rather than a sum. Only the gaps between items get a separator: {1, 2, 3} with "-" gives
     * "1-2-3".
     */
    public static String ΔtoString(final String pSeparator, final short[] pItems) {
        if (pItems == null)
            return null;
        if (pItems.length < 1)
            return "";

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pItems.length - 1; i++) {
            sb.append(pItems[i] + pSeparator);
        }
        sb.append(pItems[pItems.length - 1]);
        return sb.toString();
    }

    /**
     * Null stays null; otherwise brackets surround the ", "-joined items, so an empty array gives
     * "[]".
     */
    public static String ΔtoString_(final short[] pItems) {
        if (pItems == null)
            return null;
        return "[" + ΔtoString(", ", pItems) + "]";
    }

    /**
     * A null array or an index that is negative or at least the length gives null, never an
     * exception.
     */
    public static Short Δget(final short[] pItems, final int pIndex) {
        if (pItems == null)
            return null;
        else if (pIndex >= 0 && pItems.length > pIndex)
            return pItems[pIndex];
        else
            return null;
    }

    public static short Δget(final short[] pItems, final int pIndex, final short pDefault) {
        if (pItems == null)
            return pDefault;
        else if (pIndex >= 0 && pItems.length > pIndex)
            return pItems[pIndex];
        else
            return pDefault;
    }

    /**
     * Can be used to get values from an array by indexing backwards.
     * Will wrap-around -> -1 translates to the last element, -2 to next last,...
     */
    public static Short ΔgetW(final short[] pItems, final int pIndex) {
        if (pItems == null)
            return null;
        // Counts a negative index back from the end once: with length 3, -1 is index 2 and -3 is
        // index 0, while -4 becomes -1 and so returns null.
        final int index = pIndex < 0 ? pItems.length + pIndex : pIndex;
        return Δget(pItems, index);
    }

    /**
     * Can be used to get values from an array by indexing backwards.
     * Will wrap-around -> -1 translates to the last element, -2 to next last,...
     */
    public static short ΔgetW(final short[] pItems, final int pIndex, final short pDefault) {
        if (pItems == null)
            return pDefault;
        // Any index that is still negative after the shift falls through to pDefault.
        final int index = pIndex < 0 ? pItems.length + pIndex : pIndex;
        return Δget(pItems, index, pDefault);
    }

    /**
     * The smallest value's first position wins, because ties do not replace it: {4, 0, 0} gives 1.
     * An empty array throws as well as a null one.
     */
    public static int ΔgetMinIndex(final short[] pItems) {
        if (pItems == null || pItems.length < 1)
            throw new IllegalArgumentException("getMin_: pItems cannot be null!");

        short minItem = Short.MAX_VALUE;
        int index = -1;

        for (int i = 0; i < pItems.length; i++) {
            final short item = pItems[i];
            // Checking index == -1 lets the first item set the starting minimum, whatever the
            // Short.MAX_VALUE start value is.
            if (index == -1 || item < minItem) {
                minItem = item;
                index = i;
            }
        }
        return index;
    }

    public static short ΔgetMin(final short[] pItems) {
        return pItems[ΔgetMinIndex(pItems)];
    }

    /**
     * First position of the largest value, e.g. {3, 9, 9} gives 1. Empty or null input throws.
     */
    public static int ΔgetMaxIndex(final short[] pItems) {
        if (pItems == null || pItems.length < 1)
            throw new IllegalArgumentException("getMax_: pItems cannot be null!");

        short maxItem = Short.MIN_VALUE;
        int index = -1;

        for (int i = 0; i < pItems.length; i++) {
            final short item = pItems[i];
            if (index == -1 || item > maxItem) {
                maxItem = item;
                index = i;
            }
        }
        return index;
    }

    public static short ΔgetMax(final short[] pItems) {
        return pItems[ΔgetMaxIndex(pItems)];
    }

    /**
     * Adds into a long, so even a long array of extreme shorts cannot overflow the total.
     */
    public static long ΔgetSum(final short[] pItems) {
        if (pItems == null || pItems.length < 1)
            throw new IllegalArgumentException("getAverage_: pItems cannot be null!");

        long acc = 0;
        for (final short item : pItems) {
            acc += item;
        }
        return acc;
    }

    public static short ΔgetAverage(final short[] pItems) {
        if (pItems == null || pItems.length < 1)
            throw new IllegalArgumentException("getAverage_: pItems cannot be null!");

        final int items = pItems.length;
        final long acc = ΔgetSum(pItems);

        // The quotient always lies between the smallest and largest item, so the cast to short
        // keeps its value. Integer division truncates toward zero: {1, 2} gives 1 and {-3, -4}
        // gives -3.
        return (short) (acc / items);
    }

    /**
     * Returns sorted[length/2], the upper middle item for an even count: {8, 2, 6, 4} gives 6.
     * Passing false sorts the caller's array in place.
     */
    public static short ΔgetMedian(final short[] pItems, final boolean pUseArrayCopy) {
        if (pItems == null || pItems.length < 1)
            throw new IllegalArgumentException("getMedian_: pItems cannot be null!");
        final short[] sorted = ΔquickSort(pItems, pUseArrayCopy);
        final int midIndex = sorted.length / 2;
        return sorted[midIndex];
    }

    public static short ΔgetMedian(final short[] pItems) {
        return ΔgetMedian(pItems, true);
    }

    /**
     * Sorts inclusive indexes pBeginIndex..pEndIndex. After partitioning, the pivot is final, so
     * both halves skip it.
     */
    public static void ΔquickSort(final short[] pItems, final int pBeginIndex, final int pEndIndex) {
        if (pBeginIndex < pEndIndex) {
            final int partitionIndex = ΔquickSort_partition(pItems, pBeginIndex, pEndIndex);
            ΔquickSort(pItems, pBeginIndex, partitionIndex - 1);
            ΔquickSort(pItems, partitionIndex + 1, pEndIndex);
        }
    }

    public static short[] ΔquickSort(final short[] pItems, final int pBeginIndex, final int pEndIndex, final boolean pUseArrayCopy) {
        final short sorted[] = ΔcheckGetCopy(pItems, pUseArrayCopy);
        ΔquickSort(sorted, pBeginIndex, pEndIndex);
        return sorted;
    }

    /**
     * Sorts the full range 0..length-1; for an empty array that range is empty and nothing moves.
     */
    public static short[] ΔquickSort(final short[] pItems, final boolean pUseArrayCopy) {
        return ΔquickSort(pItems, 0, pItems.length - 1, pUseArrayCopy);
    }

    /**
     * When pUseArrayCopy is false, the input array itself is handed back and will be sorted.
     */
    private static short[] ΔcheckGetCopy(final short[] pItems, final boolean pUseArrayCopy) {
        if (pUseArrayCopy == false)
            return pItems;

        final short[] sorted = new short[pItems.length];
        System.arraycopy(pItems, 0, sorted, 0, pItems.length);
        return sorted;
    }

    private static int ΔquickSort_partition(final short[] pItems, final int pBeginIndex, final int pEndIndex) {
        // middle item as pivot, and items equal to it alternate sides, so sorted or repeated items split evenly
        final int midIndex = (pBeginIndex + pEndIndex) >>> 1;
        // Swaps the middle item into the last slot, which then serves as the pivot for the scan.
        final short midTemp = pItems[midIndex];
        pItems[midIndex] = pItems[pEndIndex];
        pItems[pEndIndex] = midTemp;
        final short pivot = pItems[pEndIndex];
        // i marks the end of the region of items already placed before the pivot; it starts just
        // below the range.
        int i = (pBeginIndex - 1);

        for (int j = pBeginIndex; j < pEndIndex; j++) {
            // An item equal to the pivot joins the left part only at even j. Trace {2, 2, 1}: the
            // middle 2 swaps with the last item, giving {2, 1, 2}. Index 0 (equal, even j) and
            // index 1 (smaller) both move left, and the pivot stays at index 2. Sorting 0..1 then
            // yields {1, 2, 2}.
            if (pItems[j] < pivot || (j & 1) == 0 && pItems[j] <= pivot) {
                i++;

                final short swapTemp = pItems[i];
                pItems[i] = pItems[j];
                pItems[j] = swapTemp;
            }
        }

        // Moves the pivot to i + 1, between the items no greater than it and those no smaller.
        final short swapTemp = pItems[i + 1];
        pItems[i + 1] = pItems[pEndIndex];
        pItems[pEndIndex] = swapTemp;

        return i + 1;
    }

    /**
     * Each string goes through JcAshort.ΔtoShort; a null array is returned as null.
     */
    public static short[] ΔtoShortArr(final String[] pStrings) {
        if (pStrings == null)
            return null;

        final short[] ret = new short[pStrings.length];
        for (int i = 0; i < pStrings.length; i++) {
            ret[i] = JcAshort.ΔtoShort(pStrings[i]);
        }
        return ret;
    }

    /**
     * One failing string makes the whole call return pDefault; null input still returns null.
     */
    public static short[] ΔtoShortArr(final String[] pStrings, final short[] pDefault) {
        try {
            return ΔtoShortArr(pStrings);
        } catch (final Exception e) {
            return pDefault;
        }
    }

    /**
     * A failure is caught per element, so only the string that throws becomes a null slot.
     */
    public static Short[] ΔtoShortArrR(final String[] pStrings) {
        if (pStrings == null)
            return null;

        final Short[] ret = new Short[pStrings.length];
        for (int i = 0; i < pStrings.length; i++) {
            try {
                ret[i] = JcAshort.ΔtoShort(pStrings[i]);
            } catch (final Exception e) {
                ret[i] = null;
            }
        }
        return ret;
    }

    /**
     * Needs a non-null buffer, a non-negative offset and a non-negative length. A zero length is
     * accepted for any such offset; otherwise offset plus length must fit within the buffer
     * length.
     */
    public static boolean ΔisValidAccess(final short[] pBuffer, final int pOffset, final int pLength) {
        if (pBuffer == null)
            return false;
        if (pOffset < 0)
            return false;
        if (pLength < 0)
            return false;
        if (pLength == 0)
            return true;
        if (pBuffer.length < pOffset + pLength)
            return false;
        return true;
    }

    /**
     * Throws IllegalArgumentException whose message holds the buffer length (left out for null),
     * the offset and the length.
     */
    public static void ΔensureValidAccess(final short[] pBuffer, final int pOffset, final int pLength) {
        if (ΔisValidAccess(pBuffer, pOffset, pLength))
            return;
        throw new IllegalArgumentException("Array access invalid: cannot access array(" + (pBuffer == null ? "" : "len=" + pBuffer.length) + ") with offset " + pOffset + " and length " + pLength + "!");
    }

    /**
     * Concatenates all items of the array, separating with pSeparator string.
     */
    public static String Δconcat(final short[] pItems, final String pSeparator) {
        // Each item is followed by the separator, the last one included: {5, 6} with ";" gives
        // "5;6;".
        if (pItems == null)
            return null;
        if (pItems.length < 1)
            return "";

        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pItems.length - 1; i++) {
            sb.append(pItems[i] + pSeparator);
        }
        sb.append(pItems[pItems.length - 1] + pSeparator);

        return sb.toString();
    }
}
