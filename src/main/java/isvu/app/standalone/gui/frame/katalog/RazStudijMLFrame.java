package isvu.app.standalone.gui.frame.katalog;

import hr.fer.zpm.app.standalone.gui.form.*;

import isvu.app.standalone.gui.frame.basic.RazStudijListaFrame;

/** One study level at a time. */
public class RazStudijMLFrame extends RazStudijListaFrame {

	protected ClassicForm createForm() {
		return new FreeForm(this);
	}
}
