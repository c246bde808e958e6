package jc.lib.aop.lombok.java.time;

public final class JcADate {

	private JcADate() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static String ΔaddPrefix(final String pStringToExtend, final int pToLength, final String pPrefix) {
		final String theString = pStringToExtend;
		// throws on a null string
		pStringToExtend.length();
		return theString.substring(0, pToLength);
	}
}
