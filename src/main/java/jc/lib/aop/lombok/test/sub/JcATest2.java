/*
 * Non-instantiable holder whose one static method prints its qualified name, ignoring the
 * argument.
 */
package jc.lib.aop.lombok.test.sub;

public final class JcATest2 {

	@SuppressWarnings("all")
	private JcATest2() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static
	void method12(final String pString) {
		System.out.println("sub.JcATest2.method12()");
	}
}
