/*
 * List frame of study levels with code, short name and full name.
 */
package isvu.app.standalone.gui.frame.basic;

import hr.fer.zpm.app.standalone.gui.form.*;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import isvu.db.wrapper.basic.RazStudijWrapper;

/** List of study levels. */
public class RazStudijListaFrame extends SifrarnikFrame {

	/**
	 * init takes its form from here, so a subclass such as RazStudijMLFrame can show the same
	 * three fields in a FreeForm.
	 */
	protected ClassicForm createForm() {
		return new ListForm(this, "Razine studija");
	}

	protected void init() {
		RazStudijWrapper razStudij = new RazStudijWrapper(new RowWrapperExpandConstraint(), "/razStudij");
		init(createForm(), razStudij, "F.sifRazStudij", "Šifra", 4, razStudij.sifRazStudij,
				"F.nazRazStudij", "Naziv", 20, razStudij.nazRazStudij, "F.dugiNazivRazStudij", "Puni naziv", 30, razStudij.dugiNazivRazStudij);
	}
}
