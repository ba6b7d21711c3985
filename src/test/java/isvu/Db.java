package isvu;

import hr.fer.zpm.db.util.DbManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/** The test database: schema.sql loaded anew, with the test's own rows. */
public class Db {

	public static void reset(String... inserts) throws Exception {
		try (Connection c = DbManager.getConnection(); Statement s = c.createStatement()) {
			s.execute("DROP SCHEMA public CASCADE; CREATE SCHEMA public");
			s.execute(new String(Files.readAllBytes(Paths.get("src/main/sql/schema.sql")), StandardCharsets.UTF_8));
			for (String insert : inserts) s.execute(insert);
		}
	}

	/** The first column of the first row, or null. */
	public static String value(String sql) throws Exception {
		try (Connection c = DbManager.getConnection(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
