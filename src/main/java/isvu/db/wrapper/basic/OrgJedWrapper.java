/*
 * Row wrapper of the orgJed table with two children of the same type. nadOrgJed is joined on
 * sifNadOrgJed and genOrgJed on sifGenOrgJed, each against the child's sifOrgJed.
 */
package isvu.db.wrapper.basic;

import hr.fer.zpm.db.wrapper.*;

public class OrgJedWrapper extends RowWrapper {

	public IntegerField sifOrgJed = new IntegerField(), sifNadOrgJed = new IntegerField(),
			sifGenOrgJed = new IntegerField();
	public CharField nazOrgJed = new CharField();
	public OrgJedWrapper nadOrgJed;
	public OrgJedWrapper genOrgJed;

	public OrgJedWrapper(RowWrapperExpandConstraint c, String path) {
		super("orgJed", c, path);
		nadOrgJed = child("nadOrgJed", OrgJedWrapper::new, "sifNadOrgJed", "sifOrgJed");
		genOrgJed = child("genOrgJed", OrgJedWrapper::new, "sifGenOrgJed", "sifOrgJed");
	}
}
