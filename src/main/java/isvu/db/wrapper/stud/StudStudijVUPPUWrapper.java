/*
 * Row wrapper of studStudijVUPPU, matched from StudStudijVUWrapper by sifVU, JMBAG and
 * rbrStudijPPU. It holds an enrolment year and date and a razStudij child joined on sifRazStudij.
 */
package isvu.db.wrapper.stud;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.basic.*;

public class StudStudijVUPPUWrapper extends RowWrapper {

	public IntegerField sifVU = new IntegerField(), rbrStudijPPU = new IntegerField(),
			sifRazStudij = new IntegerField(), akGodinaUpisStudijPPU = new IntegerField();
	public CharField JMBAG = new CharField();
	public DateField datUpisStudijPPU = new DateField();
	public RazStudijWrapper razStudij;

	public StudStudijVUPPUWrapper(RowWrapperExpandConstraint c, String path) {
		super("studStudijVUPPU", c, path);
		razStudij = child("razStudij", RazStudijWrapper::new, "sifRazStudij", "sifRazStudij");
	}
}
