/*
 * Row wrapper of prelazStudVU, matched from StudStudijVUWrapper by sifVU, JMBAG and rbrPrelaz. Its
 * orgJedPrel child is joined on sifVUPrel against sifOrgJed, not on sifVU.
 */
package isvu.db.wrapper.stud;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.basic.*;

public class PrelazStudVUWrapper extends RowWrapper {

	public IntegerField sifVU = new IntegerField(), rbrPrelaz = new IntegerField(), sifVUPrel = new IntegerField();
	public CharField JMBAG = new CharField();
	public DateField datUpisVUPrel = new DateField();
	public OrgJedWrapper orgJedPrel;

	public PrelazStudVUWrapper(RowWrapperExpandConstraint c, String path) {
		super("prelazStudVU", c, path);
		orgJedPrel = child("orgJedPrel", OrgJedWrapper::new, "sifVUPrel", "sifOrgJed");
	}
}
