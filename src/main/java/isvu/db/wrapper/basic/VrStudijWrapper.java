/*
 * Row wrapper of the vrStudij table: a numeric code and its name.
 */
package isvu.db.wrapper.basic;

import hr.fer.zpm.db.wrapper.*;

public class VrStudijWrapper extends RowWrapper {

	public IntegerField sifVrStudij = new IntegerField();
	public CharField nazVrStudij = new CharField();

	public VrStudijWrapper(RowWrapperExpandConstraint c, String path) {
		super("vrStudij", c, path);
	}
}
