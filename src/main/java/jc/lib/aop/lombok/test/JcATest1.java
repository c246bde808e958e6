/*
 * Non-instantiable holder whose one static method prints its own name and ignores its argument.
 */
package jc.lib.aop.lombok.test;

public final class JcATest1 {

	@SuppressWarnings("all")
	private JcATest1() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static
	void method1(final String pString) {
		System.out.println("JcATest1.method1()");
	}
}
