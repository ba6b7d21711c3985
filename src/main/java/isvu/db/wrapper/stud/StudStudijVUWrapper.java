package isvu.db.wrapper.stud;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.basic.*;

/** A student's enrolment at a VU, with the tables the enrolment form joins. */
public class StudStudijVUWrapper extends RowWrapper {

	public IntegerField sifVU = new IntegerField();
	public CharField JMBAG = new CharField();
	public CharField paralelniStudij = new CharField();
	public CharField oznGlavniStudij = new CharField();
	public CharField mbrStudStudijVU = new CharField();
	public CharField oznVrUpisniList = new CharField();
	public CharField oznTipIndeks = new CharField();
	public DateField datPravaDo = new DateField();
	public CharField razlogPrestanakPrava = new CharField();
	public CharField serijskiBrojIndeksa = new CharField();
	public CharField koristiPosStat = new CharField();
	public IntegerField sifPosStat = new IntegerField();
	public CharField ispravaTemeljZaUpis = new CharField();
	public IntegerField akGodUpisStudNaVrStudij = new IntegerField();
	public CharField studentGost = new CharField();
	public DecimalField prosjekOcjenaZaStudij = new DecimalField();
	public DecimalField tezinskiProsjekOcjenaZaStudij = new DecimalField();
	public DecimalField saldoUkStudStudij = new DecimalField();
	public IntegerField generacijaIspitPov = new IntegerField();
	public IntegerField generacijaIspitPovDefault = new IntegerField();
	public CharField nazSmjer = new CharField();
	public IntegerField zadnjaAkGodina = new IntegerField();
	public IntegerField zadnjaNastGodina = new IntegerField();
	public CharField nazSmjerPrvi = new CharField();
	public IntegerField prvaAkGodina = new IntegerField();
	public IntegerField prvaNastGodina = new IntegerField();
	public IntegerField rbrPrelaz = new IntegerField();
	public IntegerField rbrStudijPPU = new IntegerField();
	public IntegerField sifRazStudij = new IntegerField();
	public IntegerField akGodinaRazred = new IntegerField();
	public IntegerField rbrRokRazred = new IntegerField();
	public IntegerField rbrPrijavaRazred = new IntegerField();
	public IntegerField sifSmjerRazred = new IntegerField();
	public CharField jePDSparalelniStudij = new CharField();

	public StudVUWrapper studVU;
	public TipIndeksWrapper tipIndeks;
	public RezultatRazredWrapper rezultatRazred;
	public StudPosStatWrapper studPosStat;
	public StudStudijVUPPUWrapper studStudijVUPPU;
	public RazStudijWrapper dugiRazStudij;
	public PrelazStudVUWrapper prelazStudVU;

	public StudStudijVUWrapper(RowWrapperExpandConstraint c) {
		super("studStudijVU", c, "/studStudijVU");
		studVU = child("studVU", StudVUWrapper::new, "sifVU", "sifVU", "JMBAG", "JMBAG");
		tipIndeks = child("tipIndeks", TipIndeksWrapper::new, "oznTipIndeks", "oznTipIndeks");
		rezultatRazred = child("rezultatRazred", RezultatRazredWrapper::new,
				"akGodinaRazred", "akGodina", "rbrRokRazred", "rbrRok", "rbrPrijavaRazred", "rbrPrijava");
		studPosStat = child("studPosStat", StudPosStatWrapper::new, "JMBAG", "JMBAG", "sifPosStat", "sifPosStat");
		studStudijVUPPU = child("studStudijVUPPU", StudStudijVUPPUWrapper::new,
				"sifVU", "sifVU", "JMBAG", "JMBAG", "rbrStudijPPU", "rbrStudijPPU");
		dugiRazStudij = child("dugiRazStudij", RazStudijWrapper::new, "sifRazStudij", "sifRazStudij");
		prelazStudVU = child("prelazStudVU", PrelazStudVUWrapper::new, "sifVU", "sifVU", "JMBAG", "JMBAG", "rbrPrelaz", "rbrPrelaz");
	}
}
