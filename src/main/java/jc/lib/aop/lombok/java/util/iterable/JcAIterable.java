/*
 * Static helpers that render any Iterable as text and fetch its first element; the bracketed form
 * builds on the separator form, and main prints a two-item list.
 */
package jc.lib.aop.lombok.java.util.iterable;

import java.util.ArrayList;
import java.util.Iterator;

public final class JcAIterable {

	private JcAIterable() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}

	public static
	<T> String _toString(final Iterable<T> pItems, String pSeparator) {
		if (pItems == null)
			return "[null]";
		if (pSeparator == null)
			pSeparator = "";
		final StringBuilder sb = new StringBuilder();
		for (final T t : pItems)
			sb.append(t + pSeparator);
		if (sb.length() > 0)
			sb.setLength(sb.length() - pSeparator.length());
		return sb.toString();
	}

	public static
	<T> String _toString(final Iterable<T> pItems) {
		return new StringBuilder("[").append(JcAIterable._toString(pItems, ", ")).append("]").toString();
	}

	public static
	<T> T _getFirst(final Iterable<T> pItems) {
		if (pItems == null)
			return null;
		final Iterator<T> iterator = pItems.iterator();
		if (iterator.hasNext()) {
			final T t = iterator.next();
			return t;
		}
		return null;
	}


	public static
	void main(final String... pArgs) {
		final ArrayList<String> l = new ArrayList<>();
		l.add("1");
		l.add("2");
		System.out.println(_toString(l));
	}
}
