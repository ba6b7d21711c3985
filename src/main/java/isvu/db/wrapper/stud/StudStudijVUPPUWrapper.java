package isvu.db.wrapper.stud;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.basic.*;

public class StudStudijVUPPUWrapper extends RowWrapper {

	public IntegerField sifVU = new IntegerField();
	public CharField JMBAG = new CharField();
	public IntegerField rbrStudijPPU = new IntegerField();
	public IntegerField sifRazStudij = new IntegerField();
	public DateField datUpisStudijPPU = new DateField();
	public IntegerField akGodinaUpisStudijPPU = new IntegerField();
	public RazStudijWrapper razStudij;

	public StudStudijVUPPUWrapper(RowWrapperExpandConstraint c, String path) {
		super("studStudijVUPPU", c, path);
		razStudij = child("razStudij", RazStudijWrapper::new, "sifRazStudij", "sifRazStudij");
	}
}
