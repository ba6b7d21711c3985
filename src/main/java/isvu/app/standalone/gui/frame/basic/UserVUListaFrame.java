/*
 * List frame over the orgJed table showing each unit's code and name. Both columns are fields of
 * orgJed itself, and no child path is attached.
 */
package isvu.app.standalone.gui.frame.basic;

import hr.fer.zpm.app.standalone.gui.form.ListForm;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import isvu.db.wrapper.basic.OrgJedWrapper;

/** List of the higher-education institutions (VU). */
public class UserVUListaFrame extends SifrarnikFrame {

	protected void init() {
		OrgJedWrapper vu = new OrgJedWrapper(new RowWrapperExpandConstraint(), "/orgJed");
		init(new ListForm(this, "Visoka učilišta"), vu, "F.sifOrgJed", "Šifra", 5, vu.sifOrgJed,
				"F.nazOrgJed", "Naziv", 30, vu.nazOrgJed);
	}
}
