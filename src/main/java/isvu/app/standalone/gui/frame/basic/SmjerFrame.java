package isvu.app.standalone.gui.frame.basic;

import hr.fer.zpm.app.standalone.gui.form.*;

/** One study element (smjer) at a time. */
public class SmjerFrame extends SmjerListaFrame {

	protected ClassicForm createForm() {
		return new FreeForm(this);
	}
}
