/*
 * Checks the per-primitive helpers and their array forms: wrapping into ranges, parsing with
 * defaults or null, null fallbacks, indexed access, minimum, maximum, sum, average, median,
 * sorting, joining, and bounds checks on array access. One case feeds 200000-element sorted or
 * all-equal arrays to the medians of several element types.
 */
package jc.lib.aop.lombok.java.lang.math.primitives;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import jc.lib.aop.lombok.java.lang.math.primitives.arrays.JcAbooleanArr;
import jc.lib.aop.lombok.java.lang.math.primitives.arrays.JcAbyteArr;
import jc.lib.aop.lombok.java.lang.math.primitives.arrays.JcAcharArr;
import jc.lib.aop.lombok.java.lang.math.primitives.arrays.JcAfloatArr;
import jc.lib.aop.lombok.java.lang.math.primitives.arrays.JcAintArr;
import jc.lib.aop.lombok.java.lang.math.primitives.arrays.JcAlongArr;
import jc.lib.aop.lombok.java.lang.math.primitives.arrays.JcAshortArr;

class JcAPrimitivesTest {

	@Test
	void rangesParsingAndOrP() {
		// -1 wraps into 0..5 with 5 excluded, giving 4; 12 wraps by 5 to 2, and (byte) -7 by 5 to
		// 3.
		assertEquals(4, JcAint.ΔtoRange(-1, 0, 5));
		assertEquals(2, JcAint.ΔtoRange(12, 5));
		assertEquals(0, JcAint.ΔtoRange(3, 2, 0, 5));
		assertEquals((byte) 3, JcAbyte.ΔtoRange((byte) -7, (byte) 5));
		assertEquals(42L, JcAlong.ΔtoLong("42"));
		assertEquals(-1, JcAint.ΔtoInt("x", -1));
		assertNull(JcAint.ΔtoIntR("x"));
		assertEquals(Short.valueOf((short) 7), JcAshort.ΔtoShortR("7"));
		assertEquals(1.5f, JcAfloat.ΔtoFloat("1.5"));
		assertTrue(JcAboolean.ΔtoBoolean("TRUE"));
		assertFalse(JcAboolean.ΔtoBoolean("false", true));
		assertTrue(JcAboolean.ΔtoBoolean("yes", true));
		assertNull(JcAboolean.ΔtoBooleanR(null));
		assertEquals(3, JcAint.ΔorP(null, 3));
		assertEquals(9, JcAint.ΔorP(9, 3));
		assertEquals('c', JcAchar.ΔorP(null, 'c'));
	}

	@Test
	void arraysGetSortParseAndConcat() {
		final int[] items = { 5, -1, 3, 9 };
		assertEquals(9, JcAintArr.ΔgetW(items, -1));
		// With four items, index -9 is not mapped to an element and the default 7 is returned.
		assertEquals(7, JcAintArr.ΔgetW(items, -9, 7));
		assertNull(JcAintArr.Δget(items, 4));
		assertEquals(-1, JcAintArr.ΔgetMin(items));
		assertEquals(9, JcAintArr.ΔgetMax(items));
		// 5 - 1 + 3 + 9 = 16, and 16 / 4 items gives the average 4; sorted as -1, 3, 5, 9 the
		// median is the upper middle item, 5.
		assertEquals(16L, JcAintArr.ΔgetSum(items));
		assertEquals(4, JcAintArr.ΔgetAverage(items));
		assertEquals(5, JcAintArr.ΔgetMedian(items));
		// With true the sorted result is a copy and items keeps its order; with false items itself
		// is sorted.
		assertArrayEquals(new int[] { -1, 3, 5, 9 }, JcAintArr.ΔquickSort(items, true));
		assertArrayEquals(new int[] { 5, -1, 3, 9 }, items);
		JcAintArr.ΔquickSort(items, false);
		assertArrayEquals(new int[] { -1, 3, 5, 9 }, items);
		assertArrayEquals(new int[] { 1, 2 }, JcAintArr.ΔtoIntArr(new String[] { "1", "2" }));
		assertArrayEquals(new Integer[] { 1, null }, JcAintArr.ΔtoIntArrR(new String[] { "1", "x" }));
		assertNull(JcAintArr.ΔtoIntArr(new String[] { "1", "x" }, null));
		// The separator follows every item, the last one included.
		assertEquals("1;2;", JcAintArr.Δconcat(new int[] { 1, 2 }, ";"));
		assertEquals(2f, JcAfloatArr.ΔgetAverage(new float[] { 1f, 3f }));
		// All values are negative, so the expected -2 shows the maximum is taken from the items
		// alone.
		assertEquals(-2f, JcAfloatArr.ΔgetMax(new float[] { -2f, -3f }));
		assertEquals('a', JcAcharArr.ΔgetMin(new char[] { 'c', 'a', 'b' }));
		assertEquals(Boolean.TRUE, JcAbooleanArr.ΔgetW(new boolean[] { false, true }, -1));
	}

	@Test
	void mediansOfLargeSortedOrEqualArrays() {
		final int n = 200_000;
		final int[] ints = new int[n];
		final long[] longs = new long[n];
		final short[] shorts = new short[n];
		final char[] chars = new char[n];
		for (int i = 0; i < n; i++) {
			ints[i] = i;
			longs[i] = i;
			shorts[i] = (short) (i / 1000);
			chars[i] = (char) (i / 4);
		}
		// Each median is the item at n / 2 of the sorted values: 100000 for 0..199999, 100 for
		// shorts repeating each of 0..199 a thousand times, 25000 for chars repeating each value
		// four times.
		assertEquals(n / 2, JcAintArr.ΔgetMedian(ints));
		assertEquals(n / 2, JcAlongArr.ΔgetMedian(longs));
		assertEquals(n / 2 / 1000, JcAshortArr.ΔgetMedian(shorts));
		assertEquals((char) (n / 2 / 4), JcAcharArr.ΔgetMedian(chars));
		assertEquals(0, JcAbyteArr.ΔgetMedian(new byte[n]));
		assertEquals(0f, JcAfloatArr.ΔgetMedian(new float[n]));
	}

	@Test
	void arraysRefuseInvalidAccessAndEmptyMin() {
		// Offset 1 plus length 3 equals the length 4 and passes; offset 2 plus 3 is 5 and fails
		// with the quoted message.
		JcAbyteArr.ΔensureValidAccess(new byte[4], 1, 3);
		assertEquals("Array access invalid: cannot access array(len=4) with offset 2 and length 3!",
				assertThrows(IllegalArgumentException.class, () -> JcAbyteArr.ΔensureValidAccess(new byte[4], 2, 3)).getMessage());
		assertThrows(IllegalArgumentException.class, () -> JcAintArr.ΔensureValidAccess(null, 0, 0));
		assertThrows(IllegalArgumentException.class, () -> JcAintArr.ΔensureValidAccess(new int[1], -1, 0));
		assertThrows(IllegalArgumentException.class, () -> JcAintArr.ΔensureValidAccess(new int[1], 0, -1));
		// An empty varargs call and a null array both have no minimum.
		assertThrows(IllegalArgumentException.class, () -> JcAintArr.ΔgetMin());
		assertThrows(IllegalArgumentException.class, () -> JcAintArr.ΔgetMin((int[]) null));
	}
}
