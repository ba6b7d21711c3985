/*
 * Row wrapper of realiziranaNastavaIzvodjac, rooted at its own fixed path. It holds the
 * institution, the year and the code of the person who held teaching. Its osoba child is joined on
 * that code against oznOsoba.
 */
package isvu.db.wrapper.nasplan;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.basic.*;

public class RealiziranaNastavaIzvodjacWrapper extends RowWrapper {

	public IntegerField sifVU = new IntegerField(), akGodinaIzvKom = new IntegerField();
	public CharField oznOsobaOdrzalaNastavu = new CharField();
	public OsobaWrapper osoba;

	public RealiziranaNastavaIzvodjacWrapper(RowWrapperExpandConstraint c) {
		super("realiziranaNastavaIzvodjac", c, "/realiziranaNastavaIzvodjac");
		osoba = child("osoba", OsobaWrapper::new, "oznOsobaOdrzalaNastavu", "oznOsoba");
	}
}
