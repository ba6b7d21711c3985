// Stand-in for the outside forms framework: a date column, shown as dd.MM.yyyy.
package hr.fer.zpm.db.wrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateField extends WrapperField {

	protected Object norm(Object v) {
		try {
			return v instanceof Date ? v : new SimpleDateFormat("dd.MM.yyyy").parse(v.toString().trim());
		} catch (ParseException e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	public String format(Object v) {
		return new SimpleDateFormat("dd.MM.yyyy").format(v);
	}

	Object toSql(Object v) {
		return v == null ? null : new java.sql.Date(((Date) v).getTime());
	}
}
