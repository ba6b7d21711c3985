package isvu.db.wrapper.nasprog;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.basic.*;

/** The teaching programme of a study element (smjer) in an academic year. */
public class NasProgSmjerWrapper extends RowWrapper {

	public IntegerField sifNasProgSmjer = new IntegerField();
	public IntegerField sifVU = new IntegerField();
	public IntegerField sifSmjer = new IntegerField();
	public IntegerField sifRazStudij = new IntegerField();
	public IntegerField akGodina = new IntegerField();
	public IntegerField akGodina2 = new IntegerField();
	public OrgJedWrapper orgJed;
	public SmjerWrapper smjer;
	public RazStudijWrapper razStudij;

	public NasProgSmjerWrapper(RowWrapperExpandConstraint c, String path) {
		super("nasProgSmjer", c, path);
		orgJed = child("orgJed", OrgJedWrapper::new, "sifVU", "sifOrgJed");
		smjer = child("smjer", SmjerWrapper::new, "sifVU", "sifVU", "sifSmjer", "sifSmjer");
		razStudij = child("razStudij", RazStudijWrapper::new, "sifRazStudij", "sifRazStudij");
	}
}
