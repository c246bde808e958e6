/*
 * Non-instantiable holder whose one static method prints its qualified name, ignoring the
 * argument.
 */
package jc.lib.aop.lombok.test.sub;

public final class JcATest1 {

	@SuppressWarnings("all")
	private JcATest1() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static
	void method11(final String pString) {
		System.out.println("sub.JcATest1.method11()");
	}
}
