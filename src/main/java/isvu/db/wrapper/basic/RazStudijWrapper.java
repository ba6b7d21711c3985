/*
 * Row wrapper of the razStudij table with short and long names, and a vrStudij child joined on
 * sifVrStudij.
 */
package isvu.db.wrapper.basic;

import hr.fer.zpm.db.wrapper.*;

public class RazStudijWrapper extends RowWrapper {

	public IntegerField sifRazStudij = new IntegerField(), sifVrStudij = new IntegerField();
	public CharField nazRazStudij = new CharField(), dugiNazivRazStudij = new CharField();
	public VrStudijWrapper vrStudij;

	public RazStudijWrapper(RowWrapperExpandConstraint c, String path) {
		super("razStudij", c, path);
		vrStudij = child("vrStudij", VrStudijWrapper::new, "sifVrStudij", "sifVrStudij");
	}
}
