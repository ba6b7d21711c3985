/*
 * An immutable row holding sifPred, nazPred, oznVrNast, nazVrNast and the numbers sumaSati and
 * udio. Each field is set once by the constructor and is read only through getters. The boxed
 * Integer and Double types let any value be null, which the getters pass on unchanged.
 */
package isvu.util.jasper.realizirananastava;

public class SatiOdradjeneNastave {

	private final Integer sifPred;
	private final String nazPred, oznVrNast, nazVrNast;
	private final Double sumaSati, udio;

	public SatiOdradjeneNastave(Integer sifPred, String nazPred, String oznVrNast, String nazVrNast, Double sumaSati, Double udio) {
		this.sifPred = sifPred;
		this.nazPred = nazPred;
		this.oznVrNast = oznVrNast;
		this.nazVrNast = nazVrNast;
		this.sumaSati = sumaSati;
		this.udio = udio;
	}

	public Integer getSifPred() { return sifPred; }

	public String getNazPred() { return nazPred; }

	public String getOznVrNast() { return oznVrNast; }

	public String getNazVrNast() { return nazVrNast; }

	public Double getSumaSati() { return sumaSati; }

	public Double getUdio() { return udio; }
}
