/*
 * Null-tolerant helpers for object arrays. Reading an element returns null instead of throwing for
 * a null array or an out-of-range index. Formatting joins the elements between an opening and a
 * closing string.
 */
package jc.lib.aop.lombok.java.lang;

public final class JcAArray {

	public static <T> T Δget(T[] pItems, int pIndex) {
		if (pItems == null) {
			return null;
		}
		if (pIndex < 0 || pItems.length <= pIndex) {
			return null;
		}
		return pItems[pIndex];
	}

	public static <T> T ΔgetW(T[] pItems, int pIndex) {
		if (pItems == null) {
			return null;
		}
		// Negative indices count from the end: with length 5, -1 becomes 4, while -6 becomes -1
		// and Δget returns null.
		final int index = pIndex < 0 ? pItems.length + pIndex : pIndex;
		return Δget(pItems, index);
	}

	public static <T> String ΔtoString(T[] pItems, String pSeparator, String pOpenString, String pCloseString) {
		if (pItems == null) {
			return null;
		}
		if (pItems.length == 0) {
			// With the default delimiters an empty array yields "[]".
			return pOpenString + pCloseString;
		}
		final StringBuilder sb = new StringBuilder(pOpenString);
		for (int i = 0; i < pItems.length - 1; i++) {
			sb.append(JcAObject.ΔtoString(pItems[i]) + pSeparator);
		}
		sb.append(JcAObject.ΔtoString(pItems[pItems.length - 1]) + pCloseString);
		return sb.toString();
	}

	public static <T> String ΔtoString(T[] pItems, String pSeparator) {
		return ΔtoString(pItems, pSeparator, "[", "]");
	}

	public static <T> String ΔtoString(T[] pItems) {
		return ΔtoString(pItems, ", ");
	}

	// ==================================================================

	private JcAArray() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

}
