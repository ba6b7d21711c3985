/*
 * Single-record form of one teaching programme, laid out in four rows. The first row holds the
 * programme code and year. The next three hold the institution, the study element and the study
 * level, each as a code beside its name. The names come through the orgJed, smjer and razStudij
 * children of the wrapper.
 */
package isvu.app.standalone.gui.form.nasprog;

import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import isvu.db.wrapper.nasprog.NasProgSmjerWrapper;

/**
 * The teaching programme of a study element: VU, smjer and study level with their names, and the academic year.
 */
public class NasProgSmjerForm extends FreeForm {

	protected NasProgSmjerWrapper nasProgSmjer;

	public NasProgSmjerForm(FormFrame frame) {
		super(frame);
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Three one-level paths, one for each child whose name field the form shows. Keep them in
		// step with the fields below.
		rwec.setAttachPattern("/nasProgSmjer/orgJed|/nasProgSmjer/smjer|/nasProgSmjer/razStudij");
		setWrapper(nasProgSmjer = new NasProgSmjerWrapper(rwec, "/nasProgSmjer"));

		addFormField(new TextFormField("F.sifNasProgSmjer", "Nastavni program", "Šifra", 5, this), nasProgSmjer.sifNasProgSmjer);
		addFormField(new TextFormField("F.akGodina", "Akademska godina", "", 4, this), nasProgSmjer.akGodina);
		simpleLayoutAddNewline();
		addFormField(new TextFormField("F.sifVU", "Visoko učilište", "Šifra", 4, this), nasProgSmjer.sifVU);
		addFormField(new TextFormField("F.nazOrgJed", "", "Naziv", 30, this), nasProgSmjer.orgJed.nazOrgJed);
		simpleLayoutAddNewline();
		addFormField(new TextFormField("F.sifSmjer", "Element strukture studija", "Šifra", 4, this), nasProgSmjer.sifSmjer);
		// smjer is joined on sifVU and sifSmjer together, so the name shown is the one for this
		// programme's institution.
		addFormField(new TextFormField("F.nazSmjer", "", "Naziv", 30, this), nasProgSmjer.smjer.nazSmjer);
		simpleLayoutAddNewline();
		addFormField(new TextFormField("F.sifRazStudij", "Razina studija", "Šifra", 4, this), nasProgSmjer.sifRazStudij);
		addFormField(new TextFormField("F.nazRazStudij", "", "Naziv", 30, this), nasProgSmjer.razStudij.nazRazStudij);
		addToForm();
	}
}
