/*
 * Row wrapper of nasProgSmjer, with the path chosen by the caller. It holds programme,
 * institution, smjer and level codes and two year fields, plus children for the institution, smjer
 * and level.
 */
package isvu.db.wrapper.nasprog;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.basic.*;

public class NasProgSmjerWrapper extends RowWrapper {

	public IntegerField sifNasProgSmjer = new IntegerField(), sifVU = new IntegerField(),
			sifSmjer = new IntegerField(), sifRazStudij = new IntegerField(), akGodina = new IntegerField(),
			akGodina2 = new IntegerField();
	public OrgJedWrapper orgJed;
	public SmjerWrapper smjer;
	public RazStudijWrapper razStudij;

	public NasProgSmjerWrapper(RowWrapperExpandConstraint c, String path) {
		super("nasProgSmjer", c, path);
		orgJed = child("orgJed", OrgJedWrapper::new, "sifVU", "sifOrgJed");
		// Two pairs are matched, so smjer codes are looked up within the same institution.
		smjer = child("smjer", SmjerWrapper::new, "sifVU", "sifVU", "sifSmjer", "sifSmjer");
		razStudij = child("razStudij", RazStudijWrapper::new, "sifRazStudij", "sifRazStudij");
	}
}
