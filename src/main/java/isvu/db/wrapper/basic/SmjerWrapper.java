package isvu.db.wrapper.basic;

import hr.fer.zpm.db.wrapper.*;

public class SmjerWrapper extends RowWrapper {

	public IntegerField sifVU = new IntegerField();
	public IntegerField sifSmjer = new IntegerField();
	public CharField nazSmjer = new CharField();
	public CharField nacinIzvedbe = new CharField();
	public CharField upisParalelnogESS = new CharField();
	public IntegerField sifRazStudij = new IntegerField();
	public CharField modelStudij = new CharField();
	public RazStudijWrapper razStudij;

	public SmjerWrapper(RowWrapperExpandConstraint c, String path) {
		super("smjer", c, path);
		razStudij = child("razStudij", RazStudijWrapper::new, "sifRazStudij", "sifRazStudij");
	}
}
