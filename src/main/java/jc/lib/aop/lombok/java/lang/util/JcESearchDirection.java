/*
 * Two search directions, LEFT and RIGHT, as enum constants.
 */
package jc.lib.aop.lombok.java.lang.util;

public enum JcESearchDirection {
	LEFT, RIGHT;
}
