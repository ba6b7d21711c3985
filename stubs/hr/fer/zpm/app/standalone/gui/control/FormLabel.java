// Stand-in for the outside forms framework: a free label on a form.
package hr.fer.zpm.app.standalone.gui.control;

import javax.swing.JLabel;

public class FormLabel extends JLabel {

	public FormLabel(String text) {
		super(text);
	}
}
