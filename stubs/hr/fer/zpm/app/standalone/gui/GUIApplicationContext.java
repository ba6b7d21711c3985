// Stand-in for the outside forms framework: application-wide GUI settings and the main window.
package hr.fer.zpm.app.standalone.gui;

import java.awt.Component;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.*;

public class GUIApplicationContext {

	private static JFrame mainFrame;

	/** Setting gui.version: 1 puts custom actions in toolbar menus, 2 (default) in the side bar. */
	public static int getGuiVersion() { return Integer.getInteger("gui.version", 2); }

	/** The icon from the class path, or a blank 16x16 one. */
	public static ImageIcon getSystemIcon(String path) {
		URL url = GUIApplicationContext.class.getResource("/" + path);
		return url != null ? new ImageIcon(url) : new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
	}

	public static Point getCenteredOnParent(Component c, Component parent) {
		return new Point(parent.getX() + (parent.getWidth() - c.getWidth()) / 2, parent.getY() + (parent.getHeight() - c.getHeight()) / 2);
	}

	public static JFrame getMainFrame() { return mainFrame; }

	public static void setMainFrame(JFrame frame) { mainFrame = frame; }
}
