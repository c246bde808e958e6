/*
 * Maps each Java primitive type to its keyword, wrapper class name, accumulator type name and
 * default value, all held as source-text strings.
 */
package jc.lib.aop.lombok.java.lang.math.primitives.recoder;

public enum EType {
	//@formatter:off 

	// prim name, class name, accumulator type, null value
	T_BOOLEAN ("boolean",	"Boolean",	null, 	"false"),
	/**
	 * Integral types and char accumulate in long, float and double in double, while boolean has a
	 * null accumulator type.
	 */
	T_BYTE    ("byte",		"Byte", 	"long", "0"),
	T_SHORT   ("short",		"Short", 	"long", "0"),
	T_INT     ("int",		"Integer",	"long", "0"),
	T_LONG    ("long",		"Long", 	"long", "0"),
	T_FLOAT   ("float",		"Float", 	"double", "0"),
	T_DOUBLE  ("double",	"Double", 	"double", "0"),
	T_CHAR    ("char",		"Character","long", "0"),
	;public final String mPrimitiveName;
	public final String mClassName;
	public final String mAccumulatorType;	
	public final String mNullValue;
	EType(String pPrimitiveName, String pClassName, String pAccumulatorType, String pNullValue) {
		this.mPrimitiveName = pPrimitiveName;
		this.mClassName = pClassName;
		this.mAccumulatorType = pAccumulatorType;
		this.mNullValue = pNullValue;
	}	
}
