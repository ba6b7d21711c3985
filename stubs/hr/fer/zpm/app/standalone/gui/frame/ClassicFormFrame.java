// Stand-in for the outside forms framework: a frame with the standard actions on its toolbar,
// custom actions on a toolbar menu or the side bar, master-detail links and look-ups.
package hr.fer.zpm.app.standalone.gui.frame;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

import java.awt.BorderLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;

public class ClassicFormFrame extends FormFrame {

	/** The frame a look-up or list has just opened. */
	protected FormFrame lastChild;
	private final JToolBar toolBar = new JToolBar();
	private final Box sideBar = Box.createVerticalBox();
	private final Map<AbstractButton, String> actions = new LinkedHashMap<AbstractButton, String>();

	public ClassicFormFrame() {
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		toolBar.setFloatable(false);
		for (String action : ClassicForm.ACTIONS) {
			JButton b = new JButton(action);
			b.addActionListener(e -> activeForm.doAction(action));
			addAction(b, action);
			if (action.contains("(F")) {
				String key = action.substring(action.indexOf("(F") + 1, action.length() - 1);
				getRootPane().registerKeyboardAction(e -> {
					if (b.isEnabled()) b.doClick();
				}, KeyStroke.getKeyStroke(key), JComponent.WHEN_IN_FOCUSED_WINDOW);
			}
		}
		add(toolBar, BorderLayout.NORTH);
		add(sideBar, BorderLayout.WEST);
	}

	/** Builds the frame's content, adds its custom buttons and shows it. */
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
	protected boolean isActionPermittedByFrame(String action) {
		return true;
	}

	public void refreshActions() {
		for (Map.Entry<AbstractButton, String> e : actions.entrySet()) {
			String action = e.getValue();
			boolean standard = java.util.Arrays.asList(ClassicForm.ACTIONS).contains(action);
			e.getKey().setEnabled((!standard || activeForm != null && activeForm.isActionPermitted(action))
					&& isActionPermittedByFrame(action));
		}
	}

	private void addAction(AbstractButton b, String action) {
		actions.put(b, action);
		if (b.getParent() == null && !(b instanceof JMenuItem)) toolBar.add(b);
	}

	private AbstractButton customAction(JComponent c) {
		AbstractButton b = (AbstractButton) c;
		String action = b.getText();
		b.addActionListener(e -> executeCustomAction(action));
		actions.put(b, action);
		return b;
	}

	public void addForm(ClassicForm form) {
		forms.add(form);
		if (activeForm == null) activeForm = form;
	}

	public void addFrameComponent(JComponent c) {
		add(c, BorderLayout.CENTER);
	}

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

	/** A link button whose action is its caption. */
	public JButton createLinkButtonForSideBar(String caption) {
		JButton b = new JButton(caption);
		b.setBorderPainted(false);
		b.setContentAreaFilled(false);
		return b;
	}

	public String decorateHtmlLinkCaption(String caption) {
		return "<html><font color=blue><u>" + caption + "</u></font></html>";
	}

	/** A toolbar button that opens the list; choosing a row there queries the default form by it. */
	public void bindList(String name, String title, String className) {
		JButton b = new JButton(title);
		b.addActionListener(e -> openChild(name, title, className, getDefaultForm(), null, null));
		toolBar.add(b);
	}

	public void bindLookup(String kind, String menu, String name, String title, String className, ClassicForm form,
			Object[] formFields, Object[] childFields) {
		for (Object f : formFields) {
			JComponent c = form.getFormField((String) f).getComponent();
			if (c.getComponentPopupMenu() == null) c.setComponentPopupMenu(new JPopupMenu());
			JMenuItem item = new JMenuItem(menu);
			item.addActionListener(e -> openChild(name, title, className, form, formFields, childFields));
			c.getComponentPopupMenu().add(item);
		}
	}

	public void bindLookup(String kind, String menu, String name, String title, String className, ClassicForm form,
			Object[] formFields, Object[] childFields, Object[] sensitiveFields) {
		bindLookup(kind, menu, name, title, className, form, formFields, childFields);
	}

	/**
	 * Opens the frame by class name in query state, after customizeOpening; its "Odaberi" writes the chosen
	 * row's child fields into the form's fields (a list: the fields of the same name, then the query runs).
	 */
	private void openChild(String name, String title, String className, ClassicForm form, Object[] formFields,
			Object[] childFields) {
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
		JButton choose = new JButton("Odaberi");
		choose.addActionListener(e -> {
			ClassicForm chosen = child.getDefaultForm();
			if (form.getFsa().isStableState()) form.doAction(ClassicForm.UPIT);
			for (FormField ff : chosen.getShownFields()) {
				int i = childFields == null ? -1 : java.util.Arrays.asList(childFields).indexOf(ff.getName());
				FormField target = form.getFormField(i >= 0 ? (String) formFields[i] : ff.getName());
				if ((i >= 0 || childFields == null) && target != null) target.setText(ff.getWrapperField().getString());
			}
			if (childFields == null) form.doAction(ClassicForm.POTVRDI);
			child.dispose();
		});
		child.toolBar.add(choose);
		child.toolBar.revalidate();
	}
}
