/*
 * Row wrapper of the posStat table: a numeric code and its name.
 */
package isvu.db.wrapper.basic;

import hr.fer.zpm.db.wrapper.*;

public class PosStatWrapper extends RowWrapper {

	public IntegerField sifPosStat = new IntegerField();
	public CharField nazPosStat = new CharField();

	public PosStatWrapper(RowWrapperExpandConstraint c, String path) {
		super("posStat", c, path);
	}
}
