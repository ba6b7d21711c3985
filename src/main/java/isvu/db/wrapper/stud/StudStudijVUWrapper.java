/*
 * Row wrapper of studStudijVU, rooted at its own fixed path, holding a JMBAG and sifVU with many
 * study fields, and seven children. In each pair passed to child, this row's field comes first and
 * the child's field second. For example, akGodinaRazred is matched to the child's akGodina.
 */
package isvu.db.wrapper.stud;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.basic.*;

public class StudStudijVUWrapper extends RowWrapper {

	public IntegerField sifVU = new IntegerField(), sifPosStat = new IntegerField(),
			akGodUpisStudNaVrStudij = new IntegerField(), generacijaIspitPov = new IntegerField(),
			generacijaIspitPovDefault = new IntegerField(), zadnjaAkGodina = new IntegerField(),
			zadnjaNastGodina = new IntegerField(), prvaAkGodina = new IntegerField(),
			prvaNastGodina = new IntegerField(), rbrPrelaz = new IntegerField(), rbrStudijPPU = new IntegerField(),
			sifRazStudij = new IntegerField(), akGodinaRazred = new IntegerField(), rbrRokRazred = new IntegerField(),
			rbrPrijavaRazred = new IntegerField(), sifSmjerRazred = new IntegerField();
	public CharField JMBAG = new CharField(), paralelniStudij = new CharField(), oznGlavniStudij = new CharField(),
			mbrStudStudijVU = new CharField(), oznVrUpisniList = new CharField(), oznTipIndeks = new CharField(),
			razlogPrestanakPrava = new CharField(), serijskiBrojIndeksa = new CharField(),
			koristiPosStat = new CharField(), ispravaTemeljZaUpis = new CharField(), studentGost = new CharField(),
			nazSmjer = new CharField(), nazSmjerPrvi = new CharField(), jePDSparalelniStudij = new CharField();
	public DateField datPravaDo = new DateField();
	public DecimalField prosjekOcjenaZaStudij = new DecimalField(), tezinskiProsjekOcjenaZaStudij = new DecimalField(),
			saldoUkStudStudij = new DecimalField();

	public StudVUWrapper studVU;
	public TipIndeksWrapper tipIndeks;
	public RezultatRazredWrapper rezultatRazred;
	public StudPosStatWrapper studPosStat;
	public StudStudijVUPPUWrapper studStudijVUPPU;
	public RazStudijWrapper dugiRazStudij;
	public PrelazStudVUWrapper prelazStudVU;

	public StudStudijVUWrapper(RowWrapperExpandConstraint c) {
		super("studStudijVU", c, "/studStudijVU");
		// studVU in turn reaches the student row and the institution row.
		studVU = child("studVU", StudVUWrapper::new, "sifVU", "sifVU", "JMBAG", "JMBAG");
		tipIndeks = child("tipIndeks", TipIndeksWrapper::new, "oznTipIndeks", "oznTipIndeks");
		// The three *Razred fields of this row select the result row. sifSmjerRazred is not part
		// of this match.
		rezultatRazred = child("rezultatRazred", RezultatRazredWrapper::new,
				"akGodinaRazred", "akGodina", "rbrRokRazred", "rbrRok", "rbrPrijavaRazred", "rbrPrijava");
		// Both key fields come from this row, so the status found is the one recorded here for
		// this JMBAG.
		studPosStat = child("studPosStat", StudPosStatWrapper::new, "JMBAG", "JMBAG", "sifPosStat", "sifPosStat");
		studStudijVUPPU = child("studStudijVUPPU", StudStudijVUPPUWrapper::new,
				"sifVU", "sifVU", "JMBAG", "JMBAG", "rbrStudijPPU", "rbrStudijPPU");
		// A razStudij row under the name dugiRazStudij; the name given to child does not have to
		// match the table.
		dugiRazStudij = child("dugiRazStudij", RazStudijWrapper::new, "sifRazStudij", "sifRazStudij");
		// Like studStudijVUPPU, this child is matched on sifVU, JMBAG and a sequence field of this
		// row.
		prelazStudVU = child("prelazStudVU", PrelazStudVUWrapper::new, "sifVU", "sifVU", "JMBAG", "JMBAG", "rbrPrelaz", "rbrPrelaz");
	}
}
