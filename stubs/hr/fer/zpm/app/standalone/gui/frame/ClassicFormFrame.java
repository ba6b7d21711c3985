// Stand-in for the outside forms framework: a frame with standard and custom actions, master-detail links and look-ups.
package hr.fer.zpm.app.standalone.gui.frame;

import hr.fer.zpm.app.standalone.gui.control.*;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.*;

public class ClassicFormFrame extends FormFrame {

	protected FormFrame lastChild;
	private final JToolBar toolBar = new JToolBar();
	private final Box sideBar = Box.createVerticalBox();
	private final Map<AbstractButton, String> actions = new LinkedHashMap<AbstractButton, String>();

	public ClassicFormFrame() {
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		for (String action : ClassicForm.ACTIONS) {
			JButton b = new JButton(action);
			b.addActionListener(e -> activeForm.doAction(action));
			actions.put(b, action);
			toolBar.add(b);
		}
		add(toolBar, BorderLayout.NORTH);
		add(sideBar, BorderLayout.WEST);
	}

	/** Builds the frame's content after construction, adds its custom buttons and shows it. */
	public ClassicFormFrame open(String name, String title) {
		setName(name);
		setTitle(title);
		init();
		addCustomToolbarButtons();
		refreshActions();
		pack();
		setLocationRelativeTo(getMainFrame());
		setVisible(true);
		return this;
	}

	public static ClassicFormFrame newFrame(String className) throws ReflectiveOperationException {
		return (ClassicFormFrame) Class.forName(className).getDeclaredConstructor().newInstance();
	}

	protected void init() {
	}

	public void addCustomToolbarButtons() {
	}

	public void executeCustomAction(String action) {
	}

	protected void customizeOpening() {
	}

	/** Every action button is enabled by it. */
	protected boolean isActionPermittedByFrame(String action) { return true; }

	public void refreshActions() {
		List<String> standard = Arrays.asList(ClassicForm.ACTIONS);
		actions.forEach((b, action) -> b.setEnabled((!standard.contains(action) || activeForm.isActionPermitted(action))
				&& isActionPermittedByFrame(action)));
	}

	private AbstractButton customAction(JComponent c) {
		AbstractButton b = (AbstractButton) c;
		b.addActionListener(e -> executeCustomAction(b.getText()));
		actions.put(b, b.getText());
		return b;
	}

	public void addForm(ClassicForm form) {
		forms.add(form);
		if (activeForm == null) activeForm = form;
	}

	public void addFrameComponent(JComponent c) { add(c, BorderLayout.CENTER); }

	public void bindMDForms(ClassicForm master, ClassicForm detail, Object[] masterFields, Object[] detailFields) {
		detail.setMaster(master, masterFields, detailFields);
	}

	public void addCustomToolbarMenuButton(ToolbarMenuButton button, JComponent[] items) {
		for (JComponent item : items) button.getMenu().add(customAction(item));
		toolBar.add(button);
	}

	public void addCustomSideBarTaskPane(String title, JComponent[] items) {
		JPanel pane = new JPanel();
		pane.setLayout(new BoxLayout(pane, BoxLayout.Y_AXIS));
		pane.setBorder(BorderFactory.createTitledBorder(title));
		for (JComponent item : items) pane.add(customAction(item));
		sideBar.add(pane);
	}

	public JButton createLinkButtonForSideBar(String caption) {
		JButton b = new JButton(caption);
		b.setBorderPainted(false);
		b.setContentAreaFilled(false);
		return b;
	}

	public String decorateHtmlLinkCaption(String caption) {
		return "<html><font color=blue><u>" + caption + "</u></font></html>";
	}

	/** A toolbar button that opens the list; choosing a row there queries the default form by its fields. */
	public void bindList(String name, String title, String className) {
		JButton b = new JButton(title);
		b.addActionListener(e -> openChild(name, title, className, getDefaultForm(), null, null));
		toolBar.add(b);
	}

	public void bindLookup(String kind, String menu, String name, String title, String className, ClassicForm form,
			Object[] formFields, Object[] childFields) {
		for (Object f : formFields) {
			JComponent c = form.getFormField((String) f).component;
			if (c.getComponentPopupMenu() == null) c.setComponentPopupMenu(new JPopupMenu());
			c.getComponentPopupMenu().add(new JMenuItem(menu)).addActionListener(e -> openChild(name, title, className, form, formFields, childFields));
		}
	}

	public void bindLookup(String kind, String menu, String name, String title, String className, ClassicForm form,
			Object[] formFields, Object[] childFields, Object[] sensitiveFields) {
		bindLookup(kind, menu, name, title, className, form, formFields, childFields);
	}

	/** Opens the frame in query state; its "Odaberi" writes the row's child fields (a list's: all) into the form. */
	private void openChild(String name, String title, String className, ClassicForm form, Object[] formFields, Object[] childFields) {
		ClassicFormFrame child;
		try {
			child = newFrame(className);
		} catch (ReflectiveOperationException e) {
			MessageDialog.error(this, "Prozor " + className + " nije moguće otvoriti.");
			return;
		}
		child.open(name, title);
		lastChild = child;
		customizeOpening();
		child.getDefaultForm().doAction(ClassicForm.UPIT);
		((JButton) child.toolBar.add(new JButton("Odaberi"))).addActionListener(e -> {
			if (form.getFsa().isStableState()) form.doAction(ClassicForm.UPIT);
			for (FormField ff : child.getDefaultForm().shown) {
				int i = childFields == null ? -1 : Arrays.asList(childFields).indexOf(ff.name);
				FormField target = form.getFormField(i >= 0 ? (String) formFields[i] : ff.name);
				if ((i >= 0 || childFields == null) && target != null) target.setText(ff.getWrapperField().getString());
			}
			if (childFields == null) form.doAction(ClassicForm.POTVRDI);
			child.dispose();
		});
		child.toolBar.revalidate();
	}
}
