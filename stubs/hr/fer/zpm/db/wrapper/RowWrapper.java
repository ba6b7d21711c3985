// Stand-in for the outside forms framework: a table row; public fields are its columns,
// public child wrappers the tables joined to it.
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

	final String table;
	final String alias = "t" + aliases++;
	private final String path;
	private final RowWrapperExpandConstraint constraint;
	private RowWrapper parent;
	private String[] join;
	private final List<RowWrapper> children = new ArrayList<RowWrapper>();
	private List<WrapperField> own;
	private List<String> keys;
	private Object[] old;
	private String orderBy = "";

	protected RowWrapper(String table, RowWrapperExpandConstraint constraint, String path) {
		this.table = table;
		this.constraint = constraint;
		this.path = path;
	}

	/** The child wrapper at path/name, joined on pairs of parent and child columns, or null when not attached. */
	protected <T extends RowWrapper> T child(String name, BiFunction<RowWrapperExpandConstraint, String, T> creator, String... join) {
		if (!constraint.isAttached(path + "/" + name)) return null;
		T w = creator.apply(constraint, path + "/" + name);
		RowWrapper r = w;
		r.parent = this;
		r.join = join;
		r.fields();
		children.add(r);
		return w;
	}

	private List<WrapperField> fields() {
		if (own == null) {
			own = new ArrayList<WrapperField>();
			for (java.lang.reflect.Field f : getClass().getFields()) {
				if (WrapperField.class.isAssignableFrom(f.getType())) {
					try {
						WrapperField wf = (WrapperField) f.get(this);
						wf.owner = this;
						wf.column = f.getName();
						own.add(wf);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		return own;
	}

	/** Own fields, then those of the joined tree; the order of the SELECT's columns. */
	public List<WrapperField> allFields() {
		List<WrapperField> l = new ArrayList<WrapperField>(fields());
		for (RowWrapper c : children) l.addAll(c.allFields());
		return l;
	}

	public void setOrderBy(WrapperField[] fields) {
		fields();
		orderBy = "";
		for (WrapperField f : fields) orderBy += (orderBy.isEmpty() ? " ORDER BY " : ", ") + f.sqlName();
	}

	/** Rows are read whole, so there is nothing left to fetch. */
	public void fetchRest() throws SQLException {
	}

	private String from() {
		String s = "";
		for (RowWrapper c : children) {
			s += " LEFT JOIN " + c.table + " " + c.alias + " ON ";
			for (int i = 0; i < c.join.length; i += 2) {
				s += (i > 0 ? " AND " : "") + alias + "." + c.join[i] + " = " + c.alias + "." + c.join[i + 1];
			}
			s += c.from();
		}
		return s;
	}

	/** Conditions of every field's query by example. */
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

	/** The SELECT of the attached tree; extra conditions follow the query by example when useQbe is set. */
	public String select(List<Object> params, boolean useQbe, String extra, List<Object> extraParams) {
		String cols = "";
		for (WrapperField f : allFields()) cols += (cols.isEmpty() ? "" : ", ") + f.sqlName();
		String where = useQbe ? qbe(params) : "";
		params.addAll(extraParams);
		return "SELECT " + cols + " FROM " + table + " " + alias + from() + " WHERE 1=1" + where + extra + orderBy;
	}

	/** Condition that some row of this tree, matching its query by example, leads along path to the master's row. */
	public String exists(RowWrapper master, String path, List<Object> params) {
		RowWrapper c = this;
		for (String name : path.substring(this.path.length() + 1).split("/")) {
			for (RowWrapper ch : c.children) if (ch.path.endsWith("/" + name)) c = ch;
		}
		int n = params.size();
		String s = " AND EXISTS (SELECT 1 FROM " + table + " " + alias + from() + " WHERE 1=1" + qbe(params);
		if (n == params.size()) return "";
		for (int i = 0; i < c.join.length; i += 2) {
			s += " AND " + c.parent.alias + "." + c.join[i] + " = " + master.alias + "." + c.join[i + 1];
		}
		return s + ")";
	}

	private List<String> keys() throws SQLException {
		if (keys == null) {
			keys = new ArrayList<String>();
			try (Connection con = DbManager.getConnection();
					ResultSet rs = con.getMetaData().getPrimaryKeys(null, null, table.toLowerCase())) {
				while (rs.next()) keys.add(rs.getString("COLUMN_NAME"));
			}
		}
		return keys;
	}

	/** Remembers the key of the row as it is now, for a later update or delete. */
	public void markKey() {
		old = fields().stream().map(f -> f.value).toArray();
	}

	/** Key conditions with the remembered key, or the current one; prefix is the alias to use. */
	public String keyWhere(String prefix, boolean current, List<Object> params) throws SQLException {
		String s = "";
		for (int i = 0; i < fields().size(); i++) {
			WrapperField f = own.get(i);
			if (keys().contains(f.column.toLowerCase())) {
				s += " AND " + prefix + f.column + " = ?";
				params.add(f.toSql(current ? f.value : old[i]));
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
		execute("UPDATE " + table + " SET " + set + " WHERE 1=1" + keyWhere("", false, p), p);
	}

	public void delete() throws SQLException {
		List<Object> p = new ArrayList<Object>();
		execute("DELETE FROM " + table + " WHERE 1=1" + keyWhere("", false, p), p);
	}

	private static void execute(String sql, List<Object> params) throws SQLException {
		try (Connection con = DbManager.getConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < params.size(); i++) ps.setObject(i + 1, params.get(i));
			ps.executeUpdate();
		}
	}
}
