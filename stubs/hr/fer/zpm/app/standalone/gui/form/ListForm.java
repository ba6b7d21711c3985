// Stand-in for the outside forms framework: a form whose fields stand above a table of all
// fetched rows; several rows may be selected, the last one chosen is the current row.
package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.BorderLayout;
import java.sql.SQLException;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class ListForm extends ClassicForm {

	private final AbstractTableModel model = new AbstractTableModel() {
		public int getRowCount() {
			return getDbCursor().getRowCount();
		}

		public int getColumnCount() {
			return getShownFields().size();
		}

		public String getColumnName(int column) {
			return getShownFields().get(column).getReportName();
		}

		public Object getValueAt(int row, int column) {
			WrapperField wf = getShownFields().get(column).getWrapperField();
			Object v = getDbCursor().getRow(row)[getWrapper().allFields().indexOf(wf)];
			return v == null ? "" : wf.format(v);
		}
	};
	private final JTable table = new JTable(model);

	public ListForm(FormFrame frame, String title) {
		super(frame);
		setBorder(BorderFactory.createTitledBorder(title));
		add(new JScrollPane(table), BorderLayout.CENTER);
		table.getSelectionModel().addListSelectionListener(e -> {
			int lead = table.getSelectionModel().getLeadSelectionIndex();
			if (!e.getValueIsAdjusting() && fsa.state == 1 && lead >= 0 && lead + 1 != getDbCursor().getCurrentPosition()) {
				try {
					show(lead + 1, false);
				} catch (SQLException ex) {
					setMessage(ex.getMessage(), hr.fer.zpm.app.standalone.gui.control.Message.ALERT);
				}
			}
		});
		table.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent e) {
				activate();
			}
		});
	}

	public JTable getTablePanel() {
		return table;
	}

	protected void rowsChanged(boolean reload) {
		int pos = getDbCursor().getCurrentPosition();
		if (reload) model.fireTableStructureChanged();
		if (pos > 0 && !table.isRowSelected(pos - 1)) table.setRowSelectionInterval(pos - 1, pos - 1);
	}
}
