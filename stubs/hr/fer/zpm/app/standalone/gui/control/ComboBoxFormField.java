// Stand-in for the outside forms framework: a combo of values with display values and icons.
package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;

import java.awt.Component;
import java.util.Arrays;

import javax.swing.*;

public class ComboBoxFormField extends FormField {

	private final String[] values;
	private final String defaultValue;
	private final JComboBox<Integer> combo;

	public ComboBoxFormField(String name, String label, String toolTip, int width, String[] values,
			String[] displayValues, Icon[] icons, String defaultValue, ClassicForm form) {
		super(name, label, toolTip, width, new JComboBox<Integer>(), form);
		this.values = values;
		this.defaultValue = defaultValue;
		combo = (JComboBox<Integer>) component;
		for (int i = -1; i < values.length; i++) combo.addItem(i);
		combo.setRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focus) {
				JLabel l = (JLabel) super.getListCellRendererComponent(list, " ", index, selected, focus);
				int i = value == null ? -1 : (Integer) value;
				if (i >= 0) {
					l.setText(displayValues[i]);
					l.setIcon(icons == null ? null : icons[i]);
				}
				return l;
			}
		});
	}

	public String getText() {
		Integer i = (Integer) combo.getSelectedItem();
		return i == null || i < 0 ? "" : values[i];
	}

	public void setText(String text) { combo.setSelectedItem(Arrays.asList(values).indexOf(text)); }

	public void setEditable(boolean editable) { combo.setEnabled(editable); }

	public String getDefaultValue() { return defaultValue; }
}
