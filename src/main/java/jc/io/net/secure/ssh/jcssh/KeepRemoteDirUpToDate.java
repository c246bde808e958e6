/*
 * Mirrors file changes from a fixed local directory to a fixed remote directory over SFTP. main
 * opens one password-authenticated JSch session and one SFTP channel, then registers a watch
 * callback that every upload reuses. For each change to a regular file, the callback shows a small
 * always-on-top window, uploads through fileChanged and keeps the window up for at least two
 * seconds. The main thread then waits on the watcher thread.
 */
package jc.io.net.secure.ssh.jcssh;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JLabel;
import javax.swing.JWindow;

import jc.lib.encryption.JcUPassword;
import jc.lib.gui.JcUGui;
import jc.lib.gui.JcUWindow;
import jc.lib.io.files.watchservice.JcUWatchService;
import jc.lib.io.files.watchservice.enums.JcEWatchServiceHooks;
import jc.lib.io.files.watchservice.enums.JcWatchServiceEventType;
import jc.lib.lang.thread.JcUThread;

public class KeepRemoteDirUpToDate {
	/**
	 * Remote file names are built by appending the local file name to this prefix, so it must end
	 * with a slash.
	 */
	private static final String	REMOTE_DIR	= "/private-backup/srv/homepages/site.example/apps/";
	private static final Path	LOCAL_DIR	= Paths.get("D:\\apps-jc\\");

	static {
		// Runs once at class load, before main builds any Swing window.
		JcUGui.setSystemLookAndFeel();
	}

	public static void main(String[] args) throws Exception {
		final JSch jsch = new JSch();
		// The server's host key is checked against this known_hosts file during connect.
		jsch.setKnownHosts("D:\\known_hosts.txt");
		final Session jschSession = jsch.getSession("uploader", "sftp.example", 22);
		// The try-with-resources closes the password wrapper right after the session has taken the
		// bytes.
		try (final JcUPassword.SecureBytesWrapper password = JcUPassword.getPasswordBytesWrapped("ssh", "uploader", JcUPassword.EMode.GET_REQUESTIFMISSING);) {
			jschSession.setPassword(password.getBytes());
		}
		jschSession.connect(3000);

		// This one channel is shared by every callback invocation.
		final ChannelSftp channelSftp = (ChannelSftp) jschSession.openChannel("sftp");
		channelSftp.connect(3000);

		Thread t = JcUWatchService.watchDirectory(LOCAL_DIR, 1000L, watchEvent -> {
			if (watchEvent.FullPath == null) return;
			if (Files.isDirectory(watchEvent.FullPath)) return;
			// Only PATH_CHANGED events on existing non-directory paths cause an upload.
			if (!(watchEvent.Type == JcWatchServiceEventType.PATH_CHANGED)) return;

			final long startMs = System.currentTimeMillis();
			final JWindow f = new JWindow();
			f.setSize(400, 50);
			f.setAlwaysOnTop(true);
			f.setBackground(Color.DARK_GRAY);
			f.getContentPane().setBackground(Color.DARK_GRAY);
			f.setLayout(new BorderLayout());
			final JLabel l = new JLabel("Uploading " + watchEvent.FullPath);
			l.setForeground(Color.PINK);
			l.setFont(l.getFont().deriveFont(20F).deriveFont(Font.BOLD));
			f.add(l, BorderLayout.CENTER);
			try {
				f.setVisible(true);
				JcUWindow.placeInScreenMid(f, 400, 50);
				f.toFront();
				fileChanged(watchEvent.FullPath, channelSftp);
			} catch (final SftpException e) {
				// Upload failures are only logged, so the watcher keeps running for later changes.
				System.err.println("Error for " + watchEvent.FullPath + ": " + e);
			} finally {
				// keep the notification visible for at least 2 seconds
				final long diffMs = System.currentTimeMillis() - startMs;
				// Example: a 500 ms upload leaves 1500 ms, so the label reads "Done" and the
				// thread sleeps 1500 ms. A 2500 ms upload gives -500, so the window closes at
				// once.
				final long timeLeftMs = 2000L - diffMs;
				if (timeLeftMs > 0) {
					l.setText("Done: " + watchEvent.FullPath);
					JcUThread.sleep(timeLeftMs);
				}
				f.dispose();
			}
		}, JcEWatchServiceHooks.ALL);

		System.out.println("Waiting for changes in " + LOCAL_DIR);
		// Blocks main until the watcher thread ends.
		t.join();
	}

	private static void fileChanged(Path pFullPath, ChannelSftp pChannelSftp) throws SftpException {
		// Only the last path element is used, so the remote name depends on the file name alone.
		final String remoteFile = REMOTE_DIR + pFullPath.getFileName();
		System.out.println("Copying " + pFullPath + " to " + remoteFile);
		pChannelSftp.put(pFullPath.toString(), remoteFile);
		System.out.println("File uploaded.");
	}

}
