// Stand-in for the outside forms framework: a combo whose values are read from a catalog table.
package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.*;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CatalogComboBoxFormFieldHelper {

	/** Pairs of key and display value (showKey: "key - display") from the key field's table, in the given order. */
	public static ComboBoxFormField createComboBoxFormField(String name, String label, String toolTip, int width,
			WrapperField keyField, WrapperField displayField, boolean nullable, boolean showKey,
			WrapperField[] orderFields, String[] orderDirections, String where, ClassicForm form) {
		String sql = "SELECT " + keyField.getColumnName() + ", " + displayField.getColumnName() + " FROM " + keyField.getTableName()
				+ (where == null ? "" : " WHERE " + where);
		for (int i = 0; i < orderFields.length; i++) sql += (i == 0 ? " ORDER BY " : ", ") + orderFields[i].getColumnName() + " " + orderDirections[i];
		List<String> values = new ArrayList<String>(), displayValues = new ArrayList<String>();
		CharField key = new CharField(), display = new CharField();
		DbCursor cursor = new DbCursor();
		try {
			cursor.openAndRelease(sql, new WrapperField[] {key, display});
			while (cursor.fetchNext()) {
				values.add(key.getString());
				displayValues.add((showKey ? key.getString() + " - " : "") + display.getString());
			}
		} catch (SQLException e) {
			form.setMessage(DbManager.interpret(e), Message.ALERT);
		}
		return new ComboBoxFormField(name, label, toolTip, width, values.toArray(new String[0]),
				displayValues.toArray(new String[0]), null, null, form);
	}
}
