/*
 * Row wrapper of the tipIndeks table: a code and its description.
 */
package isvu.db.wrapper.basic;

import hr.fer.zpm.db.wrapper.*;

public class TipIndeksWrapper extends RowWrapper {

	public CharField oznTipIndeks = new CharField(), opisTipIndeks = new CharField();

	public TipIndeksWrapper(RowWrapperExpandConstraint c, String path) {
		super("tipIndeks", c, path);
	}
}
