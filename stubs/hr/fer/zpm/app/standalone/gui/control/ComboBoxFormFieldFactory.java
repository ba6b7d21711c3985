// Stand-in for the outside forms framework: builds combos of fixed values.
package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;

import javax.swing.Icon;

public class ComboBoxFormFieldFactory {

	public static ComboBoxFormField createComboBoxFormField(String name, String label, String toolTip, int width,
			String[] values, String[] displayValues, String defaultValue, boolean nullable, ClassicForm form) {
		return createComboBoxFormField(name, label, toolTip, width, values, displayValues, null, defaultValue, nullable, false, form);
	}

	public static ComboBoxFormField createComboBoxFormField(String name, String label, String toolTip, int width,
			String[] values, String[] displayValues, Icon[] icons, String defaultValue, boolean nullable, boolean editable,
			ClassicForm form) {
		return new ComboBoxFormField(name, label, toolTip, width, values, displayValues, icons, defaultValue, form);
	}
}
