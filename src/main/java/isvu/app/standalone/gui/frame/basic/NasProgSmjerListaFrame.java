/*
 * List frame of teaching programmes with five columns. The smjer name is the only column read
 * through a child, and smjer is the only attached path.
 */
package isvu.app.standalone.gui.frame.basic;

import hr.fer.zpm.app.standalone.gui.form.ListForm;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import isvu.db.wrapper.nasprog.NasProgSmjerWrapper;

/** List of the teaching programmes of study elements. */
public class NasProgSmjerListaFrame extends SifrarnikFrame {

	protected void init() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/nasProgSmjer/smjer");
		NasProgSmjerWrapper np = new NasProgSmjerWrapper(rwec, "/nasProgSmjer");
		// The arguments after the wrapper come in fours: field name, label, width and wrapper
		// field.
		init(new ListForm(this, "Nastavni programi"), np, "F.sifNasProgSmjer", "Nastavni program", 5, np.sifNasProgSmjer,
				"F.akGodina", "Akademska godina", 4, np.akGodina, "F.sifVU", "Visoko učilište", 4, np.sifVU,
				"F.sifSmjer", "Element strukture studija", 4, np.sifSmjer, "F.nazSmjer", "Naziv", 30, np.smjer.nazSmjer);
	}
}
