/*
 * One report row. It holds an OpciPodaci fixed at construction and a list of SatiOdradjeneNastave
 * set afterwards. The list stays null until setSatiOdradjeneNastaveIzvodjac is called, and it is
 * stored as passed.
 */
package isvu.util.jasper.realizirananastava;

import java.util.List;

public class RealiziranaNastavaSati {

	private final OpciPodaci opciPodaci;
	private List<? extends SatiOdradjeneNastave> satiOdradjeneNastaveIzvodjac;

	public RealiziranaNastavaSati(OpciPodaci opciPodaci) {
		this.opciPodaci = opciPodaci;
	}

	public OpciPodaci getOpciPodaci() { return opciPodaci; }

	public List<? extends SatiOdradjeneNastave> getSatiOdradjeneNastaveIzvodjac() { return satiOdradjeneNastaveIzvodjac; }

	public void setSatiOdradjeneNastaveIzvodjac(List<? extends SatiOdradjeneNastave> sati) {
		satiOdradjeneNastaveIzvodjac = sati;
	}
}
