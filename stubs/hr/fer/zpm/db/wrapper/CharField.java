// Stand-in for the outside forms framework: a text column.
package hr.fer.zpm.db.wrapper;

public class CharField extends WrapperField {

	protected Object norm(Object v) {
		return v.toString();
	}
}
