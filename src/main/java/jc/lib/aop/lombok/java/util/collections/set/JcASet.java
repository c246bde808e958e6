/*
 * Static helpers that read or remove the element a set's iterator yields first; for unordered sets
 * that element depends on the set's own iteration order.
 */
package jc.lib.aop.lombok.java.util.collections.set;

import java.util.Iterator;
import java.util.Set;

/**
 * Advanced Java set utilities
 *
 */
public final class JcASet {

	private JcASet() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static
	<T> T getFirst(final Set<T> pSet) {
		if (pSet == null)
			return null;
		final Iterator<T> iter = pSet.iterator();
		if (iter == null)
			return null;
		if (!iter.hasNext())
			return null;
		final T first = iter.next();
		return first;
	}

	public static
	<T> T removeFirst(final Set<T> pSet) {
		// A null set, an empty set and a set whose first element is null all give null, so in each
		// case the set is left unchanged.
		final T first = JcASet.getFirst(pSet);
		if (first == null)
			return null;
		pSet.remove(first);
		return first;
	}

}
