/*
 * Row wrapper of the stud table: a JMBAG with first and last name.
 */
package isvu.db.wrapper.basic;

import hr.fer.zpm.db.wrapper.*;

public class StudWrapper extends RowWrapper {

	public CharField JMBAG = new CharField(), imeStud = new CharField(), prezStud = new CharField();

	public StudWrapper(RowWrapperExpandConstraint c, String path) {
		super("stud", c, path);
	}
}
