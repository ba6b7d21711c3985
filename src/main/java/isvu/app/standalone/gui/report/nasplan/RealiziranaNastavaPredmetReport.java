/*
 * Builds the report as one HTML string over several calls. The constructor writes the heading and
 * table header, outputToReport appends one course's rows, finishReport closes the table and
 * preview shows it. Calls must follow that order, because each call only appends to html.
 */
package isvu.app.standalone.gui.report.nasplan;

import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.*;

import isvu.db.wrapper.nasprog.NasProgSmjerWrapper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Realised teaching on a study element's courses: each course's hours held in the period by kind of teaching,
 * as an HTML table. Without a period every session of the year counts.
 */
public class RealiziranaNastavaPredmetReport {

	private final String title;
	/**
	 * Kept so that every course's query uses the period printed in the heading.
	 */
	private final DateField datumOd, datumDo;
	private String html;

	public RealiziranaNastavaPredmetReport(String title, DateField datumOd, DateField datumDo, int tipIzvjestaja,
			NasProgSmjerWrapper smjer, String napomena) {
		this.title = title;
		this.datumOd = datumOd;
		this.datumDo = datumDo;
		// Only datumOd decides the period text. datumDo is read only when datumOd holds a date.
		html = "<html><h2>" + title + "</h2><p>" + smjer.orgJed.nazOrgJed.getString() + "<br>" + smjer.smjer.nazSmjer.getString()
				+ ", " + smjer.razStudij.nazRazStudij.getString() + "<br>Akademska godina " + smjer.akGodina.getString() + "/"
				+ smjer.akGodina2.getString() + "<br>Razdoblje: " + (datumOd.isNull() ? "cijela godina" : datumOd.getString()
				+ " - " + datumDo.getString()) + "</p><table border=1 cellspacing=0><tr><th>Šifra<th>Kratica<th>Predmet"
				+ "<th>Vrsta nastave<th>Sati</tr>";
	}

	public void outputToReport(WrapperField sifVU, WrapperField sifPred, WrapperField rbrIzvedba, WrapperField rbrKompIzvPred,
			WrapperField nazPred, WrapperField kratPred, WrapperField sifNajUzaOrgJed, WrapperField akGodina,
			WrapperField akGodina2, WrapperField rbrElUstNast) throws SQLException {
		String sql = "SELECT v.nazVrNast, SUM(r.brojSati) FROM realiziranaNastava r JOIN vrNast v ON v.oznVrNast = r.oznVrNast"
				+ " WHERE r.sifVU = ? AND r.sifPred = ? AND r.akGodina = ?";
		// The values follow the order of the ? placeholders: institution, course, year.
		List<Object> params = new ArrayList<Object>(List.of(sifVU.getValue(), sifPred.getValue(), akGodina.getValue()));
		// When there is a start date, datumDo must hold a date too. Both are turned into
		// java.sql.Date values from their milliseconds.
		if (!datumOd.isNull()) {
			sql += " AND r.datum BETWEEN ? AND ?";
			params.add(new java.sql.Date(((Date) datumOd.getValue()).getTime()));
			params.add(new java.sql.Date(((Date) datumDo.getValue()).getTime()));
		}
		CharField vrsta = new CharField();
		DecimalField sati = new DecimalField();
		DbCursor cursor = new DbCursor();
		// GROUP BY is appended after the optional date filter, so the WHERE clause is complete.
		// ORDER BY 1 sorts the rows by the kind's name.
		cursor.open(sql + " GROUP BY v.nazVrNast ORDER BY 1", params, new WrapperField[] {vrsta, sati});
		String predmet = "<tr><td>" + sifPred.getString() + "<td>" + kratPred.getString() + "<td>" + nazPred.getString();
		// A course with no sessions still gets one row, with an empty kind and 0 hours. A course
		// with two kinds gets two rows, each repeating its code, abbreviation and name.
		if (cursor.getRowCount() == 0) html += predmet + "<td><td>0";
		while (cursor.fetchNext()) html += predmet + "<td>" + vrsta.getString() + "<td>" + sati.getString();
	}

	public void finishReport() {
		html += "</table></html>";
	}

	public void preview() {
		MessageDialog.preview(null, title, html);
	}
}
