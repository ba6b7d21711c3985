/*
 * Row wrapper of izvRealiziranaNastavaPredmetiSmjer, always rooted at its own fixed path. It links
 * each row to a course component and to its teaching programme.
 */
package isvu.db.wrapper.nasplan;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.nasprog.NasProgSmjerWrapper;

public class IzvRealiziranaNastavaPredmetiSmjerWrapper extends RowWrapper {

	public IntegerField sifNasProgSmjer = new IntegerField(), sifVU = new IntegerField(), sifPred = new IntegerField(),
			rbrIzvedba = new IntegerField(), rbrKompIzvPred = new IntegerField(), rbrElUstNast = new IntegerField();
	public KompIzvPredAkGodWrapper kompIzvPredAkGod;
	public NasProgSmjerWrapper nasProgSmjer;

	public IzvRealiziranaNastavaPredmetiSmjerWrapper(RowWrapperExpandConstraint c) {
		super("izvRealiziranaNastavaPredmetiSmjer", c, "/izvRealiziranaNastavaPredmetiSmjer");
		// The component is matched on three fields at once, so sifPred, rbrIzvedba and
		// rbrKompIzvPred must all agree.
		kompIzvPredAkGod = child("kompIzvPredAkGod", KompIzvPredAkGodWrapper::new,
				"sifPred", "sifPred", "rbrIzvedba", "rbrIzvedba", "rbrKompIzvPred", "rbrKompIzvPred");
		nasProgSmjer = child("nasProgSmjer", NasProgSmjerWrapper::new, "sifNasProgSmjer", "sifNasProgSmjer");
	}
}
