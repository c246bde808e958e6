/*
 * Swaps one enum constant for another: Δreplace returns pReplaceWithEnum when pCheckEnum is the
 * same constant as pFindEnum, else pCheckEnum unchanged.
 */
package jc.lib.aop.lombok.java.lang;

public final class JcAEnum {

	public static <T extends Enum<T>> Enum<T> Δreplace(Enum<T> pCheckEnum, Enum<T> pFindEnum, Enum<T> pReplaceWithEnum) {
		if (pCheckEnum == pFindEnum) {
			return pReplaceWithEnum;
		}
		return pCheckEnum;
	}

	// ==================================================================

	private JcAEnum() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
