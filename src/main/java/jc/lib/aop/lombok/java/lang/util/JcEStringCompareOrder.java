/*
 * Compare results for null strings: NULL_FIRST returns -1 when the first argument is null and 1
 * when the second is, and NULL_LAST does the reverse.
 */
package jc.lib.aop.lombok.java.lang.util;

public enum JcEStringCompareOrder {
	NULL_FIRST(-1, 1), NULL_LAST(1, -1);

	public final int ReturnIfArg1IsNull;
	public final int ReturnIfArg2IsNull;
	JcEStringCompareOrder(int pReturnIfArg1IsNull, int pReturnIfArg2IsNull) {
		this.ReturnIfArg1IsNull = pReturnIfArg1IsNull;
		this.ReturnIfArg2IsNull = pReturnIfArg2IsNull;
	}
}
