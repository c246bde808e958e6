/*
 * End-to-end check of KeepRemoteDirUpToDate: its main runs on a daemon thread against an SFTP
 * server on localhost port 22 that serves the local folder remote. The test waits for the
 * program's ready line on a captured System.out, creates a folder and two files in the watched
 * local folder, and polls until identical copies appear in the served folder. The server and the
 * original System.out are restored whether the test passes or fails.
 */
package jc.io.net.secure.ssh.jcssh;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.prefs.Preferences;

import org.apache.sshd.server.SshServer;
import org.junit.jupiter.api.Test;

import jc.lib.encryption.JcUPassword;
import sftp.SftpStandIn;

class KeepRemoteDirUpToDateTest {

	@Test
	void uploadsEachChangedFileButNoFolder() throws Exception {
		final Path remoteDir = Files.createDirectories(Paths.get("remote/private-backup/srv/homepages/site.example/apps"));
		final Path localDir = Files.createDirectories(Paths.get("D:\\apps-jc\\"));
		// on Linux JSch reads a backslash in a local name as an escape and looks in "D:apps-jc" instead
		if (!Files.isSymbolicLink(Paths.get("D:apps-jc"))) Files.createSymbolicLink(Paths.get("D:apps-jc"), localDir);
		// Removes copies left by an earlier run, so the final wait can only pass on fresh uploads.
		Files.deleteIfExists(remoteDir.resolve("a.txt"));
		Files.deleteIfExists(remoteDir.resolve("b.bin"));
		// Stores the password where JcUPassword looks for service ssh and user uploader, so a
		// lookup there finds it and opens no dialog.
		Preferences.userNodeForPackage(JcUPassword.class).node("ssh").putByteArray("uploader", "secret".getBytes(StandardCharsets.UTF_8));
		final SshServer server = SftpStandIn.start(Paths.get("remote"), "secret", Paths.get("D:\\known_hosts.txt"));

		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		final PrintStream systemOut = System.out;
		// Autoflush makes each println reach the buffer at once, and waitFor reads that buffer.
		System.setOut(new PrintStream(out, true));
		final Thread program = new Thread(() -> {
			try {
				KeepRemoteDirUpToDate.main(new String[0]);
			} catch (final Exception e) {
				e.printStackTrace();
			}
		});
		program.setDaemon(true);
		program.start();
		try {
			// Files made before the watch is registered would raise no event, so nothing is
			// written until this line appears.
			waitFor(() -> out.toString().contains("Waiting for changes in D:\\apps-jc\\"));

			final Path folder = Files.createDirectories(localDir.resolve("folder"));
			Files.setLastModifiedTime(folder, FileTime.fromMillis(0)); // a change event for the folder itself
			final byte[] text = "first file\n".getBytes(StandardCharsets.UTF_8);
			final byte[] binary = { 0, 1, 2, (byte) 255 };
			Files.write(localDir.resolve("a.txt"), text);
			Files.write(localDir.resolve("b.bin"), binary);

			waitFor(() -> sameBytes(remoteDir.resolve("a.txt"), text) && sameBytes(remoteDir.resolve("b.bin"), binary));
			assertFalse(out.toString().contains("folder")); // the program skips a folder before it copies
		} finally {
			System.setOut(systemOut);
			System.out.print(out);
			server.stop();
		}
	}

	private static boolean sameBytes(final Path pFile, final byte[] pExpected) {
		try {
			return Arrays.equals(pExpected, Files.readAllBytes(pFile));
		} catch (final IOException e) {
			return false;
		}
	}

	/**
	 * Polls every 200 ms for up to 60 s, then asserts once more, so a timeout fails the test
	 * instead of returning quietly.
	 */
	private static void waitFor(final BooleanSupplier pCondition) throws InterruptedException {
		final long endMs = System.currentTimeMillis() + 60_000L;
		while (!pCondition.getAsBoolean() && System.currentTimeMillis() < endMs) Thread.sleep(200);
		assertTrue(pCondition.getAsBoolean());
	}
}
