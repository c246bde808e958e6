/*
 * Checks first-element access and removal on sets, and string joining of iterables, including
 * empty and null input.
 */
package jc.lib.aop.lombok.java.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import jc.lib.aop.lombok.java.util.collections.set.JcASet;
import jc.lib.aop.lombok.java.util.iterable.JcAIterable;

class JcAUtilTest {

	@Test
	void setsAndIterables() {
		// A LinkedHashSet keeps insertion order, so "a" is first.
		final Set<String> set = new LinkedHashSet<>(List.of("a", "b"));
		assertEquals("a", JcASet.getFirst(set));
		assertEquals("a", JcASet.removeFirst(set));
		assertEquals(Set.of("b"), set);
		// An empty set gives null rather than throwing.
		assertNull(JcASet.removeFirst(new HashSet<>()));
		assertEquals("[1, 2]", JcAIterable._toString(List.of(1, 2)));
		assertEquals("1-2", JcAIterable._toString(List.of(1, 2), "-"));
		// A null iterable prints as [null] even with a separator given.
		assertEquals("[null]", JcAIterable._toString(null, "-"));
		assertEquals(1, JcAIterable._getFirst(List.of(1, 2)));
		assertNull(JcAIterable._getFirst(List.of()));
	}
}
