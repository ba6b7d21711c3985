// Stand-in for the outside forms framework: message dialogs and the HTML preview.
package hr.fer.zpm.app.standalone.gui.util;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.*;

public class MessageDialog {

	public static void error(Component parent, String message) { error(parent, message, "Pogreška"); }

	public static void error(Component parent, String message, String title) {
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
	}

	public static void information(String message, String title) {
		JOptionPane.showMessageDialog(GUIApplicationContext.getMainFrame(), message, title, JOptionPane.INFORMATION_MESSAGE);
	}

	/** Shows an HTML text, such as a report or a form's Preview. */
	public static void preview(Component parent, String title, String html) {
		JEditorPane pane = new JEditorPane("text/html", html);
		pane.setEditable(false);
		JScrollPane scroll = new JScrollPane(pane);
		scroll.setPreferredSize(new Dimension(900, 500));
		JOptionPane.showMessageDialog(parent, scroll, title, JOptionPane.PLAIN_MESSAGE);
	}
}
