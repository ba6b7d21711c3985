/*
 * Report row that adds norm hours, a study level name, and student and group counts to a course's
 * hours for one kind of teaching. The getters return the stored values unchanged, including null.
 */
package isvu.util.jasper.realizirananastava;

public class NormaSatiOdradjeneNastave extends SatiOdradjeneNastave {

	private final Double sumaNormaSati;
	private final String nazRazStudij;
	private final Integer brojStudenata, brojGrupa;

	public NormaSatiOdradjeneNastave(Integer sifPred, String nazPred, String oznVrNast, String nazVrNast, Double sumaSati,
			Double sumaNormaSati, String nazRazStudij, Integer brojStudenata, Integer brojGrupa) {
		// The superclass's last argument is always null for rows built here.
		super(sifPred, nazPred, oznVrNast, nazVrNast, sumaSati, null);
		this.sumaNormaSati = sumaNormaSati;
		this.nazRazStudij = nazRazStudij;
		this.brojStudenata = brojStudenata;
		this.brojGrupa = brojGrupa;
	}

	public Double getSumaNormaSati() { return sumaNormaSati; }

	public String getNazRazStudij() { return nazRazStudij; }

	public Integer getBrojStudenata() { return brojStudenata; }

	public Integer getBrojGrupa() { return brojGrupa; }
}
