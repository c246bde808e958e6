/*
 * Exercises the file, stream and data-packet helpers in one pass: reading text files with and
 * without a charset, relative names, whole and limited stream reads, exact-count reads, and the
 * offset and length bounds of JcDataPacket.
 */
package jc.lib.aop.lombok.java.io;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import jc.lib.aop.lombok.java.io.util.JcDataPacket;

class JcAIoTest {

	@Test
	void readsFilesStreamsAndPackets(@TempDir final Path pDir) throws IOException {
		final File file = Files.writeString(pDir.resolve("a.txt"), "hällo", StandardCharsets.UTF_8).toFile();
		assertEquals("hällo", JcAFile.readString(file, StandardCharsets.UTF_8));
		assertEquals("", JcAFile.readString(Files.createFile(pDir.resolve("empty.txt")).toString()));
		// A missing file yields null rather than an exception.
		assertNull(JcAFile.readString(new File(pDir.toFile(), "missing.txt")));
		// The relative name keeps its leading separator, e.g. "/a.txt" where the separator is a
		// slash.
		assertEquals(File.separator + "a.txt", JcAFile.getRelativeNameInDir(file, pDir.toFile()));
		assertThrows(IllegalArgumentException.class, () -> JcAFile.getRelativeNameInDir(pDir.toFile(), file));

		final byte[] data = new byte[25000];
		for (int i = 0; i < data.length; i++) data[i] = (byte) i;
		assertArrayEquals(data, JcAInputStream.readAllBytes(new ByteArrayInputStream(data)));
		assertArrayEquals(Arrays.copyOf(data, 12000), JcAInputStream.readAllBytes(new ByteArrayInputStream(data), 12000));
		final ByteArrayInputStream in = new ByteArrayInputStream(new byte[] { 1, 2, 3 });
		assertArrayEquals(new byte[] { 1, 2 }, JcAInputStream.readBytesFully(in, 2));
		// Only one byte is left after the first read, so asking for 2 must end in EOFException.
		assertThrows(EOFException.class, () -> JcAInputStream.readBytesFully(in, 2));

		// Offset 2 and length 3 of "abcdef" select "cde"; ensureLength(4) below asks for more than
		// that length of 3.
		final JcDataPacket packet = new JcDataPacket("abcdef".getBytes(StandardCharsets.UTF_8), 2, 3);
		assertArrayEquals("cde".getBytes(StandardCharsets.UTF_8), packet.getData());
		assertThrows(IllegalStateException.class, () -> packet.ensureLength(4));
		// Offset 1 plus length 2 reaches 3, past the end of the 2-byte array.
		assertThrows(IllegalArgumentException.class, () -> new JcDataPacket(new byte[2], 1, 2));
	}
}
