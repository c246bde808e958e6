/*
 * Stand-in for the remote host sftp.example, which can't be had here (see README).
 * An SFTP server on port 22 of this machine for the user "uploader", handing the SFTP work on to Apache MINA SSHD.
 * The remote folders land under a local root folder; the known-hosts line for sftp.example is written at each start.
 */
package sftp;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.PublicKey;
import java.util.List;

import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

public class SftpStandIn {
	public static final String	HOST	= "sftp.example";
	public static final String	USER	= "uploader";

	/** Starts serving pRootDir on port 22 for USER with pPassword and writes the known-hosts file; the host key is kept beside it. */
	public static SshServer start(final Path pRootDir, final String pPassword, final Path pKnownHostsFile) throws IOException {
		final SimpleGeneratorHostKeyProvider keyProvider = new SimpleGeneratorHostKeyProvider(Paths.get(pKnownHostsFile + ".hostkey"));
		final SshServer server = SshServer.setUpDefaultServer();
		server.setHost("localhost");
		server.setPort(22);
		server.setKeyPairProvider(keyProvider);
		server.setPasswordAuthenticator((pUser, pEnteredPassword, pSession) -> USER.equals(pUser) && pPassword.equals(pEnteredPassword));
		server.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
		server.setFileSystemFactory(new VirtualFileSystemFactory(pRootDir.toAbsolutePath()));
		server.start();
		final PublicKey hostKey = keyProvider.loadKeys(null).iterator().next().getPublic();
		Files.writeString(pKnownHostsFile, HOST + " " + PublicKeyEntry.toString(hostKey) + "\n");
		return server;
	}

	/** Arguments: root folder, password, known-hosts file to write. Serves until stopped. */
	public static void main(final String[] pArgs) throws Exception {
		start(Paths.get(pArgs[0]), pArgs[1], Paths.get(pArgs[2]));
		System.out.println("Serving " + pArgs[0] + " as " + HOST + " on port 22; stop with Ctrl+C");
		Thread.currentThread().join();
	}
}
