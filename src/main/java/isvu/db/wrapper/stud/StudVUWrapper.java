/*
 * Describes a studVU row with two fields, sifVU and JMBAG, and two child wrappers reached through
 * them: stud through JMBAG, and orgJed through sifVU matched to sifOrgJed.
 */
package isvu.db.wrapper.stud;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.basic.*;

public class StudVUWrapper extends RowWrapper {

	public IntegerField sifVU = new IntegerField();
	public CharField JMBAG = new CharField();
	public StudWrapper stud;
	public OrgJedWrapper orgJed;

	public StudVUWrapper(RowWrapperExpandConstraint c, String path) {
		super("studVU", c, path);
		stud = child("stud", StudWrapper::new, "JMBAG", "JMBAG");
		orgJed = child("orgJed", OrgJedWrapper::new, "sifVU", "sifOrgJed");
	}
}
