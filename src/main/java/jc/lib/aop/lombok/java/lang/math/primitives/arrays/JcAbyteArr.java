/*
 * Static helpers for byte arrays: separator-joined text, indexed reads that return null or a
 * caller default on a miss, min/max/sum/average/median, an in-place quicksort, string-to-byte
 * conversion and offset/length range checks. ΔgetMedian sorts through ΔquickSort, which sorts a
 * copy or the caller's own array depending on a flag. The recursive sort relies on
 * ΔquickSort_partition to fix one pivot per call. The statistics methods throw
 * IllegalArgumentException on null or empty input, and no state is kept between calls.
 */
package jc.lib.aop.lombok.java.lang.math.primitives.arrays;

import jc.lib.aop.lombok.java.lang.math.primitives.JcAbyte;

public final class JcAbyteArr {
	
	/**
	 * The throwing private constructor means no instance is ever created; every member is used
	 * statically.
	 */
	private JcAbyteArr(){
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
	

	/**
	 * True only for a non-null array holding at least one item.
	 */
	public static boolean ΔisValidArray(byte[] pItems) {
		if (pItems == null || pItems.length <=0) return false;
		return true;
	}
	
	
	/**
	 * The separator goes only between items, and bytes print as signed decimals, so {-1, 5} with
	 * ", " yields "-1, 5"; a null array gives null and an empty one gives "".
	 */
	public static String ΔtoString(String pSeparator, byte[] pItems) {
		if (pItems == null) return null;
		if (pItems.length <1)return "";
		
		
		StringBuilder sb = new StringBuilder();
		for (int i=0; i<pItems.length-1; i++) {		
			sb.append(pItems[i]+pSeparator);
		}
		sb.append( pItems[pItems.length-1] );
		
		return sb.toString();
	}
	
	
	/**
	 * An empty array gives "[]" while null stays null.
	 */
	public static String ΔtoString_(byte[] pItems) {
		if (pItems == null) return null;
		return "[" + ΔtoString(", ",pItems)+"]"; 

	}
	
	
	/**
	 * The result is boxed so that a null array or an index outside 0..length-1 can come back as
	 * null instead of throwing.
	 */
	public static Byte Δget(byte[] pItems, int pIndex) {
		if (pItems == null) return null;
		if (pIndex < 0 || pItems.length <= pIndex) return null;
		return pItems[pIndex]; 
	}
	
	public static byte Δget(byte[] pItems, int pIndex, byte pDefault) {
		if (pItems == null) return pDefault;
		if (pIndex < 0 || pItems.length <= pIndex) return pDefault;
		return pItems[pIndex]; 
	}
	
	
	// negative indices count from the end of the array
	public static Byte ΔgetW(byte[] pItems, int pIndex) {
		if (pItems == null) return null;
		// Example: with length 4, pIndex -1 maps to 3, while pIndex -5 maps to -1, which Δget then
		// rejects, so indices below -length still end as null.
		final int index = pIndex < 0 ? pItems.length + pIndex : pIndex;
		return Δget(pItems, index); 
	}
	
	public static byte ΔgetW(byte[] pItems, int pIndex, byte pDefault) {
		if (pItems == null) return pDefault;
		final int index = pIndex < 0 ? pItems.length + pIndex : pIndex;
		return Δget(pItems, index, pDefault); 
	}
	
	
	
	
	/**
	 * Throws on null or empty input; the index == -1 test makes the first item the starting
	 * candidate whatever the Byte.MAX_VALUE seed, and the strict < keeps the earliest position on
	 * ties, so {4, 1, 1} returns 1.
	 */
	public static int ΔgetMinIndex(byte[] pItems) {
		if (pItems == null || pItems.length <1) throw new IllegalArgumentException("getMin_: pItems cannot be null!");
		byte minItem = Byte.MAX_VALUE; int index = -1;
		for (int i=0; i<pItems.length; i++) {
			byte item = pItems[i];
			if (index == -1 || item < minItem) { 
				minItem = item;
				index = i;
			}  			
		}
		return index;
	}	
	public static byte ΔgetMin(byte[] pItems) {
		return pItems[ΔgetMinIndex(pItems)];
	}
	
	
	/**
	 * Mirrors ΔgetMinIndex with a strict >, so {2, 7, 7} returns 1.
	 */
	public static int ΔgetMaxIndex(byte[] pItems) {
		if (pItems == null || pItems.length <1) throw new IllegalArgumentException("getMax_: pItems cannot be null!");
		byte maxItem = Byte.MIN_VALUE; int index = -1;
		for (int i=0; i<pItems.length; i++) {
			byte item = pItems[i];
			if (index == -1 || item > maxItem) { 
				maxItem = item;
				index = i;
			}  			
		}
		return index;
	}	
	public static byte ΔgetMax(byte[] pItems) {
		return pItems[ΔgetMaxIndex(pItems)];
	}
	
	
	
	/**
	 * Summing into a long keeps the total exact for any array length; throws on null or empty
	 * input.
	 */
	public static long ΔgetSum(byte[] pItems) {
		if (pItems == null || pItems.length <1) throw new IllegalArgumentException("getAverage_: pItems cannot be null!");
		long acc = 0;
		for (byte item:pItems) {
			acc +=item;
		}
		return acc;
	}
	
	
	/**
	 * Long division truncates toward zero, so {-3, -2} sums to -5 and averages to -2; the quotient
	 * always lies between the smallest and largest item, so the byte cast keeps it intact.
	 */
	public static byte ΔgetAverage(byte[] pItems) {
		if (pItems == null || pItems.length <1) throw new IllegalArgumentException("getAverage_: pItems cannot be null!"); 
		final int items = pItems.length;
		final long acc = ΔgetSum(pItems);
		return  (byte) (acc / items);  
	}
	
	
	
	/**
	 * Takes index length/2 of the sorted values, the upper middle item for even lengths: {4, 1, 3,
	 * 2} sorts to {1, 2, 3, 4} and returns 3; with pUseArrayCopy false the caller's array is left
	 * sorted.
	 */
	public static byte ΔgetMedian(byte[] pItems, boolean pUseArrayCopy) {		
		if (pItems == null || pItems.length <1) throw new IllegalArgumentException("getMedian_: pItems cannot be null!");
		byte[] sorted = ΔquickSort(pItems, pUseArrayCopy);
		final int midIndex = sorted.length/2;
		return sorted[midIndex]; 
	}
	/**
	 * Copies by default so the caller's array keeps its order.
	 */
	public static byte ΔgetMedian(byte[] pItems) {
		return ΔgetMedian(pItems, true);
	}
	
	
	
	/**
	 * Sorts the inclusive range pBeginIndex..pEndIndex in place; each partition fixes one pivot in
	 * its final slot, the two sides recurse, and a range of zero or one item stops.
	 */
	public static void ΔquickSort(byte[] pItems, int pBeginIndex, int pEndIndex) {
		if (pBeginIndex < pEndIndex) {
			int partitionIndex = ΔquickSort_partition(pItems, pBeginIndex, pEndIndex);
			ΔquickSort(pItems, pBeginIndex, partitionIndex - 1);
			ΔquickSort(pItems, partitionIndex + 1, pEndIndex);
		}	
	}
	/**
	 * Returns whichever array was sorted: a fresh copy when pUseArrayCopy is true, otherwise
	 * pItems itself.
	 */
	public static byte[] ΔquickSort(byte[] pItems, int pBeginIndex, int pEndIndex, boolean pUseArrayCopy) {
		byte[] sorted = ΔcheckGetCopy(pItems, pUseArrayCopy);
		ΔquickSort(sorted, pBeginIndex,pEndIndex);
		return sorted;
	}
	/**
	 * For an empty array the end index is -1, so nothing is sorted.
	 */
	public static byte[] ΔquickSort(byte[] pItems, boolean pUseArrayCopy) {
		return ΔquickSort(pItems, 0,pItems.length-1,pUseArrayCopy);
	}	
	private static byte[] ΔcheckGetCopy(byte[] pItems, boolean pUseArrayCopy) {
		if (!pUseArrayCopy) return pItems;
		final byte[] sorted = new byte[pItems.length];
		System.arraycopy(pItems, 0, sorted, 0, pItems.length);
		return sorted;
	}	
	private static int ΔquickSort_partition(byte[] pItems, int pBeginIndex, int pEndIndex) {
		// middle item as pivot, and items equal to it alternate sides, so sorted or repeated items split evenly
		final int midIndex = (pBeginIndex + pEndIndex) >>> 1;
		// Swapping the middle item into the last slot lets the loop below treat the end as the
		// pivot position.
		final byte midTemp = pItems[midIndex];
		pItems[midIndex] = pItems[pEndIndex];
		pItems[pEndIndex] = midTemp;
		final byte pivot = pItems[pEndIndex];
		int i = (pBeginIndex - 1);

		for (int j = pBeginIndex; j < pEndIndex; j++) {
			// The left block ending at i grows when an item is below the pivot, or equal to it at
			// an even j. Trace [3, 1, 2] over 0..2: the middle 1 swaps to the end giving [3, 2,
			// 1], no item qualifies, i stays -1, and the final swap gives [1, 2, 3] with pivot
			// index 0.
			if (pItems[j] < pivot || (j & 1) == 0 && pItems[j] <= pivot) {
				i++;

				final byte swapTemp = pItems[i];
				pItems[i] = pItems[j];
				pItems[j] = swapTemp;
			}
		}

		// Puts the pivot just after the left block, so items before i+1 are <= pivot and items
		// after it are >= pivot.
		final byte swapTemp = pItems[i + 1];
		pItems[i + 1] = pItems[pEndIndex];
		pItems[pEndIndex] = swapTemp;

		return i + 1;	
	}
	
	
	
	//################################################
	//### PARSE O.O
	//################################################
	
	
	public static byte[] ΔtoByteArr(String[] pStrings) {
		if (pStrings == null) return null;
		byte[] ret = new byte[pStrings.length];
		for (int i = 0; i < pStrings.length; i++) {			
			ret[i] = JcAbyte.ΔtoByte( pStrings[i] );			
		}		
		return ret;
	}
	
	/**
	 * Any exception while converting discards the whole result and returns pDefault, not a partial
	 * array.
	 */
	public static byte[] ΔtoByteArr(String[] pStrings,  byte[] pDefault) {
		try {
			return ΔtoByteArr( pStrings );
		}catch(Exception ex) {
			return pDefault;
		}
	}
	
	
	/**
	 * Failures stay per entry: a string that cannot be converted leaves null in its slot while the
	 * other slots keep their values.
	 */
	public static Byte[] ΔtoByteArrR(String[] pStrings) {
		if (pStrings == null) return null;
		Byte[] ret = new Byte[pStrings.length];
		for (int i = 0; i < pStrings.length; i++) {			
			try {
				ret[i] = JcAbyte.ΔtoByte( pStrings[i] );
			} catch (Exception e) {
				ret[i] = null;
			}
		}		
		return ret;
	}
	
	 
	
	//################################################
	//### BUFFER STUFF
	//################################################	
	public static boolean ΔisValidAccess(byte[] pBuffer, int pOffset, int pLength) {
		if (pBuffer == null) return false;
		if (pOffset < 0) return false;
		if (pLength < 0) return false;
		// A zero length passes for any non-negative offset, even one past the end: offset 10 and
		// length 0 on a 3-item buffer is valid.
		if (pLength == 0) return true;
		// Otherwise offset..offset+length-1 must fit, so offset 1 and length 3 on a 3-item buffer
		// fails.
		if (pBuffer.length < pOffset+pLength) return false;
		return true;
	}

	public static void ΔensureValidAccess(byte[] pBuffer, int pOffset, int pLength) {
		// On failure the message shows the buffer length, or nothing inside the parentheses for a
		// null buffer.
		if (ΔisValidAccess(pBuffer, pOffset, pLength)) return;
		//NOT VALID == EXCEPTION RAISE:
		throw new IllegalArgumentException("Array access invalid: cannot access array("+(pBuffer == null ? "" : "len="+pBuffer.length)+") with offset "+pOffset+" and length "+pLength+"!");
	}	
	
	
	
	
	// unlike ΔtoString, the separator is also appended after the last item
	public static String Δconcat(byte[] pItems, String pSeparator) {
		if (pItems == null) return null;
		if (pItems.length <1)return "";
		
		
		StringBuilder sb = new StringBuilder();
		for (int i=0; i<pItems.length-1; i++) {		
			sb.append(pItems[i]+pSeparator);
		}
		// Example: {1, 2} with "," gives "1,2,"; an empty array returns "" with no separator.
		sb.append( pItems[pItems.length-1]+pSeparator );
		
		return sb.toString();
	}
}
