// Stand-in for the outside forms framework: a window holding forms.
package hr.fer.zpm.app.standalone.gui.frame;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;

import java.util.ArrayList;
import java.util.List;

import javax.swing.*;

public class FormFrame extends JFrame {

	protected final List<ClassicForm> forms = new ArrayList<ClassicForm>();
	protected ClassicForm activeForm;

	public JFrame getMainFrame() { return GUIApplicationContext.getMainFrame(); }

	public ClassicForm getDefaultForm() { return forms.get(0); }

	public void setMessage(String message, int type) {
		JOptionPane.showMessageDialog(this, message, getTitle(), type == Message.ALERT ? JOptionPane.WARNING_MESSAGE : JOptionPane.INFORMATION_MESSAGE);
	}

	public void setActiveForm(ClassicForm form) {
		activeForm = form;
		refreshActions();
	}

	public void refreshActions() {
	}
}
