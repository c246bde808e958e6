/*
 * Checks the lang helpers: fallback selection, casts, conversions, wrapped array access, enum
 * replacement, stack-trace text with the focused class's frames marked by an asterisk, and caller
 * lookup on the current thread and on a fresh one.
 */
package jc.lib.aop.lombok.java.lang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class JcALangTest {

	@Test
	void objectsArraysAndEnums() {
		// Blank values are skipped, so " " does not win over "fallback".
		assertEquals("fallback", JcAObject.Δor("", " ", "fallback"));
		assertEquals("", JcAObject.Δor(null, ""));
		assertEquals("x", JcAObject.Δas("x", CharSequence.class));
		final StringBuilder sb = new StringBuilder();
		assertSame(sb, JcAObject.Δdo(sb, s -> s.append("a"), s -> s.append("b")));
		assertEquals("ab", sb.toString());
		assertNull(JcAObject.Δas("x", Integer.class));
		assertEquals(42, JcAObject.ΔtoInt("42", -1));
		assertEquals(-1, JcAObject.ΔtoInt("4x", -1));
		assertEquals(7L, JcAObject.ΔtoLong(7, 0));
		assertEquals(2.5, JcAObject.ΔtoDouble(2.5f, 0));
		final String[] items = { "a", null, "c" };
		// Index -1 wraps to the last of three elements, "c"; index 3 is past the end and yields
		// null.
		assertEquals("c", JcAArray.ΔgetW(items, -1));
		assertNull(JcAArray.Δget(items, 3));
		assertEquals("[a, null, c]", JcAArray.ΔtoString(items));
		// The first value is replaced only when it equals the second; SECONDS does not equal HOURS
		// and stays.
		assertEquals(TimeUnit.DAYS, JcAEnum.Δreplace(TimeUnit.HOURS, TimeUnit.HOURS, TimeUnit.DAYS));
		assertEquals(TimeUnit.SECONDS, JcAEnum.Δreplace(TimeUnit.SECONDS, TimeUnit.HOURS, TimeUnit.DAYS));
	}

	@Test
	void stackTracesMarkTheFocusedPackageAndTheCause() {
		final Exception e = new IllegalStateException("outer", new IOException("inner"));
		final String focused = JcAThrowable.ΔtoString_focused(e, JcALangTest.class);
		// The focused trace begins with the exception line; frames of the test class carry "* at",
		// other frames two spaces.
		assertTrue(focused.startsWith("java.lang.IllegalStateException: outer\n\t* at jc.lib.aop.lombok.java.lang.JcALangTest."), focused);
		assertTrue(focused.contains("\t  at org.junit."));
		assertTrue(focused.contains("\nCaused by: java.io.IOException: inner\n\t* at jc.lib.aop.lombok.java.lang.JcALangTest."));
		final StackTraceElement[] trace = e.getStackTrace();
		assertEquals("\tat " + trace[0] + "\n\tat " + trace[1] + "\n", JcAStackTrace.ΔtoString(new StackTraceElement[] { trace[0], trace[1] }));
		assertEquals(JcAStackTrace.ΔtoString(trace), JcAStackTraceElement.ΔtoString(trace));
	}

	@Test
	void callingClassIsTheCallersCallerOrNullAtTheBottomOfTheStack() throws InterruptedException {
		assertEquals(JcALangTest.class, callingClass());
		// Starts as "unset" so a run that never assigns cannot pass as null.
		final Object[] caller = { "unset" };
		final Thread thread = new Thread() {
			@Override public void run() {
				caller[0] = JcAThread.ΔgetCallingClass();
			}
		};
		thread.start();
		thread.join();
		assertNull(caller[0]);
	}

	/**
	 * Adds one frame, so the caller's caller seen from here is the test method's class.
	 */
	private static Class<?> callingClass() {
		return JcAThread.ΔgetCallingClass();
	}
}
