/*
 * Row wrapper of the smjer table with institution and smjer codes, a name and several text
 * attributes, and a razStudij child joined on sifRazStudij.
 */
package isvu.db.wrapper.basic;

import hr.fer.zpm.db.wrapper.*;

public class SmjerWrapper extends RowWrapper {

	public IntegerField sifVU = new IntegerField(), sifSmjer = new IntegerField(), sifRazStudij = new IntegerField();
	public CharField nazSmjer = new CharField(), nacinIzvedbe = new CharField(), upisParalelnogESS = new CharField(),
			modelStudij = new CharField();
	public RazStudijWrapper razStudij;

	public SmjerWrapper(RowWrapperExpandConstraint c, String path) {
		super("smjer", c, path);
		razStudij = child("razStudij", RazStudijWrapper::new, "sifRazStudij", "sifRazStudij");
	}
}
