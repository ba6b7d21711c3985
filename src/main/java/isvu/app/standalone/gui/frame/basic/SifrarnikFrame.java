package isvu.app.standalone.gui.frame.basic;

import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.db.wrapper.*;

/**
 * A frame of one table's rows, opened as a look-up or list: its form shows text fields given as
 * name, label, width and wrapper field.
 */
public abstract class SifrarnikFrame extends ClassicFormFrame {

	protected void init(ClassicForm form, RowWrapper wrapper, Object... fields) {
		form.setWrapper(wrapper);
		for (int i = 0; i < fields.length; i += 4) {
			form.addFormField(new TextFormField((String) fields[i], (String) fields[i + 1], "", (Integer) fields[i + 2], form),
					(WrapperField) fields[i + 3]);
		}
		addForm(form);
		addFrameComponent(form);
	}
}
