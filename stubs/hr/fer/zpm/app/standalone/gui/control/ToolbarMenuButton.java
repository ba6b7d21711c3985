// Stand-in for the outside forms framework: a toolbar button that opens a menu.
package hr.fer.zpm.app.standalone.gui.control;

import javax.swing.*;

public class ToolbarMenuButton extends JButton {

	private final JPopupMenu menu = new JPopupMenu();

	public ToolbarMenuButton(String text) {
		super(text);
		addActionListener(e -> menu.show(this, 0, getHeight()));
	}

	public JPopupMenu getMenu() {
		return menu;
	}
}
