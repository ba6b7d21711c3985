package isvu.db.wrapper.basic;

import hr.fer.zpm.db.wrapper.*;

public class StudWrapper extends RowWrapper {

	public CharField JMBAG = new CharField();
	public CharField imeStud = new CharField();
	public CharField prezStud = new CharField();

	public StudWrapper(RowWrapperExpandConstraint c, String path) {
		super("stud", c, path);
	}
}
