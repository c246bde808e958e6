/*
 * Calls static library methods as if they were instance methods of a String and an int array;
 * Lombok's annotation rewrites each such call into a static call at compile time.
 */
package jc.lib.aop.lombok.test;

import jc.lib.aop.lombok.java.lang.math.primitives.arrays.JcAintArr;
import jc.lib.aop.lombok.java.lang.string.JcAString;
import lombok.experimental.ExtensionMethod;

/** Example: the library's static methods called as extension methods through Lombok's @ExtensionMethod. */
@ExtensionMethod({ JcAString.class, JcAintArr.class, JcATest1.class, jc.lib.aop.lombok.test.sub.JcATest1.class, jc.lib.aop.lombok.test.sub.JcATest2.class })
public class JcExtensionMethodExample {

	public static void main(final String[] pArgs) {
		System.out.println("watch me here!".ΔtoCamelCase(true));
		// The array literal is the receiver, which Lombok passes as the first argument to the
		// matching static method.
		System.out.println(new int[] { 5, 1, 3 }.ΔgetMedian());
		"x".method1();
		"x".method11();
		"x".method12();
	}

}
