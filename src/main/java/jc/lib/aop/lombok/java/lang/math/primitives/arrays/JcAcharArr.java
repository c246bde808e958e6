/*
 * Static helpers for char arrays: separator-joined text, indexed reads that return null or a
 * default on a miss, min/max/sum/average/median, an in-place quicksort, and offset/length range
 * checks. Comparisons and arithmetic use the unsigned UTF-16 code unit values, so 'A' (65) sorts
 * before 'a' (97). ΔgetMedian feeds ΔquickSort, which copies the input first unless told to
 * reorder the caller's array. No state is shared between calls.
 */
package jc.lib.aop.lombok.java.lang.math.primitives.arrays;

public final class JcAcharArr {

	/**
	 * The throwing private constructor keeps the class static-only.
	 */
	private JcAcharArr(){
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}


	public static boolean ΔisValidArray(char[] pItems) {
		if (pItems == null || pItems.length <=0) return false;
		return true;
	}


	/**
	 * A char plus a String concatenates the character itself, not its number, so {'a', 'b'} with
	 * ", " gives "a, b".
	 */
	public static String ΔtoString(String pSeparator, char[] pItems) {
		if (pItems == null) return null;
		if (pItems.length <1)return "";


		StringBuilder sb = new StringBuilder();
		for (int i=0; i<pItems.length-1; i++) {		
			sb.append(pItems[i]+pSeparator);
		}
		sb.append( pItems[pItems.length-1] );

		return sb.toString();
	}


	public static String ΔtoString_(char[] pItems) {
		if (pItems == null) return null;
		// An empty array gives "[]", while null stays null.
		return "[" + ΔtoString(", ",pItems)+"]"; 

	}


	/**
	 * Returns null for a null array or any index outside 0..length-1.
	 */
	public static Character Δget(char[] pItems, int pIndex) {
		if (pItems == null) return null;
		if (pIndex < 0 || pItems.length <= pIndex) return null;
		return pItems[pIndex]; 
	}

	public static char Δget(char[] pItems, int pIndex, char pDefault) {
		if (pItems == null) return pDefault;
		if (pIndex < 0 || pItems.length <= pIndex) return pDefault;
		return pItems[pIndex]; 
	}


	// negative indices count from the end of the array
	public static Character ΔgetW(char[] pItems, int pIndex) {
		if (pItems == null) return null;
		// Example: with length 3, pIndex -1 maps to 2, while pIndex -4 maps to -1 and is rejected
		// by Δget.
		final int index = pIndex < 0 ? pItems.length + pIndex : pIndex;
		return Δget(pItems, index); 
	}

	public static char ΔgetW(char[] pItems, int pIndex, char pDefault) {
		if (pItems == null) return pDefault;
		final int index = pIndex < 0 ? pItems.length + pIndex : pIndex;
		return Δget(pItems, index, pDefault); 
	}


	/**  Returns the index of the lowest value in the given array.
	 */
	public static int ΔgetMinIndex(char[] pItems) {
		if (pItems == null || pItems.length <1) throw new IllegalArgumentException("getMin_: pItems cannot be null!");
		// The index == -1 test lets the first item start the search, and the strict < keeps the
		// earliest index on ties: {'b', 'a', 'a'} gives 1.
		char minItem = Character.MAX_VALUE; int index = -1;
		for (int i=0; i<pItems.length; i++) {
			char item = pItems[i];
			if (index == -1 || item < minItem) { 
				minItem = item;
				index = i;
			}  			
		}
		return index;
	}	
	public static char ΔgetMin(char[] pItems) {
		return pItems[ΔgetMinIndex(pItems)];
	}


	public static int ΔgetMaxIndex(char[] pItems) {
		// Throws on null or empty input; the strict > keeps the first of equal maxima.
		if (pItems == null || pItems.length <1) throw new IllegalArgumentException("getMax_: pItems cannot be null!");
		char maxItem = Character.MIN_VALUE; int index = -1;
		for (int i=0; i<pItems.length; i++) {
			char item = pItems[i];
			if (index == -1 || item > maxItem) { 
				maxItem = item;
				index = i;
			}  			
		}
		return index;
	}	
	public static char ΔgetMax(char[] pItems) {
		return pItems[ΔgetMaxIndex(pItems)];
	}



	public static long ΔgetSum(char[] pItems) {
		if (pItems == null || pItems.length <1) throw new IllegalArgumentException("getAverage_: pItems cannot be null!");
		long acc = 0;
		// Each char adds its code unit value 0..65535 to a long, so {'a', 'b'} sums to 195.
		for (char item:pItems) acc +=item;
		return acc;
	}


	public static char ΔgetAverage(char[] pItems) {
		if (pItems == null || pItems.length <1) throw new IllegalArgumentException("getAverage_: pItems cannot be null!"); 
		final int items = pItems.length;
		final long acc = ΔgetSum(pItems);
		// Division on non-negative values truncates, e.g. {'a', 'd'} sums to 197 and averages to
		// 98, which is 'b'; the result stays within the item range, so the cast loses nothing.
		return  (char) (acc / items);  
	}



	public static char ΔgetMedian(char[] pItems, boolean pUseArrayCopy) {		
		if (pItems == null || pItems.length <1) throw new IllegalArgumentException("getMedian_: pItems cannot be null!");
		// Index length/2 gives the upper middle item for even lengths: {'d', 'a', 'c', 'b'} yields
		// 'c'; with pUseArrayCopy false the caller's array ends up sorted.
		char[] sorted = ΔquickSort(pItems, pUseArrayCopy);
		final int midIndex = sorted.length/2;
		return sorted[midIndex]; 
	}
	public static char ΔgetMedian(char[] pItems) {
		// Copies by default so the input keeps its order.
		return ΔgetMedian(pItems, true);
	}



	/**
	 * Sorts an inclusive range in place; ranges of zero or one item end the recursion.
	 */
	public static void ΔquickSort(char[] pItems, int pBeginIndex, int pEndIndex) {
		if (pBeginIndex < pEndIndex) {
			int partitionIndex = ΔquickSort_partition(pItems, pBeginIndex, pEndIndex);
			ΔquickSort(pItems, pBeginIndex, partitionIndex - 1);
			ΔquickSort(pItems, partitionIndex + 1, pEndIndex);
		}	
	}
	public static char[] ΔquickSort(char[] pItems, int pBeginIndex, int pEndIndex, boolean pUseArrayCopy) {
		char[] sorted = ΔcheckGetCopy(pItems, pUseArrayCopy);
		ΔquickSort(sorted, pBeginIndex,pEndIndex);
		return sorted;
	}
	public static char[] ΔquickSort(char[] pItems, boolean pUseArrayCopy) {
		// An empty array gives an end index of -1 and leaves nothing to sort.
		return ΔquickSort(pItems, 0,pItems.length-1,pUseArrayCopy);
	}	
	private static char[] ΔcheckGetCopy(char[] pItems, boolean pUseArrayCopy) {
		// Without a copy the sort works on pItems itself and so changes the caller's array.
		if (!pUseArrayCopy) return pItems;
		final char[] sorted = new char[pItems.length];
		System.arraycopy(pItems, 0, sorted, 0, pItems.length);
		return sorted;
	}	
	private static int ΔquickSort_partition(char[] pItems, int pBeginIndex, int pEndIndex) {
		// middle item as pivot, and items equal to it alternate sides, so sorted or repeated items split evenly
		final int midIndex = (pBeginIndex + pEndIndex) >>> 1;
		// Moving the middle item to the end lets the loop use the last slot as the pivot.
		final char midTemp = pItems[midIndex];
		pItems[midIndex] = pItems[pEndIndex];
		pItems[pEndIndex] = midTemp;
		final char pivot = pItems[pEndIndex];
		int i = (pBeginIndex - 1);

		for (int j = pBeginIndex; j < pEndIndex; j++) {
			// Trace {'c', 'a', 'b'} over 0..2: 'a' moves to the end giving {'c', 'b', 'a'}, no
			// item qualifies, and the closing swap gives {'a', 'b', 'c'} with pivot index 0.
			if (pItems[j] < pivot || (j & 1) == 0 && pItems[j] <= pivot) {
				i++;

				final char swapTemp = pItems[i];
				pItems[i] = pItems[j];
				pItems[j] = swapTemp;
			}
		}

		// Places the pivot right after the left block, which is its final sorted slot.
		final char swapTemp = pItems[i + 1];
		pItems[i + 1] = pItems[pEndIndex];
		pItems[pEndIndex] = swapTemp;

		return i + 1;	
	}

	//################################################
	//### BUFFER STUFF
	//################################################
	public static boolean ΔisValidAccess(char[] pBuffer, int pOffset, int pLength) {
		if (pBuffer == null) return false;
		if (pOffset < 0) return false;
		if (pLength < 0) return false;
		// Zero length passes for any non-negative offset, even one beyond the buffer end.
		if (pLength == 0) return true;
		// Otherwise offset+length must not exceed the buffer length: offset 2 and length 2 on a
		// 3-item buffer fails.
		if (pBuffer.length < pOffset+pLength) return false;
		return true;
	}


	public static void ΔensureValidAccess(char[] pBuffer, int pOffset, int pLength) {
		// On failure this throws IllegalArgumentException naming the buffer length, offset and
		// length.
		if (ΔisValidAccess(pBuffer, pOffset, pLength)) return;
		//NOT VALID == EXCEPTION RAISE:
		throw new IllegalArgumentException("Array access invalid: cannot access array("+(pBuffer == null ? "" : "len="+pBuffer.length)+") with offset "+pOffset+" and length "+pLength+"!");
	}

	// unlike ΔtoString, the separator is also appended after the last item
	public static String Δconcat(char[] pItems, String pSeparator) {
		if (pItems == null) return null;
		if (pItems.length <1)return "";


		StringBuilder sb = new StringBuilder();
		for (int i=0; i<pItems.length-1; i++) {		
			sb.append(pItems[i]+pSeparator);
		}
		// Example: {'a', 'b'} with ";" yields "a;b;".
		sb.append( pItems[pItems.length-1]+pSeparator );

		return sb.toString();
	}
}
