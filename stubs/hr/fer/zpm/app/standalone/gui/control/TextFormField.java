// Stand-in for the outside forms framework: a text field.
package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;

import javax.swing.JTextField;

public class TextFormField extends FormField {

	public TextFormField(String name, String label, String toolTip, int width, ClassicForm form) {
		super(name, label, toolTip, width, new JTextField(), form);
	}

	public String getText() { return ((JTextField) component).getText().trim(); }

	public void setText(String text) { ((JTextField) component).setText(text == null ? "" : text); }

	public void setEditable(boolean editable) { ((JTextField) component).setEditable(editable); }
}
