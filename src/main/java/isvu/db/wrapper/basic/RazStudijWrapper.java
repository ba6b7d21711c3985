package isvu.db.wrapper.basic;

import hr.fer.zpm.db.wrapper.*;

public class RazStudijWrapper extends RowWrapper {

	public IntegerField sifRazStudij = new IntegerField();
	public CharField nazRazStudij = new CharField();
	public CharField dugiNazivRazStudij = new CharField();
	public IntegerField sifVrStudij = new IntegerField();
	public VrStudijWrapper vrStudij;

	public RazStudijWrapper(RowWrapperExpandConstraint c, String path) {
		super("razStudij", c, path);
		vrStudij = child("vrStudij", VrStudijWrapper::new, "sifVrStudij", "sifVrStudij");
	}
}
