// Stand-in for the outside forms framework: a table row; public fields are its columns, child wrappers the joined tables.
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.util.DbManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

public abstract class RowWrapper {

	private static int aliases;

	final String table, alias = "t" + aliases++;
	private final String path;
	private final RowWrapperExpandConstraint constraint;
	private RowWrapper parent;
	private String[] join;
	private final List<RowWrapper> children = new ArrayList<RowWrapper>();
	private List<WrapperField> own, all;
	private List<String> keys;
	private Object[] old;
	private String orderBy = "";

	protected RowWrapper(String table, RowWrapperExpandConstraint constraint, String path) {
		this.table = table;
		this.constraint = constraint;
		this.path = path;
	}

	/** The child at path/name joined on pairs of parent and child columns, or null where it is not attached. */
	protected <T extends RowWrapper> T child(String name, BiFunction<RowWrapperExpandConstraint, String, T> creator, String... join) {
		if (!constraint.isAttached(path + "/" + name)) return null;
		T w = creator.apply(constraint, path + "/" + name);
		RowWrapper r = w;
		r.parent = this;
		r.join = join;
		children.add(r);
		return w;
	}

	private List<WrapperField> fields() {
		if (own == null) {
			own = new ArrayList<WrapperField>();
			for (java.lang.reflect.Field f : getClass().getFields()) {
				try {
					if (f.get(this) instanceof WrapperField) {
						WrapperField wf = (WrapperField) f.get(this);
						wf.owner = this;
						wf.column = f.getName();
						own.add(wf);
					}
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return own;
	}

	/** Own fields, then those of the joined tree: the SELECT's columns. Built once, the tree being fixed. */
	public List<WrapperField> allFields() {
		if (all == null) {
			all = new ArrayList<WrapperField>(fields());
			for (RowWrapper c : children) all.addAll(c.allFields());
		}
		return all;
	}

	public void setOrderBy(WrapperField[] fields) {
		allFields();
		for (WrapperField f : fields) orderBy += (orderBy.isEmpty() ? " ORDER BY " : ", ") + f.sqlName();
	}

	public void fetchRest() throws SQLException {
	}

	private String from() {
		String s = table + " " + alias;
		for (RowWrapper c : children) {
			s += " LEFT JOIN " + c.from() + " ON 1=1";
			for (int i = 0; i < c.join.length; i += 2) s += " AND " + alias + "." + c.join[i] + " = " + c.alias + "." + c.join[i + 1];
		}
		return s;
	}

	/** Conditions of every field's query by example: a value, or a pattern with * or %. */
	private String qbe(List<Object> params) {
		String s = "";
		for (WrapperField f : allFields()) {
			String q = f.qbe == null ? "" : f.qbe.trim();
			if (q.contains("%") || q.contains("*")) {
				s += " AND CAST(" + f.sqlName() + " AS VARCHAR) LIKE ?";
				params.add(q.replace('*', '%'));
			} else if (!q.isEmpty()) {
				s += " AND " + f.sqlName() + " = ?";
				params.add(f.toSql(f.norm(q)));
			}
		}
		return s;
	}

	/** The SELECT of the attached tree; the extra conditions follow those of the query by example. */
	public String select(List<Object> params, String extra, List<Object> extraParams) {
		String cols = "";
		for (WrapperField f : allFields()) cols += (cols.isEmpty() ? "" : ", ") + f.sqlName();
		String where = qbe(params);
		params.addAll(extraParams);
		return "SELECT " + cols + " FROM " + from() + " WHERE 1=1" + where + extra + orderBy;
	}

	/** Condition that a row of this tree matching its query by example leads along path to the master's row. */
	public String exists(RowWrapper master, String path, List<Object> params) {
		RowWrapper c = this;
		for (String name : path.substring(this.path.length() + 1).split("/")) {
			for (RowWrapper ch : c.children) if (ch.path.endsWith("/" + name)) c = ch;
		}
		int n = params.size();
		String s = " AND EXISTS (SELECT 1 FROM " + from() + " WHERE 1=1" + qbe(params);
		if (n == params.size()) return "";
		for (int i = 0; i < c.join.length; i += 2) s += " AND " + c.parent.alias + "." + c.join[i] + " = " + master.alias + "." + c.join[i + 1];
		return s + ")";
	}

	public void markKey() {
		old = fields().stream().map(f -> f.value).toArray();
	}

	/** Conditions on the remembered key (from JDBC metadata). */
	private String keyWhere(List<Object> params) throws SQLException {
		if (keys == null) {
			keys = new ArrayList<String>();
			try (Connection con = DbManager.getConnection(); ResultSet rs = con.getMetaData().getPrimaryKeys(null, null, table.toLowerCase())) {
				while (rs.next()) keys.add(rs.getString("COLUMN_NAME"));
			}
		}
		String s = "";
		for (int i = 0; i < fields().size(); i++) {
			WrapperField f = own.get(i);
			if (keys.contains(f.column.toLowerCase())) {
				s += " AND " + f.column + " = ?";
				params.add(f.toSql(old[i]));
			}
		}
		return s;
	}

	public String getAlias() {
		return alias + ".";
	}

	public void insert() throws SQLException {
		List<Object> p = new ArrayList<Object>();
		String cols = "", marks = "";
		for (WrapperField f : fields()) {
			cols += (p.isEmpty() ? "" : ", ") + f.column;
			marks += (p.isEmpty() ? "?" : ", ?");
			p.add(f.toSql(f.value));
		}
		execute("INSERT INTO " + table + " (" + cols + ") VALUES (" + marks + ")", p);
	}

	public void update() throws SQLException {
		List<Object> p = new ArrayList<Object>();
		String set = "";
		for (WrapperField f : fields()) {
			set += (p.isEmpty() ? "" : ", ") + f.column + " = ?";
			p.add(f.toSql(f.value));
		}
		execute("UPDATE " + table + " SET " + set + " WHERE 1=1" + keyWhere(p), p);
	}

	public void delete() throws SQLException {
		List<Object> p = new ArrayList<Object>();
		execute("DELETE FROM " + table + " WHERE 1=1" + keyWhere(p), p);
	}

	private static void execute(String sql, List<Object> params) throws SQLException {
		try (Connection con = DbManager.getConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < params.size(); i++) ps.setObject(i + 1, params.get(i));
			ps.executeUpdate();
		}
	}
}
