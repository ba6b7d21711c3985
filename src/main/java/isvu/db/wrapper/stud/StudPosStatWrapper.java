/*
 * Row wrapper of studPosStat pairing a JMBAG with a sifPosStat. Its posStat child is joined on
 * sifPosStat.
 */
package isvu.db.wrapper.stud;

import hr.fer.zpm.db.wrapper.*;
import isvu.db.wrapper.basic.*;

public class StudPosStatWrapper extends RowWrapper {

	public CharField JMBAG = new CharField();
	public IntegerField sifPosStat = new IntegerField();
	public PosStatWrapper posStat;

	public StudPosStatWrapper(RowWrapperExpandConstraint c, String path) {
		super("studPosStat", c, path);
		posStat = child("posStat", PosStatWrapper::new, "sifPosStat", "sifPosStat");
	}
}
