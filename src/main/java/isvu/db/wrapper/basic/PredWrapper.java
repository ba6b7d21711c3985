package isvu.db.wrapper.basic;

import hr.fer.zpm.db.wrapper.*;

public class PredWrapper extends RowWrapper {

	public IntegerField sifPred = new IntegerField();
	public IntegerField sifVU = new IntegerField();
	public CharField nazPred = new CharField();
	public CharField kratPred = new CharField();
	public IntegerField sifNajUzaOrgJed = new IntegerField();
	public IntegerField sifRazStudij = new IntegerField();

	public PredWrapper(RowWrapperExpandConstraint c, String path) {
		super("pred", c, path);
	}
}
