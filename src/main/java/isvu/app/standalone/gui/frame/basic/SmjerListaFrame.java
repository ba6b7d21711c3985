/*
 * List frame of study elements showing institution, code and name.
 */
package isvu.app.standalone.gui.frame.basic;

import hr.fer.zpm.app.standalone.gui.form.*;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import isvu.db.wrapper.basic.SmjerWrapper;

/** List of study elements (smjer). */
public class SmjerListaFrame extends SifrarnikFrame {

	/**
	 * init gets its form from here. SmjerFrame overrides this to show the same three fields in a
	 * FreeForm.
	 */
	protected ClassicForm createForm() {
		return new ListForm(this, "Elementi strukture studija");
	}

	protected void init() {
		SmjerWrapper smjer = new SmjerWrapper(new RowWrapperExpandConstraint(), "/smjer");
		init(createForm(), smjer, "F.sifVU", "Visoko učilište", 4, smjer.sifVU, "F.sifSmjer", "Šifra", 4, smjer.sifSmjer,
				"F.nazSmjer", "Naziv", 30, smjer.nazSmjer);
	}
}
