/*
 * Checks which values count as valid, the safe call that falls back to a default when the supplier
 * throws, and the unsigned maximum constants.
 */
package jc.lib.java.lang.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import jc.lib.Jc2;

class JcUValidityCheckerTest {

	@Test
	void validityPerClassAndSafeCalls() {
		// Casting to Object selects the general overload, so validity is judged by runtime class:
		// blank strings, empty arrays and null are invalid.
		assertFalse(JcUValidityChecker.isValid((Object) " "));
		assertTrue(JcUValidityChecker.isValid((Object) "x"));
		assertFalse(JcUValidityChecker.isValid((Object) new int[0]));
		assertTrue(JcUValidityChecker.isValid((Object) new int[] { 1 }));
		assertFalse(JcUValidityChecker.isValid((Object) new String[0]));
		assertTrue(JcUValidityChecker.isValid(new Object()));
		assertFalse(JcUValidityChecker.isValid((Object) null));
		assertFalse(Jc2.isValid(List.of()));
		assertTrue(Jc2.isValid(Map.of("k", 1)));
		assertFalse(Jc2.isValid(new byte[0]));
		assertEquals(3, Jc2.safe(() -> Integer.parseInt("3"), -1));
		assertEquals(-1, Jc2.safe(() -> Integer.parseInt("x"), -1));
		// The checked IOException is caught as well, giving the default "d".
		assertEquals("d", Jc2.safe(() -> {
			throw new IOException();
		}, "d"));
	}

	@Test
	void unsignedMaximaAreTheLargestValuesOfTheirBits() {
		// Each maximum is 2 to the bit count minus 1; 2^32 - 1 needs a long and 2^64 - 1 a
		// BigInteger.
		assertEquals(255, Jc2.UINT8_MAX_VALUE);
		assertEquals(65535, Jc2.UINT16_MAX_VALUE);
		assertEquals(4294967295L, Jc2.UINT32_MAX_VALUE);
		assertEquals(new BigInteger("18446744073709551615"), Jc2.UINT64_MAX_VALUE);
	}
}
