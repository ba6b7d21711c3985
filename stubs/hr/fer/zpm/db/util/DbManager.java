// Stand-in for the outside forms framework: the database connection and its error messages.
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
		if (state.equals("23505")) return "Zapis s istim ključem već postoji.";
		if (state.equals("23503")) return "Zapis je povezan s drugim podacima koji ne postoje ili ga koriste.";
		if (state.equals("23502")) return "Obavezni podatak nije upisan.";
		if (state.startsWith("08")) return "Nije moguće spojiti se na bazu podataka.";
		return "Pogreška u radu s bazom podataka: " + e.getMessage();
	}
}
