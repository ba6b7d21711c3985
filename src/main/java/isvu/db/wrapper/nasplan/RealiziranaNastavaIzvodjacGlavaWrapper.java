/*
 * Row wrapper of realiziranaNastavaIzvodjacGlava, rooted at its own fixed path, holding an
 * institution code and a year. Its orgJed child is joined on sifVU against sifOrgJed.
 */
package isvu.db.wrapper.nasplan;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.basic.*;

public class RealiziranaNastavaIzvodjacGlavaWrapper extends RowWrapper {

	public IntegerField sifVU = new IntegerField(), akGodina = new IntegerField();
	public OrgJedWrapper orgJed;

	public RealiziranaNastavaIzvodjacGlavaWrapper(RowWrapperExpandConstraint c) {
		super("realiziranaNastavaIzvodjacGlava", c, "/realiziranaNastavaIzvodjacGlava");
		orgJed = child("orgJed", OrgJedWrapper::new, "sifVU", "sifOrgJed");
	}
}
