package isvu.db.wrapper.nasplan;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.basic.*;

/** A component of a course's performance. */
public class KompIzvPredAkGodWrapper extends RowWrapper {

	public IntegerField sifPred = new IntegerField();
	public IntegerField rbrIzvedba = new IntegerField();
	public IntegerField rbrKompIzvPred = new IntegerField();
	public PredWrapper pred;

	public KompIzvPredAkGodWrapper(RowWrapperExpandConstraint c, String path) {
		super("kompIzvPredAkGod", c, path);
		pred = child("pred", PredWrapper::new, "sifPred", "sifPred");
	}
}
