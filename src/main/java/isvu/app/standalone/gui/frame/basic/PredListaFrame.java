/*
 * List frame of courses showing institution, code, abbreviation and name. These are all fields of
 * pred itself, and the constraint is given no attach pattern.
 */
package isvu.app.standalone.gui.frame.basic;

import hr.fer.zpm.app.standalone.gui.form.ListForm;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import isvu.db.wrapper.basic.PredWrapper;

/** List of courses. */
public class PredListaFrame extends SifrarnikFrame {

	protected void init() {
		PredWrapper pred = new PredWrapper(new RowWrapperExpandConstraint(), "/pred");
		init(new ListForm(this, "Predmeti"), pred, "F.sifVU", "Visoko učilište", 4, pred.sifVU, "F.sifPred", "Šifra", 5, pred.sifPred,
				"F.kratPred", "Kratica", 6, pred.kratPred, "F.nazPred", "Naziv", 30, pred.nazPred);
	}
}
