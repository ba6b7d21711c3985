// Stand-in for the outside forms framework: a form over one wrapper, with query by example,
// browsing, insert, update and delete, master-detail links and the standard actions.
package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ClassicForm extends JPanel {

	public static final String UPIT = "Upit (F7)", POTVRDI = "Potvrdi (F10)", ODUSTANI = "Odustani",
			UNESI = "Unesi (F8)", IZMIJENI = "Izmijeni (F9)", OBRISI = "Obri\u0161i (F3)", PRETHODNI = "Prethodni",
			SLJEDECI = "Sljede\u0107i", PREVIEW = "Preview";
	public static final String[] ACTIONS = {UPIT, POTVRDI, ODUSTANI, UNESI, IZMIJENI, OBRISI, PRETHODNI, SLJEDECI, PREVIEW};
	/** Layout units in pixels: a character of field width, and a row of label and field. */
	protected static final int CHAR = 12, ROW = 44;

	protected final FormFrame frame;
	protected final Fsa fsa = new Fsa();
	protected final Fsa formFsa = fsa;
	private RowWrapper wrapper;
	private final DbCursor dbCursor = new DbCursor();
	protected final List<FormField> fields = new ArrayList<FormField>();
	private final List<FormField> shown = new ArrayList<FormField>();
	protected final JPanel fieldPanel = new JPanel(null) {
		public Dimension getPreferredSize() {
			Dimension d = new Dimension();
			for (Component c : getComponents()) {
				d.width = Math.max(d.width, c.getX() + c.getWidth() + CHAR);
				d.height = Math.max(d.height, c.getY() + c.getHeight() + 4);
			}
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
		addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				activate();
			}
		});
	}

	public void activate() {
		frame.setActiveForm(this);
	}

	public void setWrapper(RowWrapper wrapper) {
		this.wrapper = wrapper;
	}

	public RowWrapper getWrapper() {
		return wrapper;
	}

	public DbCursor getDbCursor() {
		return dbCursor;
	}

	public Fsa getFsa() {
		return fsa;
	}

	public List<FormField> getShownFields() {
		return shown;
	}

	public FormField getFormField(String name) {
		for (FormField ff : fields) if (ff.getName().equals(name)) return ff;
		return null;
	}

	public void addFormField(FormField ff, WrapperField wf) {
		addFormField(ff, wf, true);
	}

	/** Places the field at the layout position, its label above it. */
	public void addFormField(FormField ff, WrapperField wf, boolean visible) {
		ff.setWrapperField(wf);
		fields.add(ff);
		if (!visible) return;
		shown.add(ff);
		int width = ff.getWidth() * CHAR + (ff.getComponent() instanceof javax.swing.JComboBox ? 30 : 0);
		JLabel label = new JLabel(ff.getLabel());
		label.setBounds(x, (row - 1) * ROW, label.getPreferredSize().width, 16);
		ff.getComponent().setBounds(x, (row - 1) * ROW + 16, width, 24);
		ff.setEditable(false);
		fieldPanel.add(label);
		fieldPanel.add(ff.getComponent());
		x += Math.max(width, label.getWidth()) + CHAR;
	}

	public void setMessage(String message, int type) {
		frame.setMessage(message, type);
	}

	public boolean isFocusedField(String name) {
		return focused != null && focused.getName().equals(name);
	}

	public void setValue(FormField ff, Object value) {
		ff.getWrapperField().setValue(value);
	}

	public void moveFocus(FormField ff) {
		ff.getComponent().requestFocusInWindow();
	}

	public void wrapperToForm() {
		for (FormField ff : shown) ff.setText(ff.getWrapperField().getString());
	}

	/** Reads the fields that may be typed into in the current state. */
	private void formToWrapper() {
		for (FormField ff : shown) {
			if (fsa.state == 3 ? ff.isInputEnabled() : ff.isUpdateEnabled()) {
				try {
					ff.getWrapperField().setValue(ff.getText());
				} catch (RuntimeException e) {
					throw new IllegalArgumentException("Neispravna vrijednost u polju " + ff.getReportName() + ": " + ff.getText());
				}
			}
		}
	}

	/** Called when a field loses the focus: in insert and update its input goes to the wrapper. */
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
	public boolean afterUpdateCheck() {
		return true;
	}

	private void setState(int state) {
		fsa.state = state;
		for (FormField ff : shown) {
			ff.setEditable(state == 2 ? ff.isQueryEnabled() : state == 3 ? ff.isInputEnabled() : state == 4 && ff.isUpdateEnabled());
		}
		frame.refreshActions();
	}

	public void setMultiFormQueryEnabled(boolean enabled) {
		multiFormQueryEnabled = enabled;
	}

	/** A query of this form also takes the detail's criteria: rows whose detail rows, along path, match them. */
	public void addMultiformQbeConnection(ClassicForm detail, String path) {
		multiForm.put(detail, path);
		detail.multiFormMaster = this;
	}

	/** Links this detail to its master: the detail shows the rows whose fields equal the master's. */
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

	public boolean isActionPermitted(String action) {
		return isActionPermittedRoot(action);
	}

	protected boolean isActionPermittedRoot(String action) {
		int s = fsa.state;
		switch (action) {
		case UPIT:
		case UNESI:
			return s <= 1 && !fsa.disabled;
		case POTVRDI:
		case ODUSTANI:
			return s >= 2;
		case IZMIJENI:
		case OBRISI:
		case PREVIEW:
			return s == 1;
		case PRETHODNI:
			return s == 1 && dbCursor.getCurrentPosition() > 1;
		case SLJEDECI:
			return s == 1 && dbCursor.getCurrentPosition() < dbCursor.getRowCount();
		default:
			return false;
		}
	}

	public void doAction(String action) {
		if (multiFormMaster != null && multiFormMaster.fsa.state == 2 && (action.equals(POTVRDI) || action.equals(ODUSTANI))) {
			multiFormMaster.doAction(action);
			return;
		}
		try {
			switch (action) {
			case UPIT:
				enterQuery();
				break;
			case POTVRDI:
				if (fsa.state == 2) executeQuery();
				else save();
				break;
			case ODUSTANI:
				cancel();
				break;
			case UNESI:
				for (WrapperField wf : wrapper.allFields()) wf.setNull();
				for (FormField ff : fields) ff.getWrapperField().setValue(ff.getDefaultValue());
				wrapperToForm();
				setState(3);
				break;
			case IZMIJENI:
				wrapper.markKey();
				setState(4);
				break;
			case OBRISI:
				wrapper.markKey();
				wrapper.delete();
				dbCursor.deleteRow();
				show(Math.min(dbCursor.getCurrentPosition() + 1, dbCursor.getRowCount()), true);
				break;
			case PRETHODNI:
				show(dbCursor.getCurrentPosition() - 1, false);
				break;
			case SLJEDECI:
				show(dbCursor.getCurrentPosition() + 1, false);
				break;
			case PREVIEW:
				preview();
				break;
			}
		} catch (SQLException e) {
			setMessage(DbManager.interpret(e), Message.ALERT);
		} catch (IllegalArgumentException e) {
			setMessage(e.getMessage(), Message.ALERT);
		}
	}

	private void enterQuery() {
		for (WrapperField wf : wrapper.allFields()) wf.setNull();
		for (FormField ff : shown) ff.setText(ff.getWrapperField().getQbeString());
		setState(2);
		for (ClassicForm d : multiForm.keySet()) if (d.multiFormQueryEnabled) d.enterQuery();
	}

	private void readQbe() {
		for (FormField ff : shown) if (ff.isQueryEnabled()) ff.getWrapperField().setQbeString(ff.getText());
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

	/** Runs the wrapper's query with this form's criteria, the master's key and the extra conditions. */
	private void query(String extra, List<Object> extraParams) throws SQLException {
		if (master != null) {
			for (int i = 0; i < masterFields.length; i++) {
				extra += " AND " + wrapper.getAlias() + detailFields[i].getColumnName() + " = ?";
				extraParams.add(masterFields[i].getValue());
			}
		}
		List<Object> params = new ArrayList<Object>();
		try {
			dbCursor.open(wrapper.select(params, true, extra, extraParams), params, wrapper.allFields().toArray(new WrapperField[0]));
		} finally {
			fsa.state = 0;
			show(1, true);
		}
	}

	/** Shows row pos (1-based), or an empty form when there is none, and refreshes the details. */
	protected void show(int pos, boolean reload) throws SQLException {
		if (dbCursor.fetchAbsolute(pos)) {
			setState(1);
		} else {
			for (WrapperField wf : wrapper.allFields()) wf.setNull();
			setState(0);
		}
		wrapperToForm();
		rowsChanged(reload);
		for (ClassicForm d : details) {
			d.fsa.disabled = fsa.state != 1;
			if (fsa.state == 1) {
				d.query("", new ArrayList<Object>());
			} else {
				d.dbCursor.clear();
				d.show(0, true);
			}
		}
	}

	/** Called when the current row changes; reload tells that the rows changed too. */
	protected void rowsChanged(boolean reload) {
	}

	private void cancel() throws SQLException {
		for (ClassicForm d : multiForm.keySet()) if (d.fsa.state == 2) d.cancel();
		show(dbCursor.getCurrentPosition(), false);
	}

	private void save() throws SQLException {
		boolean insert = fsa.state == 3;
		formToWrapper();
		if (!afterUpdateCheck()) return;
		if (insert) wrapper.insert();
		else wrapper.update();
		// The saved row is read again, with the names of the joined tables.
		List<Object> params = new ArrayList<Object>(), keyParams = new ArrayList<Object>();
		DbCursor saved = new DbCursor();
		WrapperField[] all = wrapper.allFields().toArray(new WrapperField[0]);
		saved.open(wrapper.select(params, false, wrapper.keyWhere(wrapper.getAlias(), true, keyParams), keyParams), params, all);
		saved.fetchNext();
		dbCursor.storeRow(insert);
		show(dbCursor.getCurrentPosition(), true);
	}

	/** All fetched rows as a table headed by the fields' report names. */
	private void preview() {
		List<WrapperField> all = wrapper.allFields();
		StringBuilder html = new StringBuilder("<html><table border=1 cellspacing=0><tr>");
		for (FormField ff : shown) html.append("<th>").append(ff.getReportName()).append("</th>");
		for (int i = 0; i < dbCursor.getRowCount(); i++) {
			html.append("<tr>");
			for (FormField ff : shown) {
				Object v = dbCursor.getRow(i)[all.indexOf(ff.getWrapperField())];
				html.append("<td>").append(v == null ? "" : ff.getWrapperField().format(v)).append("</td>");
			}
			html.append("</tr>");
		}
		MessageDialog.preview(this, frame.getTitle(), html.append("</table></html>").toString());
	}
}
