// Stand-in for the outside forms framework: a form over one wrapper: query by example, browsing, entry, master-detail.
package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.control.*;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.*;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.*;

public class ClassicForm extends JPanel {

	public static final String UPIT = "Upit (F7)", POTVRDI = "Potvrdi (F10)", ODUSTANI = "Odustani",
			UNESI = "Unesi (F8)", IZMIJENI = "Izmijeni (F9)", OBRISI = "Obri\u0161i (F3)", PRETHODNI = "Prethodni",
			SLJEDECI = "Sljede\u0107i", PREVIEW = "Preview";
	public static final String[] ACTIONS = {UPIT, POTVRDI, ODUSTANI, UNESI, IZMIJENI, OBRISI, PRETHODNI, SLJEDECI, PREVIEW};
	/** Layout units in pixels: a character of field width, and a row of label and field. */
	protected static final int CHAR = 12, ROW = 44;

	protected final FormFrame frame;
	protected final Fsa fsa = new Fsa(), formFsa = fsa;
	private RowWrapper wrapper;
	private final DbCursor dbCursor = new DbCursor();
	private final List<FormField> fields = new ArrayList<FormField>();
	public final List<FormField> shown = new ArrayList<FormField>();
	protected final JPanel fieldPanel = new JPanel(null) {
		public Dimension getPreferredSize() {
			Dimension d = new Dimension();
			for (Component c : getComponents()) d.setSize(Math.max(d.width, c.getX() + c.getWidth() + CHAR), Math.max(d.height, c.getY() + c.getHeight() + 4));
			return d;
		}
	};
	protected int row = 1, x = CHAR;
	private FormField focused;
	private ClassicForm master, multiFormMaster;
	private WrapperField[] masterFields, detailFields;
	private final List<ClassicForm> details = new ArrayList<ClassicForm>();
	private final Map<ClassicForm, String> multiForm = new LinkedHashMap<ClassicForm, String>();
	private boolean multiFormQueryEnabled;

	public ClassicForm(FormFrame frame) {
		super(new BorderLayout());
		this.frame = frame;
		add(fieldPanel, BorderLayout.NORTH);
	}

	public void activate() { frame.setActiveForm(this); }

	public void setWrapper(RowWrapper wrapper) {
		this.wrapper = wrapper;
		wrapper.allFields();
	}

	public RowWrapper getWrapper() { return wrapper; }

	public DbCursor getDbCursor() { return dbCursor; }

	public Fsa getFsa() { return fsa; }

	public FormField getFormField(String name) {
		for (FormField ff : fields) if (ff.name.equals(name)) return ff;
		return null;
	}

	public void addFormField(FormField ff, WrapperField wf) { addFormField(ff, wf, true); }

	/** Places the field at the layout position, its label above it. */
	public void addFormField(FormField ff, WrapperField wf, boolean visible) {
		ff.setWrapperField(wf);
		fields.add(ff);
		if (!visible) return;
		shown.add(ff);
		int width = ff.width * CHAR + (ff.component instanceof javax.swing.JComboBox ? 30 : 0);
		JLabel label = new JLabel(ff.label);
		label.setBounds(x, (row - 1) * ROW, label.getPreferredSize().width, 16);
		ff.component.setBounds(x, (row - 1) * ROW + 16, width, 24);
		ff.setEditable(false);
		fieldPanel.add(label);
		fieldPanel.add(ff.component);
		x += Math.max(width, label.getWidth()) + CHAR;
	}

	public void setMessage(String message, int type) { frame.setMessage(message, type); }

	public boolean isFocusedField(String name) { return focused != null && focused.name.equals(name); }

	public void setValue(FormField ff, Object value) { ff.getWrapperField().setValue(value); }

	public void moveFocus(FormField ff) { ff.component.requestFocusInWindow(); }

	public void wrapperToForm() {
		for (FormField ff : shown) ff.setText(ff.getWrapperField().getString());
	}

	private void formToWrapper() {
		for (FormField ff : shown) {
			if (ff.isEnabledIn(fsa.state)) ff.getWrapperField().setValue(ff.getText());
		}
	}

	/** Called when a field loses the focus: in insert and update the input goes to the wrapper. */
	public void fieldInput(FormField ff) {
		if (fsa.state < 3) return;
		focused = ff;
		try {
			formToWrapper();
			afterFieldInput();
		} catch (IllegalArgumentException e) {
			setMessage(e.getMessage(), Message.ALERT);
		}
	}

	public void afterFieldInput() {
	}

	/** Called before every insert or update; false refuses the save. */
	public boolean afterUpdateCheck() { return true; }

	private void setState(int state) {
		fsa.state = state;
		for (FormField ff : shown) ff.setEditable(ff.isEnabledIn(state));
		frame.refreshActions();
	}

	public void setMultiFormQueryEnabled(boolean enabled) { multiFormQueryEnabled = enabled; }

	/** This form's query also takes the detail's criteria: rows of which some detail row, along path, matches them. */
	public void addMultiformQbeConnection(ClassicForm detail, String path) {
		multiForm.put(detail, path);
		detail.multiFormMaster = this;
	}

	/** This detail shows the rows whose fields equal those of the master's row. */
	public void setMaster(ClassicForm master, Object[] masterNames, Object[] detailNames) {
		this.master = master;
		master.details.add(this);
		masterFields = new WrapperField[masterNames.length];
		detailFields = new WrapperField[detailNames.length];
		for (int i = 0; i < masterNames.length; i++) {
			masterFields[i] = master.getFormField((String) masterNames[i]).getWrapperField();
			detailFields[i] = getFormField((String) detailNames[i]).getWrapperField();
		}
		fsa.disabled = true;
	}

	public boolean isActionPermitted(String action) { return isActionPermittedRoot(action); }

	protected boolean isActionPermittedRoot(String action) {
		int s = fsa.state, pos = dbCursor.getCurrentPosition();
		switch (action) {
		case UPIT:
		case UNESI:
			return s <= 1 && !fsa.disabled;
		case POTVRDI:
		case ODUSTANI:
			return s >= 2;
		case PRETHODNI:
			return s == 1 && pos > 1;
		case SLJEDECI:
			return s == 1 && pos < dbCursor.getRowCount();
		default:
			return s == 1;
		}
	}

	public void doAction(String action) {
		if (multiFormMaster != null && multiFormMaster.fsa.state == 2 && (action.equals(POTVRDI) || action.equals(ODUSTANI))) {
			multiFormMaster.doAction(action);
			return;
		}
		int pos = dbCursor.getCurrentPosition();
		try {
			if (action.equals(UPIT)) {
				enterQuery();
			} else if (action.equals(POTVRDI)) {
				if (fsa.state == 2) executeQuery();
				else save();
			} else if (action.equals(ODUSTANI)) {
				for (ClassicForm d : multiForm.keySet()) if (d.fsa.state == 2) d.show(d.dbCursor.getCurrentPosition(), false);
				show(pos, false);
			} else if (action.equals(UNESI)) {
				clearWrapper();
				for (FormField ff : fields) ff.getWrapperField().setValue(ff.getDefaultValue());
				wrapperToForm();
				setState(3);
			} else if (action.equals(IZMIJENI)) {
				wrapper.markKey();
				setState(4);
			} else if (action.equals(OBRISI)) {
				wrapper.markKey();
				wrapper.delete();
				dbCursor.deleteRow();
				show(Math.min(pos, dbCursor.getRowCount()), true);
			} else if (action.equals(PREVIEW)) {
				preview();
			} else {
				show(action.equals(PRETHODNI) ? pos - 1 : pos + 1, false);
			}
		} catch (SQLException | IllegalArgumentException e) {
			setMessage(e instanceof SQLException ? DbManager.interpret((SQLException) e) : e.getMessage(), Message.ALERT);
		}
	}

	private void clearWrapper() {
		for (WrapperField wf : wrapper.allFields()) wf.setNull();
	}

	private void enterQuery() {
		clearWrapper();
		for (FormField ff : shown) ff.setText(ff.getWrapperField().getQbeString());
		setState(2);
		for (ClassicForm d : multiForm.keySet()) if (d.multiFormQueryEnabled) d.enterQuery();
	}

	private void readQbe() {
		for (FormField ff : shown) if (ff.isEnabledIn(2)) ff.getWrapperField().setQbeString(ff.getText());
	}

	private void executeQuery() throws SQLException {
		readQbe();
		List<Object> extraParams = new ArrayList<Object>();
		String extra = "";
		for (Map.Entry<ClassicForm, String> e : multiForm.entrySet()) {
			if (e.getKey().fsa.state == 2) {
				e.getKey().readQbe();
				extra += e.getKey().wrapper.exists(wrapper, e.getValue(), extraParams);
			}
		}
		query(extra, extraParams);
	}

	/** Runs the wrapper's query with this form's criteria, the master row's key and the extra conditions. */
	private void query(String extra, List<Object> extraParams) throws SQLException {
		for (int i = 0; master != null && i < masterFields.length; i++) {
			extra += " AND " + wrapper.getAlias() + detailFields[i].getColumnName() + " = ?";
			extraParams.add(masterFields[i].getValue());
		}
		List<Object> params = new ArrayList<Object>();
		try {
			dbCursor.open(wrapper.select(params, extra, extraParams), params, wrapper.allFields().toArray(new WrapperField[0]));
		} finally {
			show(1, true);
		}
	}

	/** Shows row pos (1-based), or an empty form when there is none, and refreshes the details. */
	protected void show(int pos, boolean reload) throws SQLException {
		boolean found = dbCursor.fetchAbsolute(pos);
		if (!found) clearWrapper();
		setState(found ? 1 : 0);
		wrapperToForm();
		rowsChanged(reload);
		for (ClassicForm d : details) {
			d.fsa.disabled = !found;
			if (found) {
				d.query("", new ArrayList<Object>());
			} else {
				d.dbCursor.clear();
				d.show(0, true);
			}
		}
	}

	protected void rowsChanged(boolean reload) {
	}

	private void save() throws SQLException {
		boolean insert = fsa.state == 3;
		formToWrapper();
		if (!afterUpdateCheck()) return;
		if (insert) wrapper.insert();
		else wrapper.update();
		dbCursor.storeRow(insert);
		show(dbCursor.getCurrentPosition(), true);
	}

	private void preview() {
		List<WrapperField> all = wrapper.allFields();
		String html = "<html><table border=1 cellspacing=0><tr>";
		for (FormField ff : shown) html += "<th>" + ff.getReportName() + "</th>";
		for (int i = 0; i < dbCursor.getRowCount(); i++) {
			html += "<tr>";
			for (FormField ff : shown) {
				Object v = dbCursor.getRow(i)[all.indexOf(ff.getWrapperField())];
				html += "<td>" + (v == null ? "" : ff.getWrapperField().format(v)) + "</td>";
			}
		}
		MessageDialog.preview(this, frame.getTitle(), html + "</table></html>");
	}
}
