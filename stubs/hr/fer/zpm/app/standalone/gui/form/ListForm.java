// Stand-in for the outside forms framework: a form with a table of all fetched rows.
package hr.fer.zpm.app.standalone.gui.form;

import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.awt.BorderLayout;
import java.sql.SQLException;

import javax.swing.*;
import javax.swing.table.AbstractTableModel;

public class ListForm extends ClassicForm {

	private final AbstractTableModel model = new AbstractTableModel() {
		public int getRowCount() { return getDbCursor().getRowCount(); }

		public int getColumnCount() { return shown.size(); }

		public String getColumnName(int column) { return shown.get(column).getReportName(); }

		public Object getValueAt(int row, int column) {
			WrapperField wf = shown.get(column).getWrapperField();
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
			try {
				if (!e.getValueIsAdjusting() && fsa.state == 1 && lead >= 0 && lead + 1 != getDbCursor().getCurrentPosition()) show(lead + 1, false);
			} catch (SQLException ex) {
				throw new IllegalStateException(ex);
			}
		});
		table.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mousePressed(java.awt.event.MouseEvent e) {
				activate();
			}
		});
	}

	public JTable getTablePanel() { return table; }

	protected void rowsChanged(boolean reload) {
		int pos = getDbCursor().getCurrentPosition();
		if (reload) model.fireTableStructureChanged();
		if (pos > 0 && !table.isRowSelected(pos - 1)) table.setRowSelectionInterval(pos - 1, pos - 1);
	}
}
