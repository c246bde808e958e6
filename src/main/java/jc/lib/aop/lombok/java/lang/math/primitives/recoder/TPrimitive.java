/*
 * Declares comparison, arithmetic, parsing and conversion operations on TPrimitive values, written
 * as underscore-named operators; the comparisons return false and the other methods return null.
 */
package jc.lib.aop.lombok.java.lang.math.primitives.recoder;

public class TPrimitive {
	public static final TPrimitive MIN_VALUE = new TPrimitive();
	public static final TPrimitive MAX_VALUE = new TPrimitive();
	/**
	 * NULL is a plain null reference, whereas MIN_VALUE and MAX_VALUE are two distinct instances.
	 */
	public static final TPrimitive NULL = null;

	public boolean _lt_(TPrimitive pRet) {
		return false;
	}

	public boolean _gt_(TPrimitive pRet) {
		return false;
	}

	public boolean _geq_(TPrimitive pPivot) {
		return false;
	}

	public boolean _leq_(TPrimitive pPivot) {
		return false;
	}

	public TPrimitive _plus_(TPrimitive pItem) {
		return null;
	}

	public TPrimitive _minus_(TPrimitive pMinValue) {
		return null;
	}
	
	public Object _times_(TPrimitive pRange) {
		return null;
	}

	/**
	 * The divisor is an int count rather than a TPrimitive, and like _times_ this returns Object.
	 */
	public Object _div_(int pItems) {
		return null;
	}
	
	public TPrimitive _mod_(TPrimitive pRange) {
		return null;
	}
	
	
	public static TPrimitive parseTPrimitive(String pString) {
		return null;
	}
	
	public static TPrimitive parse(String pString) {
		return null;
	}
	
	public static TPrimitive valueOf(TPrimitive pTPrimitive) {
		return null;
	}
	
	public TPrimitive toValue() {
		return null;
	}
}
