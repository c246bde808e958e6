/*
 * Static helpers for boolean arrays: a validity check, joining items into strings, bounds-checked
 * reads that fall back to null or a caller default, parsing string arrays through
 * JcAboolean.ΔtoBoolean, and offset/length range checks. Several methods delegate to each other:
 * ΔtoString_ wraps ΔtoString, ΔgetW maps negative indices and then calls Δget, and
 * ΔensureValidAccess throws when ΔisValidAccess fails.
 */
package jc.lib.aop.lombok.java.lang.math.primitives.arrays;

import jc.lib.aop.lombok.java.lang.math.primitives.JcAboolean;

public final class JcAbooleanArr {
	
	/**
	 * Throwing here also blocks instantiation through reflection.
	 */
	private JcAbooleanArr(){
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
	

	public static boolean ΔisValidArray(boolean[] pItems) {
		// Null and empty arrays are both invalid.
		if (pItems == null || pItems.length <=0) return false;
		return true;
	}
	
	
	public static String ΔtoString(String pSeparator, boolean[] pItems) {
		if (pItems == null) return null;
		// The early return for an empty array keeps the read of pItems[pItems.length-1] below in
		// range; {true,false} with "-" gives "true-false".
		if (pItems.length <1)return "";
		
		
		StringBuilder sb = new StringBuilder();
		for (int i=0; i<pItems.length-1; i++) {		
			sb.append(pItems[i]+pSeparator);
		}
		sb.append( pItems[pItems.length-1] );
		
		return sb.toString();
	}
	
	
	public static String ΔtoString_(boolean[] pItems) {
		if (pItems == null) return null;
		// Null stays null rather than becoming "[null]"; an empty array gives "[]".
		return "[" + ΔtoString(", ",pItems)+"]"; 

	}
	
	
	public static Boolean Δget(boolean[] pItems, int pIndex) {
		if (pItems == null) return null;
		// Out-of-range indices return null instead of throwing.
		if (pIndex < 0 || pItems.length <= pIndex) return null;
		return pItems[pIndex]; 
	}
	
	public static boolean Δget(boolean[] pItems, int pIndex, boolean pDefault) {
		if (pItems == null) return pDefault;
		if (pIndex < 0 || pItems.length <= pIndex) return pDefault;
		return pItems[pIndex]; 
	}
	
	
	// negative indices count from the end of the array
	public static Boolean ΔgetW(boolean[] pItems, int pIndex) {
		if (pItems == null) return null;
		// With length 3, index -1 maps to 2, while -4 maps to -1, which Δget rejects with null.
		final int index = pIndex < 0 ? pItems.length + pIndex : pIndex;
		return Δget(pItems, index); 
	}
	
	public static boolean ΔgetW(boolean[] pItems, int pIndex, boolean pDefault) {
		if (pItems == null) return pDefault;
		// Same mapping as above, but an index still out of range yields pDefault.
		final int index = pIndex < 0 ? pItems.length + pIndex : pIndex;
		return Δget(pItems, index, pDefault); 
	}
	
	
	
	//################################################
	//### PARSE O.O
	//################################################
	
	
	public static boolean[] ΔtoBooleanArr(String[] pStrings) {
		if (pStrings == null) return null;
		boolean[] ret = new boolean[pStrings.length];
		for (int i = 0; i < pStrings.length; i++) {			
			// If parsing throws for any element, the whole conversion is abandoned.
			ret[i] = JcAboolean.ΔtoBoolean( pStrings[i] );			
		}		
		return ret;
	}
	
	public static boolean[] ΔtoBooleanArr(String[] pStrings,  boolean[] pDefault) {
		try {
			return ΔtoBooleanArr( pStrings );
		}catch(Exception ex) {
			// On any failure the whole default array is returned, with no partially parsed result.
			return pDefault;
		}
	}
	
	
	public static Boolean[] ΔtoBooleanArrR(String[] pStrings) {
		if (pStrings == null) return null;
		Boolean[] ret = new Boolean[pStrings.length];
		for (int i = 0; i < pStrings.length; i++) {			
			try {
				ret[i] = JcAboolean.ΔtoBoolean( pStrings[i] );
			} catch (Exception e) {
				// A failing element becomes null, so the remaining elements are still parsed.
				ret[i] = null;
			}
		}		
		return ret;
	}
	
	
	//################################################
	//### BUFFER STUFF
	//################################################
	
	public static boolean ΔisValidAccess(boolean[] pBuffer, int pOffset, int pLength) {
		if (pBuffer == null) return false;
		if (pOffset < 0) return false;
		if (pLength < 0) return false;
		// Zero length passes for any non-negative offset, even past the end: length 3, offset 10,
		// length 0 is valid.
		if (pLength == 0) return true;
		// Offset 2 with length 2 on a length-3 array needs 4 elements, so it fails.
		if (pBuffer.length < pOffset+pLength) return false;
		return true;
	}


	public static void ΔensureValidAccess(boolean[] pBuffer, int pOffset, int pLength) {
		if (ΔisValidAccess(pBuffer, pOffset, pLength)) return;
		//NOT VALID == EXCEPTION RAISE:
		throw new IllegalArgumentException("Array access invalid: cannot access array("+(pBuffer == null ? "" : "len="+pBuffer.length)+") with offset "+pOffset+" and length "+pLength+"!");
	}
	
	// unlike ΔtoString, the separator is also appended after the last item
	public static String Δconcat(boolean[] pItems, String pSeparator) {
		if (pItems == null) return null;
		if (pItems.length <1)return "";
		
		
		StringBuilder sb = new StringBuilder();
		for (int i=0; i<pItems.length-1; i++) {		
			sb.append(pItems[i]+pSeparator);
		}
		// {true,false} with "," gives "true,false,".
		sb.append( pItems[pItems.length-1]+pSeparator );
		
		return sb.toString();
	}
}
