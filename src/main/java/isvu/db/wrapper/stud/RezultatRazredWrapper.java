/*
 * Row wrapper of rezultatRazred, matched from StudStudijVUWrapper by akGodina, rbrRok and
 * rbrPrijava. Its smjer child is matched on sifVU and sifSmjer together.
 */
package isvu.db.wrapper.stud;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.basic.*;

public class RezultatRazredWrapper extends RowWrapper {

	public IntegerField akGodina = new IntegerField(), rbrRok = new IntegerField(), rbrPrijava = new IntegerField(),
			akGodina2 = new IntegerField(), sifVU = new IntegerField(), sifSmjer = new IntegerField();
	public CharField izvorPodataka = new CharField();
	public SmjerWrapper smjer;

	public RezultatRazredWrapper(RowWrapperExpandConstraint c, String path) {
		super("rezultatRazred", c, path);
		smjer = child("smjer", SmjerWrapper::new, "sifVU", "sifVU", "sifSmjer", "sifSmjer");
	}
}
