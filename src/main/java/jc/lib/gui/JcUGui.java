package jc.lib.gui;

import javax.swing.UIManager;

public class JcUGui {

	/** Sets Swing's system look and feel; a failure is printed, not thrown. */
	public static void setSystemLookAndFeel() {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

}
