/*
 * Static helpers that read from an InputStream in loops, because a single read call may return
 * fewer bytes than requested. The readBytesFully variants demand an exact count and throw
 * EOFException if the stream ends first. readBytesIntoBuffer instead stops quietly at end of
 * stream and reports how many bytes it got. readAllBytes builds on it, collecting chunks until the
 * stream ends or a byte limit is reached, then joins them into one array.
 */
package jc.lib.aop.lombok.java.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;

import jc.lib.aop.lombok.java.io.util.JcDataPacket;
import jc.lib.aop.lombok.java.lang.math.primitives.arrays.JcAbyteArr;
import lombok.experimental.UtilityClass;

@UtilityClass
public class JcAInputStream {

	public void readBytesFully(InputStream pInputStream, byte[] pBuffer, int pOffset, int pLength) throws IOException {
		int n = 0;
		// A length of zero skips the loop and reads nothing.
		if (pLength < 0) throw new IndexOutOfBoundsException();
		while (n < pLength) {
			final int count = pInputStream.read(pBuffer, pOffset + n, pLength - n);
			if (count < 0) throw new EOFException();
			n += count;
		}
	}
	public void readBytesFully(InputStream pInputStream, byte pBuffer[]) throws IOException {
		readBytesFully(pInputStream, pBuffer, 0, pBuffer.length);
	}
	public byte[] readBytesFully(InputStream pInputStream, int pBytes) throws IOException {
		final byte[] ret = new byte[pBytes];
		readBytesFully(pInputStream, ret);
		return ret;
	}



	/** Liest bis zum Ende des Stroms, hoechstens pMaxBytes (-1 = ohne Grenze) */
	public byte[] readAllBytes(final InputStream pIS, final int pMaxBytes) throws IOException {
		final LinkedList<JcDataPacket> packets = new LinkedList<>();
		int totalBytesRead = 0;
		while (true) {
			final int BUFFER_SIZE = 10240;
			final byte[] buffer = new byte[BUFFER_SIZE];
			// Any pMaxBytes other than -1 is a hard cap. Example: with 25000 and a long stream,
			// the rounds read 10240, 10240 and 4520, then the remainder is 0 and the loop stops. A
			// negative cap other than -1 returns an empty array.
			final int maxRestBytes =  (pMaxBytes == -1 ? Integer.MAX_VALUE : pMaxBytes - totalBytesRead);
			if (maxRestBytes <= 0) break;
			final int maxToRead = Math.min(maxRestBytes, buffer.length);
			final int bytesRead = JcAInputStream.readBytesIntoBuffer(pIS, buffer, 0, maxToRead);
			// A short read ends the stream, so the following round returns 0 and the loop ends
			// here.
			if (bytesRead < 1) break;
			packets.add(new JcDataPacket(buffer, bytesRead));
			totalBytesRead += bytesRead;
		}
		final byte[] ret = new byte[totalBytesRead];
		int totalBytesPacked = 0;
		for (final JcDataPacket pack : packets) {
			System.arraycopy(pack.mBytes, 0, ret, totalBytesPacked, pack.mLength);
			totalBytesPacked += pack.mLength;
		}
		// The summed packet lengths must match the counted total.
		if (totalBytesRead != totalBytesPacked) throw new IllegalStateException("Coding error!");
		return ret;
	}
	/** Liest bis zum Ende des Stroms, ohne Grenze */
	public byte[] readAllBytes(final InputStream pIS) throws IOException {
		return readAllBytes(pIS, -1);
	}



	/**
	 * Liest, bis der Buffer voll oder der Strom zu Ende ist
	 *
	 * @param pLength ist nur eine obergrenze (muss aber innerhab buffer liegen)
	 * @return gelesene Anzahl Bytes
	 */
	public int readBytesIntoBuffer(final InputStream pIS, final byte[] pBuffer, final int pOffset, final int pLength) throws IOException {
		JcAbyteArr.ΔensureValidAccess(pBuffer, pOffset, pLength);
		int done = 0;
		final int toBeDone = pLength;
		while (done < toBeDone) {
			final int bytesReadForThisRound = pIS.read(pBuffer, pOffset + done, toBeDone - done);
			// A negative count means end of stream, so the partial count is returned instead of an
			// exception.
			if (bytesReadForThisRound < 0) break;
			done += bytesReadForThisRound;
		}
		return done;
	}
}
