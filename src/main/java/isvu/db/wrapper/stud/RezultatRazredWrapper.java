package isvu.db.wrapper.stud;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.basic.*;

public class RezultatRazredWrapper extends RowWrapper {

	public IntegerField akGodina = new IntegerField();
	public IntegerField rbrRok = new IntegerField();
	public IntegerField rbrPrijava = new IntegerField();
	public CharField izvorPodataka = new CharField();
	public IntegerField akGodina2 = new IntegerField();
	public IntegerField sifVU = new IntegerField();
	public IntegerField sifSmjer = new IntegerField();
	public SmjerWrapper smjer;

	public RezultatRazredWrapper(RowWrapperExpandConstraint c, String path) {
		super("rezultatRazred", c, path);
		smjer = child("smjer", SmjerWrapper::new, "sifVU", "sifVU", "sifSmjer", "sifSmjer");
	}
}
