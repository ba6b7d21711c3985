/*
 * Row wrapper of the osoba table: a person's code, first name and last name.
 */
package isvu.db.wrapper.basic;

import hr.fer.zpm.db.wrapper.*;

public class OsobaWrapper extends RowWrapper {

	public CharField oznOsoba = new CharField(), imeOsoba = new CharField(), prezOsoba = new CharField();

	public OsobaWrapper(RowWrapperExpandConstraint c, String path) {
		super("osoba", c, path);
	}
}
