/*
 * Checks the string helpers, mostly called as if they were String methods through Lombok's
 * ExtensionMethod: padding, comparison, extraction, searching, splitting, trimming, camel case,
 * diffs, line splitting, canonical paths and argument checks.
 */
package jc.lib.aop.lombok.java.lang.string;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import jc.lib.aop.lombok.java.lang.util.JcEStringCompareOrder;
import jc.lib.aop.lombok.java.lang.util.JcStringSearchResult;
import jc.lib.aop.lombok.java.lang.util.JcTextPositionLength;
import lombok.experimental.ExtensionMethod;

@ExtensionMethod({ JcAString.class })
class JcAStringTest {

	@Test
	void padsComparesExtractsFindsSplitsTrimsAndDiffs() {
		// "blub" has 4 characters, so 6 are added by repeating "123" up to length 10.
		assertEquals("123123blub", "blub".ΔaddPrefix(10, "123"));
		assertEquals("blub123123", "blub".ΔaddSuffix(10, "123"));
		// With false, "a" sorts before "B", which plain compareTo (97 against 66) would reverse.
		assertTrue("a".ΔcompareTo("B", false) < 0);
		assertEquals(1, JcAString.ΔcompareTo(null, "x", true, JcEStringCompareOrder.NULL_LAST));
		assertEquals(List.of("1924-1995", "x"), "Some text (1924-1995): more (x).".Δextract("(", ")"));
		assertEquals(List.of(1, 4), JcAString.ΔfindLocations("abcabc".toCharArray(), "bc"));
		// Splits at the first "=" only.
		assertArrayEquals(new String[] { "key", "value=x" }, "key=value=x".ΔsplitAt("="));
		assertEquals("a b c", "  a \t b\n c ".ΔtrimFully());
		assertEquals("hi", "xxhixx".Δtrim("x"));
		assertEquals("b", "a[b]c[d]".ΔgetBetween("[", "]"));
		// In "a[b]c[d]" the search from index 2 finds the next "[" at 5 and the text "d" up to the
		// "]" at 7.
		final JcStringSearchResult found = "a[b]c[d]".ΔgetBetweenExt("[", "]", 2);
		assertEquals(5, found.getPositionFound());
		assertEquals("d", found.getFoundText());
		assertFalse("abc".ΔgetBetweenExt("[", "]", 0).wasFound());
		assertEquals("Watch Me Here!", "watch me here!".ΔtoCamelCase(true));
		assertEquals("watch Me Here!", "Watch me here!".ΔtoCamelCase());
		// The strings differ at 7 (e/a) and 9 (t/d) with 8 equal, so the span starts at 7, is 3
		// long and ends at 9.
		final JcTextPositionLength diff = "Hallo Welt!".ΔfindDiff("Hallo Wald!");
		assertEquals("7->3->9", diff.toString());
		assertEquals("elt", diff.subString("Hallo Welt!"));
		assertArrayEquals(new String[] { "a", "b", "c" }, ("a\r\nb" + JcELineBreaks.CR.Code + "c").ΔtoLines());
	}

	@Test
	void equalsAllComparesEachStringAndFindDiffByPositionsAgreesWithFindDiff() {
		assertFalse(JcAString.ΔequalsAll("a", true, "b", "a"));
		assertFalse(JcAString.ΔequalsAll("a", true, "b"));
		// With false, case is ignored, so "A" equals "a"; with true, one unequal string is enough
		// for false.
		assertTrue(JcAString.ΔequalsAll("a", false, "A", "a"));
		assertEquals("2->1->2", JcAString.ΔfindDiff("abc", "abX", JcTextPositionLength.of("abc"), JcTextPositionLength.of("abX")).toString());
		assertEquals("2->1->2", JcAString.ΔfindDiff("abc", "abX").toString());
	}

	@Test
	void sameMarkersLeadingParentStepsPaddedTrimsAndEmptySpans() {
		// With the same open and close marker, quotes pair up in order and the text between pairs
		// is not returned.
		assertEquals(List.of("a", "b"), "say \"a\" and \"b\"".Δextract("\"", "\""));
		assertEquals("a/c", "a/b/../c".ΔtoCanonicalPath());
		assertEquals("b", "a/../b".ΔtoCanonicalPath());
		assertEquals("x", "  ,x".ΔtrimLeft(",", false, false));
		assertEquals("x", "x,  ".ΔtrimRight(",", false, false));
		assertEquals("", JcTextPositionLength.of("").subString(""));
	}

	@Test
	void ensureValidStringRefusesNullAndBlank() {
		assertEquals("Parameter 'name' is invalid: has value [null]", assertThrows(IllegalArgumentException.class, () -> JcAString.ΔensureValidString(null, "name")).getMessage());
		assertThrows(IllegalArgumentException.class, () -> JcAString.ΔensureValidString(" \t"));
		JcAString.ΔensureValidString("ok");
	}
}
