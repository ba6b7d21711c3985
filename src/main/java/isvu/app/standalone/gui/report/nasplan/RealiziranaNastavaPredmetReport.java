package isvu.app.standalone.gui.report.nasplan;

import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.WrapperField;

import isvu.db.wrapper.nasprog.NasProgSmjerWrapper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Realised teaching on a study element's courses: for each course, its hours held in the period by kind of
 * teaching. Without a period every held session counts.
 */
public class RealiziranaNastavaPredmetReport {

	private final String title;
	private final DateField datumOd, datumDo;
	private final StringBuilder html = new StringBuilder("<html>");

	public RealiziranaNastavaPredmetReport(String title, DateField datumOd, DateField datumDo, int tipIzvjestaja,
			NasProgSmjerWrapper smjer, String napomena) {
		this.title = title;
		this.datumOd = datumOd;
		this.datumDo = datumDo;
		html.append("<h2>").append(title).append("</h2><p>").append(smjer.orgJed.nazOrgJed.getString())
				.append("<br>").append(smjer.smjer.nazSmjer.getString()).append(", ").append(smjer.razStudij.nazRazStudij.getString())
				.append("<br>Akademska godina ").append(smjer.akGodina.getString()).append('/').append(smjer.akGodina2.getString())
				.append("<br>Razdoblje: ").append(datumOd.isNull() ? "cijela godina" : datumOd.getString() + " - " + datumDo.getString())
				.append("</p><table border=1 cellspacing=0><tr><th>Šifra</th><th>Kratica</th><th>Predmet</th>"
						+ "<th>Vrsta nastave</th><th>Sati</th></tr>");
	}

	public void outputToReport(WrapperField sifVU, WrapperField sifPred, WrapperField rbrIzvedba, WrapperField rbrKompIzvPred,
			WrapperField nazPred, WrapperField kratPred, WrapperField sifNajUzaOrgJed, WrapperField akGodina,
			WrapperField akGodina2, WrapperField rbrElUstNast) throws SQLException {
		String sql = "SELECT v.nazVrNast, SUM(r.brojSati) FROM realiziranaNastava r JOIN vrNast v ON v.oznVrNast = r.oznVrNast"
				+ " WHERE r.sifVU = ? AND r.sifPred = ? AND r.akGodina = ?";
		List<Object> params = new ArrayList<Object>(Arrays.asList(sifVU.getValue(), sifPred.getValue(), akGodina.getValue()));
		if (!datumOd.isNull()) {
			sql += " AND r.datum BETWEEN ? AND ?";
			params.add(new java.sql.Date(((Date) datumOd.getValue()).getTime()));
			params.add(new java.sql.Date(((Date) datumDo.getValue()).getTime()));
		}
		CharField vrsta = new CharField();
		DecimalField sati = new DecimalField();
		DbCursor cursor = new DbCursor();
		cursor.open(sql + " GROUP BY v.nazVrNast ORDER BY 1", params, new WrapperField[] {vrsta, sati});
		String predmet = "<tr><td>" + sifPred.getString() + "</td><td>" + kratPred.getString() + "</td><td>" + nazPred.getString() + "</td>";
		if (cursor.getRowCount() == 0) html.append(predmet).append("<td></td><td>0</td></tr>");
		while (cursor.fetchNext()) {
			html.append(predmet).append("<td>").append(vrsta.getString()).append("</td><td>").append(sati.getString()).append("</td></tr>");
		}
	}

	public void finishReport() {
		html.append("</table></html>");
	}

	public void preview() {
		MessageDialog.preview(null, title, html.toString());
	}
}
