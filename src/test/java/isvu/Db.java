package isvu;

import hr.fer.zpm.db.util.DbManager;

import java.nio.file.*;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/** The test database: schema.sql loaded anew, with the tests' rows. */
public class Db {

	public static void reset() throws Exception {
		try (Connection c = DbManager.getConnection(); Statement s = c.createStatement()) {
			s.execute("DROP SCHEMA public CASCADE; CREATE SCHEMA public");
			s.execute(Files.readString(Paths.get("src/main/sql/schema.sql")));
			s.execute(Files.readString(Paths.get("src/test/resources/podaci.sql")));
		}
	}

	/** The first column of the first row, or null. */
	public static String value(String sql) throws Exception {
		try (Connection c = DbManager.getConnection(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
