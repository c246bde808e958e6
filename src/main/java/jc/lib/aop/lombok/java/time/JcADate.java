/*
 * Non-instantiable helper whose one static method passes its three arguments unchanged to
 * JcAString.ΔaddPrefix and returns that result.
 */
package jc.lib.aop.lombok.java.time;

import jc.lib.aop.lombok.java.lang.string.JcAString;

public final class JcADate {

	private JcADate() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static String ΔaddPrefix(final String pStringToExtend, final int pToLength, final String pPrefix) {
		return JcAString.ΔaddPrefix(pStringToExtend, pToLength, pPrefix);
	}
}
