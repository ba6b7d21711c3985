/*
 * Header form for realised teaching by teacher. The first row holds the institution code and name
 * with the academic year, and the next row holds the parent unit's name. Both names come through
 * orgJed, joined on sifVU, and through its nadOrgJed child.
 */
package isvu.app.standalone.gui.form.nasplan;

import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import isvu.db.wrapper.nasplan.RealiziranaNastavaIzvodjacGlavaWrapper;

/** The VU, with its parent unit, and the academic year of realised teaching. */
public class RealiziranaNastavaIzvodjacGlavaForm extends FreeForm {

	protected RealiziranaNastavaIzvodjacGlavaWrapper glava;

	public RealiziranaNastavaIzvodjacGlavaForm(FormFrame frame) {
		super(frame);
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// One path covers both levels the form reads: orgJed and its nadOrgJed.
		rwec.setAttachPattern("/realiziranaNastavaIzvodjacGlava/orgJed/nadOrgJed");
		setWrapper(glava = new RealiziranaNastavaIzvodjacGlavaWrapper(rwec));

		addFormField(new TextFormField("F.sifVU", "Visoko učilište", "Šifra", 4, this), glava.sifVU);
		addFormField(new TextFormField("F.nazOrgJed", "", "Naziv", 30, this), glava.orgJed.nazOrgJed);
		addFormField(new TextFormField("F.akGodina", "Akademska godina", "", 4, this), glava.akGodina);
		// Ends the first row, so the parent unit's name sits below the code, name and year.
		simpleLayoutAddNewline();
		addFormField(new TextFormField("F.nazNadOrgJed", "Nadređena ustanova", "", 30, this), glava.orgJed.nadOrgJed.nazOrgJed);
		addToForm();
	}
}
