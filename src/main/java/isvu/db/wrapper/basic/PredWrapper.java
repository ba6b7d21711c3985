/*
 * Row wrapper of the pred table: the course code, the institution, innermost unit and study level
 * codes, and the course name and abbreviation.
 */
package isvu.db.wrapper.basic;

import hr.fer.zpm.db.wrapper.*;

public class PredWrapper extends RowWrapper {

	public IntegerField sifPred = new IntegerField(), sifVU = new IntegerField(), sifNajUzaOrgJed = new IntegerField(),
			sifRazStudij = new IntegerField();
	public CharField nazPred = new CharField(), kratPred = new CharField();

	public PredWrapper(RowWrapperExpandConstraint c, String path) {
		super("pred", c, path);
	}
}
