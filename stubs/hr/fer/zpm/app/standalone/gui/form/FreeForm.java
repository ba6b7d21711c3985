// Stand-in for the outside forms framework: a form laid out freely, row by row.
package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.*;

public class FreeForm extends ClassicForm {

	public FreeForm(FormFrame frame) { super(frame); }

	public void simpleLayoutAddNewline() { simpleLayoutAddNewline(1); }

	public void simpleLayoutAddNewline(int rows) {
		row += rows;
		x = CHAR;
	}

	public void simpleLayoutAddSpaces(int spaces) { x += spaces * CHAR; }

	/** Rows count from 1, as the layout's; the label stands on the row's field line. */
	public void addFormLabel(JLabel label, int row, int col, int width, int height) {
		label.setBounds(col * CHAR, (row - 1) * ROW + 16, label.getPreferredSize().width, height * 24);
		fieldPanel.add(label);
	}

	public void addGraphicLine(int row, int col, int length) {
		JSeparator line = new JSeparator();
		line.setBounds(col * CHAR, (row - 1) * ROW + 28, length * CHAR, 2);
		fieldPanel.add(line);
	}

	public void addToForm() { revalidate(); }
}
