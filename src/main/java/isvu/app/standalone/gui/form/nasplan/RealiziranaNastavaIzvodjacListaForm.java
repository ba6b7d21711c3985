/*
 * List form of the people who held teaching. Each row shows the person code, with the first and
 * last name read through the osoba child, which is joined on oznOsobaOdrzalaNastavu against
 * oznOsoba.
 */
package isvu.app.standalone.gui.form.nasplan;

import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.ListForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import isvu.db.wrapper.nasplan.RealiziranaNastavaIzvodjacWrapper;

/** The teachers who held teaching; several may be selected for a report. */
public class RealiziranaNastavaIzvodjacListaForm extends ListForm {

	protected RealiziranaNastavaIzvodjacWrapper izvodjac;

	public RealiziranaNastavaIzvodjacListaForm(FormFrame frame, String title) {
		super(frame, title);
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Only osoba is attached, as it is the one child whose fields the columns show.
		rwec.setAttachPattern("/realiziranaNastavaIzvodjac/osoba");
		setWrapper(izvodjac = new RealiziranaNastavaIzvodjacWrapper(rwec));

		// sifVU and akGodinaIzvKom are added with false and no labels. They carry each row's
		// institution and year alongside the shown columns.
		addFormField(new TextFormField("F.sifVU", "", "", 4, this), izvodjac.sifVU, false);
		addFormField(new TextFormField("F.akGodinaIzvKom", "", "", 4, this), izvodjac.akGodinaIzvKom, false);
		addFormField(new TextFormField("F.oznOsobaOdrzalaNastavu", "Oznaka osobe", "", 8, this), izvodjac.oznOsobaOdrzalaNastavu);
		addFormField(new TextFormField("F.imeOsoba", "Ime", "", 15, this), izvodjac.osoba.imeOsoba);
		addFormField(new TextFormField("F.prezOsoba", "Prezime", "", 20, this), izvodjac.osoba.prezOsoba);
	}
}
