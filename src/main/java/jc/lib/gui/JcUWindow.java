package jc.lib.gui;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.Window;

public class JcUWindow {

	/** Gives the window that size, centred on the screen. */
	public static void placeInScreenMid(final Window pWindow, final int pWidth, final int pHeight) {
		final Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		pWindow.setBounds((screen.width - pWidth) / 2, (screen.height - pHeight) / 2, pWidth, pHeight);
	}

}
