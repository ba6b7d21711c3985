/*
 * A RealiziranaNastavaSati whose hour rows are NormaSatiOdradjeneNastave; the setter stores them
 * through the inherited setSatiOdradjeneNastaveIzvodjac.
 */
package isvu.util.jasper.realizirananastava;

import java.util.List;

public class RealiziranaNastavaNormaSati extends RealiziranaNastavaSati {

	public RealiziranaNastavaNormaSati(OpciPodaci opciPodaci) {
		super(opciPodaci);
	}

	public void setNormaSatiOdradjeneNastave(List<NormaSatiOdradjeneNastave> normaSati) {
		setSatiOdradjeneNastaveIzvodjac(normaSati);
	}
}
