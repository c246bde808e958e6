/*
 * Holds no members, and the private constructor throws so no instance can exist.
 */
package jc.lib.aop.lombok.java.lang.math;

public final class JcANumber {

	private JcANumber() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
