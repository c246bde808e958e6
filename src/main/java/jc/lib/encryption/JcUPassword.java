package jc.lib.encryption;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.prefs.Preferences;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

public class JcUPassword {

	public enum EMode {
		GET_REQUESTIFMISSING
	}

	/** Holds the password's bytes; close() overwrites them with zeros. */
	public static class SecureBytesWrapper implements AutoCloseable {
		private final byte[] mBytes;
		public SecureBytesWrapper(final byte[] pBytes) {
			mBytes = pBytes;
		}
		public byte[] getBytes() {
			return mBytes;
		}
		@Override public void close() {
			Arrays.fill(mBytes, (byte) 0);
		}
	}

	/** The password stored for service and user (preferences node of this package, child pService, entry pUser).
	 * If none is stored, GET_REQUESTIFMISSING asks the user and stores what was entered. Cancel or an empty entry gives an empty password. */
	public static SecureBytesWrapper getPasswordBytesWrapped(final String pService, final String pUser, final EMode pMode) {
		final Preferences node = Preferences.userNodeForPackage(JcUPassword.class).node(pService);
		byte[] bytes = node.getByteArray(pUser, null);
		if (bytes == null && pMode == EMode.GET_REQUESTIFMISSING) {
			bytes = requestPassword(pService, pUser);
			if (bytes.length > 0) node.putByteArray(pUser, bytes);
		}
		return new SecureBytesWrapper(bytes == null ? new byte[0] : bytes);
	}

	private static byte[] requestPassword(final String pService, final String pUser) {
		final JPasswordField field = new JPasswordField(20);
		final Object[] message = { new JLabel("Password for user '" + pUser + "' at service '" + pService + "':"), field };
		final int answer = JOptionPane.showConfirmDialog(null, message, "Password for " + pService, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
		final char[] chars = answer == JOptionPane.OK_OPTION ? field.getPassword() : new char[0];
		final ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
		final byte[] ret = Arrays.copyOf(buffer.array(), buffer.limit());
		Arrays.fill(chars, '\0');
		Arrays.fill(buffer.array(), (byte) 0);
		return ret;
	}

}
