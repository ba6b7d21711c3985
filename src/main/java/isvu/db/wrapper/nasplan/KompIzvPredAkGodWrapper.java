/*
 * Row wrapper of kompIzvPredAkGod, matched in the shown joins by sifPred, rbrIzvedba and
 * rbrKompIzvPred, with a pred child joined on sifPred.
 */
package isvu.db.wrapper.nasplan;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.basic.*;

public class KompIzvPredAkGodWrapper extends RowWrapper {

	public IntegerField sifPred = new IntegerField(), rbrIzvedba = new IntegerField(),
			rbrKompIzvPred = new IntegerField();
	public PredWrapper pred;

	public KompIzvPredAkGodWrapper(RowWrapperExpandConstraint c, String path) {
		super("kompIzvPredAkGod", c, path);
		pred = child("pred", PredWrapper::new, "sifPred", "sifPred");
	}
}
