/*
 * Wraps a byte array with an offset and length that mark a slice of it, and hands that slice out
 * as bytes or as text. The constructors pass the bounds to JcAbyteArr.ΔensureValidAccess before
 * storing them, and the final fields keep each packet's view fixed, though the array itself stays
 * shared with the caller.
 */
package jc.lib.aop.lombok.java.io.util;

import java.nio.charset.Charset;

import jc.lib.aop.lombok.java.lang.math.primitives.arrays.JcAbyteArr;

public class JcDataPacket {

	public final byte[] mBytes;
	public final int mOffset;
	public final int mLength;

	public JcDataPacket(byte[] pBytes, int pOffset, int pLength) {
		JcAbyteArr.ΔensureValidAccess(pBytes, pOffset, pLength);
		mBytes = pBytes;
		mOffset = pOffset;
		mLength = pLength;
	}

	public JcDataPacket(byte[] pBytes, int pLength) {
		this(pBytes, 0, pLength);
	}

	public JcDataPacket(byte[] pBytes) {
		this(pBytes, 0, pBytes.length);
	}

	// ==================================================================

	private int getBytesLen() {
		return mBytes == null ? -1 : mLength;
	}

	// ==================================================================

	public int getOffset() {
		return mOffset;
	}

	public byte[] getDataCopy() {
		final byte[] ret = new byte[mLength];
		System.arraycopy(mBytes, mOffset, ret, 0, mLength);
		return ret;
	}

	/**
	 * Returns the backing array itself, not a copy, only when the slice spans all of it, so writes
	 * are then seen on both sides; otherwise it copies, so offset 2 and length 3 on a 10-byte
	 * array give a new 3-byte array.
	 */
	public byte[] getData() {
		if (mOffset == 0 && mLength == mBytes.length) {
			return mBytes;
		}
		else {
			return getDataCopy();
		}
	}

	// ==================================================================

	public void ensureValid() {
		if (mBytes == null) {
			throw new IllegalStateException("JcDataPacker buffer is null!");
		}
	}

	/**
	 * Because ensureValid runs first, getBytesLen cannot yield -1 here, and the check simply
	 * compares mLength with pLength.
	 */
	public void ensureLength(int pLength) {
		ensureValid();
		if (getBytesLen() != pLength) {
			throw new IllegalStateException("JcDataPacker size should be '" + pLength + "' but is '" + mLength + "'!");
		}
	}

	// ==================================================================

	@Override
	public String toString() {
		if (mBytes == null) {
			return null;
		}
		else if (mLength == 0) {
			return "";
		}
		else {
			// Decodes with the platform default charset, so the same bytes may read differently on
			// another machine.
			return new String(mBytes, mOffset, mLength, Charset.defaultCharset());
		}
	}

}
