/*
 * Reads a VU's current academic year from its orgJed row, matching sifVU against sifOrgJed.
 */
package isvu.app.standalone.gui.util;

import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.*;

import java.sql.SQLException;
import java.util.List;

public class IsvuFunctions {

	/** The VU's current academic year, 0 where it is not known. */
	public static int getAktAkGodina(int sifVU) {
		IntegerField akGodina = new IntegerField();
		DbCursor cursor = new DbCursor();
		try {
			cursor.open("SELECT aktAkGodina FROM orgJed WHERE sifOrgJed = ?", List.of(sifVU), new WrapperField[] {akGodina});
			// Only the first row is read. When there is no row or the query fails, the method
			// still returns a value, and an error is shown only for the failure.
			cursor.fetchNext();
		} catch (SQLException e) {
			MessageDialog.error(null, DbManager.interpret(e));
		}
		return akGodina.getIntValue();
	}
}
