// Stand-in for the outside forms framework: reads all rows of a query and hands them to its fields.
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.util.DbManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DbCursor {

	private WrapperField[] fields = {};
	private final List<Object[]> rows = new ArrayList<Object[]>();
	private int position;

	/** Procedure calls run as SELECT * FROM the function. */
	public void open(String sql, List<?> params, WrapperField[] fields) throws SQLException {
		this.fields = fields;
		clear();
		try (Connection con = DbManager.getConnection();
				PreparedStatement ps = con.prepareStatement(sql.replaceFirst("^EXECUTE PROCEDURE", "SELECT * FROM"))) {
			for (int i = 0; i < params.size(); i++) ps.setObject(i + 1, params.get(i));
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				Object[] row = new Object[fields.length];
				for (int i = 0; i < row.length; i++) row[i] = rs.getObject(i + 1);
				rows.add(row);
			}
		}
	}

	public void openAndRelease(String sql, WrapperField[] fields) throws SQLException { open(sql, List.of(), fields); }

	public boolean fetchNext() throws SQLException { return fetchAbsolute(position + 1); }

	/** Positions are 1-based. */
	public boolean fetchAbsolute(int i) throws SQLException {
		if (i < 1 || i > rows.size()) return false;
		position = i;
		for (int j = 0; j < fields.length; j++) fields[j].setValue(rows.get(i - 1)[j]);
		return true;
	}

	public int getRowCount() { return rows.size(); }

	public int getCurrentPosition() { return position; }

	public Object[] getRow(int i) { return rows.get(i); }

	/** Stores the fields' values as the current row, or as a new row after it. */
	public void storeRow(boolean insert) {
		Object[] row = new Object[fields.length];
		for (int j = 0; j < fields.length; j++) row[j] = fields[j].value;
		if (insert) rows.add(position++, row);
		else rows.set(position - 1, row);
	}

	public void deleteRow() { rows.remove(--position); }

	public void clear() {
		rows.clear();
		position = 0;
	}
}
