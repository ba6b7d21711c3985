package isvu.db.wrapper.nasplan;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.nasprog.NasProgSmjerWrapper;

/** A course in a study element's teaching programme. */
public class IzvRealiziranaNastavaPredmetiSmjerWrapper extends RowWrapper {

	public IntegerField sifNasProgSmjer = new IntegerField();
	public IntegerField sifVU = new IntegerField();
	public IntegerField sifPred = new IntegerField();
	public IntegerField rbrIzvedba = new IntegerField();
	public IntegerField rbrKompIzvPred = new IntegerField();
	public IntegerField rbrElUstNast = new IntegerField();
	public KompIzvPredAkGodWrapper kompIzvPredAkGod;
	public NasProgSmjerWrapper nasProgSmjer;

	public IzvRealiziranaNastavaPredmetiSmjerWrapper(RowWrapperExpandConstraint c) {
		super("izvRealiziranaNastavaPredmetiSmjer", c, "/izvRealiziranaNastavaPredmetiSmjer");
		kompIzvPredAkGod = child("kompIzvPredAkGod", KompIzvPredAkGodWrapper::new,
				"sifPred", "sifPred", "rbrIzvedba", "rbrIzvedba", "rbrKompIzvPred", "rbrKompIzvPred");
		nasProgSmjer = child("nasProgSmjer", NasProgSmjerWrapper::new, "sifNasProgSmjer", "sifNasProgSmjer");
	}
}
