// Stand-in for the outside forms framework: one column's value, usable alone as a result holder.
package hr.fer.zpm.db.wrapper;

public abstract class WrapperField {

	RowWrapper owner;
	String column;
	Object value;
	String qbe;

	/** A database value or typed text as this field's type. */
	protected abstract Object norm(Object v);

	public String format(Object v) { return v.toString(); }

	Object toSql(Object v) { return v; }

	public boolean isNull() { return value == null; }

	public void setNull() { value = null; }

	public Object getValue() { return value; }

	public void setValue(Object v) { value = v == null || "".equals(v) ? null : norm(v); }

	public String getString() { return value == null ? null : format(value); }

	public Integer getInteger() { return value == null ? null : ((Number) value).intValue(); }

	public int getIntValue() { return value == null ? 0 : ((Number) value).intValue(); }

	public Double getDouble() { return value == null ? null : ((Number) value).doubleValue(); }

	public String getQuotedFormatted() { return value == null ? "NULL" : "'" + getString().replace("'", "''") + "'"; }

	public void setQbeString(String qbe) { this.qbe = qbe; }

	public String getQbeString() { return qbe; }

	public String getTableName() { return owner.table; }

	public String getColumnName() { return column; }

	String sqlName() { return owner.alias + "." + column; }
}
