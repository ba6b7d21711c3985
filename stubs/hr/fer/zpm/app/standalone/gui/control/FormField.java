// Stand-in for the outside forms framework: a field of a form, bound to a wrapper field.
package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.event.*;

import javax.swing.JComponent;

public abstract class FormField {

	public final String name, label;
	public final int width;
	public final JComponent component;
	private WrapperField wrapperField;
	private boolean inputEnabled = true, updateEnabled = true, queryEnabled = true;
	private String reportLongName;

	protected FormField(String name, String label, String toolTip, int width, JComponent component, ClassicForm form) {
		this.name = name;
		this.label = label;
		this.width = width;
		this.component = component;
		if (!toolTip.isEmpty()) component.setToolTipText(toolTip);
		component.addFocusListener(new FocusListener() {
			public void focusGained(FocusEvent e) {
				form.activate();
			}

			public void focusLost(FocusEvent e) {
				form.fieldInput(FormField.this);
			}
		});
	}

	public abstract String getText();

	public abstract void setText(String text);

	public abstract void setEditable(boolean editable);

	/** The value a new row starts with. */
	public String getDefaultValue() { return null; }

	public WrapperField getWrapperField() { return wrapperField; }

	public void setWrapperField(WrapperField wrapperField) { this.wrapperField = wrapperField; }

	public void setDefaultToolTip(String toolTip) { component.setToolTipText(toolTip); }

	public void setInputEnabled(boolean enabled) { inputEnabled = enabled; }

	public void setUpdateEnabled(boolean enabled) { updateEnabled = enabled; }

	public void setQueryEnabled(boolean enabled) { queryEnabled = enabled; }

	/** Whether it may be typed into in the form state: 2 query, 3 insert, 4 update. */
	public boolean isEnabledIn(int state) {
		return state == 2 ? queryEnabled : state == 3 ? inputEnabled : state == 4 && updateEnabled;
	}

	/** The column heading of Preview. */
	public String getReportName() {
		return reportLongName != null ? reportLongName : label.isEmpty() ? component.getToolTipText() : label;
	}

	public void setUserDefinedReportLongName(String name) { reportLongName = name; }
}
