// Stand-in for the outside forms framework: an integer column.
package hr.fer.zpm.db.wrapper;

public class IntegerField extends WrapperField {

	protected Object norm(Object v) {
		return v instanceof Number ? ((Number) v).intValue() : Integer.valueOf(v.toString().trim());
	}
}
