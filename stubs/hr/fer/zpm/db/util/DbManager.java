// Stand-in for the outside forms framework: the database connection (system properties db.*).
package hr.fer.zpm.db.util;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DbManager {

	public static Connection getConnection() throws SQLException {
		return DriverManager.getConnection(System.getProperty("db.url", "jdbc:postgresql://localhost/studij"),
				System.getProperty("db.user", System.getProperty("user.name")), System.getProperty("db.password", ""));
	}

	public static String interpret(SQLException e) {
		String state = String.valueOf(e.getSQLState());
		return state.equals("23505") ? "Zapis s istim ključem već postoji."
				: state.startsWith("23") ? "Zapis krši pravila baze: " + e.getMessage() : "Pogreška baze podataka: " + e.getMessage();
	}
}
