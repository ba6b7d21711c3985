/*
 * List form of the course components in one teaching programme. The wrapper joins each row to its
 * component and, through the component, to the course. The course's abbreviation and name fill two
 * columns, and the other columns come from the row itself.
 */
package isvu.app.standalone.gui.form.nasplan;

import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.ListForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import isvu.db.wrapper.nasplan.IzvRealiziranaNastavaPredmetiSmjerWrapper;

/** The courses of a teaching programme. */
public class IzvRealiziranaNastavaPredmetiSmjerListaForm extends ListForm {

	protected IzvRealiziranaNastavaPredmetiSmjerWrapper predmeti;

	public IzvRealiziranaNastavaPredmetiSmjerListaForm(FormFrame frame, String title) {
		super(frame, title);
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Lists two child paths joined by |. The kratPred and nazPred columns read through the
		// first path, so keep it in step with those fields.
		rwec.setAttachPattern("/izvRealiziranaNastavaPredmetiSmjer/kompIzvPredAkGod/pred|/izvRealiziranaNastavaPredmetiSmjer/nasProgSmjer");
		setWrapper(predmeti = new IzvRealiziranaNastavaPredmetiSmjerWrapper(rwec));

		// Added with false and no labels, unlike the shown columns. It holds the programme code
		// that the nasProgSmjer child is joined on.
		addFormField(new TextFormField("F.sifNasProgSmjer", "", "", 5, this), predmeti.sifNasProgSmjer, false);
		addFormField(new TextFormField("F.sifPred", "Predmet", "Šifra", 5, this), predmeti.sifPred);
		addFormField(new TextFormField("F.kratPred", "Kratica", "", 6, this), predmeti.kompIzvPredAkGod.pred.kratPred);
		addFormField(new TextFormField("F.nazPred", "Naziv predmeta", "", 30, this), predmeti.kompIzvPredAkGod.pred.nazPred);
		addFormField(new TextFormField("F.rbrIzvedba", "Izvedba", "", 3, this), predmeti.rbrIzvedba);
		addFormField(new TextFormField("F.rbrKompIzvPred", "Komponenta", "", 3, this), predmeti.rbrKompIzvPred);
	}
}
