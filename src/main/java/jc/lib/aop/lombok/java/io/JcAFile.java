/*
 * Reads whole files into bytes or strings and relates file paths to directories; every string
 * reader funnels into readFully, and Lombok's @UtilityClass makes each method static.
 */
package jc.lib.aop.lombok.java.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import lombok.SneakyThrows;
import lombok.experimental.UtilityClass;

@UtilityClass
public class JcAFile {
	@SneakyThrows
	@SuppressWarnings("resource")
	public byte[] readFully(File pFile) throws FileNotFoundException, IOException {
		// try-with-resources closes the stream on every exit, the size-check throw included.
		try (final FileInputStream fis = new FileInputStream(pFile);) {
			final long len = pFile.length();
			// A larger file cannot fit in a Java byte array, so it is rejected before any read.
			if (len > Integer.MAX_VALUE) throw new IOException("File size too big!");
			if (len > 0) return JcAInputStream.readBytesFully(fis, (int) len);
			// A length of 0 can mean an empty file or one whose size is not reported, so the
			// stream is read until its end.
			return JcAInputStream.readAllBytes(fis); // size unknown
		}
	}
	public String readString(final File pFile, final Charset pCharset) throws UnsupportedEncodingException, FileNotFoundException, IOException {
		// A missing file yields null rather than an exception.
		if (!pFile.exists()) return null;
		final byte[] bytes = readFully(pFile);
		return new String(bytes, pCharset);
	}
	public String readString(final File pFile) throws UnsupportedEncodingException, FileNotFoundException, IOException {
		return readString(pFile, Charset.defaultCharset());
	}
	public String readString(final String pFilename, final Charset pCharset) throws UnsupportedEncodingException, FileNotFoundException, IOException {
		return readString(new File(pFilename), pCharset);
	}
	public String readString(final String pFilename) throws UnsupportedEncodingException, FileNotFoundException, IOException {
		return readString(new File(pFilename), Charset.defaultCharset());
	}



	public String getRelativeNameInDir(File pFile, File pDir) {
		final String fileName = pFile.getAbsolutePath();
		final String dirName  = pDir .getAbsolutePath();
		if (!isInDir(pFile, pDir)) throw new IllegalArgumentException("File name [" + fileName + "] does not start with dir name [" + dirName + "]!");
		// Cuts the directory prefix off the absolute path, so /a/b/c.txt in /a becomes /b/c.txt,
		// keeping its leading separator.
		return fileName.substring(dirName.length());
	}
	public boolean isInDir(File pFile, File pDir) {
		// Path.startsWith compares whole name elements, so /ab/x does not count as inside /a.
		return pFile.getAbsoluteFile().toPath().startsWith(pDir.getAbsoluteFile().toPath());
	}
}
