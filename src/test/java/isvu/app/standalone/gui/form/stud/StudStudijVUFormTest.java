package isvu.app.standalone.gui.form.stud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import isvu.Db;
import isvu.Dialogs;
import isvu.app.standalone.IsvuStandalone;

import java.awt.Window;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StudStudijVUFormTest {

	private JFrame main;
	private StudStudijVUForm form;

	@Before
	public void setUp() throws Exception {
		Db.reset("INSERT INTO orgJed VALUES (1, 'Sveučilište', NULL, NULL, NULL), (36, 'FER', 1, NULL, 2026), "
				+ "(50, 'FSB', 1, NULL, 2026), (70, 'Veleučilište', NULL, 1, NULL)",
				"INSERT INTO stud VALUES ('01', 'Ana', 'Horvat'), ('02', 'Ivan', 'Horvat'), ('03', 'Marko', 'Kovač')",
				"INSERT INTO studVU VALUES (36, '01'), (36, '02'), (50, '01'), (36, '03')",
				"INSERT INTO tipIndeks VALUES ('R', 'Redovni'), ('I', 'Izvanredni')",
				"INSERT INTO posStat VALUES (1, 'Sportaš')",
				"INSERT INTO vrStudij VALUES (1, 'Sveučilišni')",
				"INSERT INTO razStudij VALUES (1, 'Preddiplomski', 'Sveučilišni preddiplomski', 1)",
				"INSERT INTO smjer VALUES (36, 10, 'Računarstvo', 'R', '1', 1, '1')",
				"INSERT INTO rezultatRazred VALUES (2025, 1, 100, 'R', 2026, 36, 10)",
				"INSERT INTO prelazStudVU VALUES (36, '02', 1, 70, '01.10.2024')",
				"INSERT INTO studStudijVU (sifVU, JMBAG, paralelniStudij, oznTipIndeks, sifPosStat, rbrPrelaz, akGodinaRazred, "
						+ "rbrRokRazred, rbrPrijavaRazred, sifSmjerRazred) VALUES (50, '01', '1', 'R', NULL, NULL, NULL, NULL, NULL, NULL), "
						+ "(36, '02', 'N', 'I', NULL, 1, NULL, NULL, NULL, NULL), (36, '01', 'N', 'R', 1, NULL, 2025, 1, 100, 10), "
						+ "(36, '03', 'N', 'R', NULL, NULL, NULL, NULL, NULL, NULL)");
		main = IsvuStandalone.createMainFrame();
		((JButton) main.getContentPane().getComponent(0)).doClick();
		for (Window w : Window.getWindows()) {
			if (w instanceof ClassicFormFrame && w.isShowing()) form = (StudStudijVUForm) ((ClassicFormFrame) w).getDefaultForm();
		}
	}

	@After
	public void tearDown() {
		for (Window w : Window.getWindows()) w.dispose();
	}

	private String text(String field) {
		return form.getFormField(field).getText();
	}

	private void type(String field, String text) {
		form.getFormField(field).setText(text);
		form.fieldInput(form.getFormField(field));
	}

	@Test
	public void queryBySurnameShowsJoinedNamesInOrder() throws Exception {
		form.doAction(ClassicForm.UPIT);
		form.getFormField("F.studPrezStud").setText("Horvat");
		form.doAction(ClassicForm.POTVRDI);
		assertEquals(3, form.getDbCursor().getRowCount());
		assertEquals("FER", text("F.orgJedNazOrgJed"));
		assertEquals("Ana", text("F.studImeStud"));
		assertEquals("R", text("F.oznTipIndeks"));
		assertEquals("1", text("F.sifPosStat"));
		assertEquals("Računarstvo", text("F.smjerNazSmjer"));
		assertEquals("Preddiplomski", text("F.nazRazStudij"));
		assertEquals("Sveučilišni", text("F.nazVrStudij"));
		assertEquals("2026", text("F.akGodinaRazred2"));
		form.doAction(ClassicForm.SLJEDECI);
		assertEquals("Ivan", text("F.studImeStud"));
		assertEquals("Veleučilište", text("F.nazOrgJedPrel"));
		assertEquals("Sveučilište", text("F.nazGenOrgJedPrel"));
		form.doAction(ClassicForm.SLJEDECI);
		assertEquals("FSB", text("F.orgJedNazOrgJed"));
	}

	@Test(timeout = 60000)
	public void entryChecksTheApplicationKeyThenSavesUpdatesAndDeletes() throws Exception {
		form.doAction(ClassicForm.UNESI);
		assertEquals("N", text("F.paralelniStudij"));
		assertEquals("D", text("F.oznGlavniStudij"));
		assertEquals("M", text("F.izvorPodataka"));
		assertTrue(form.getFormField("F.JMBAG").getComponent().isEnabled());
		type("F.sifVU", "50");
		type("F.JMBAG", "01");
		type("F.sifSmjerRazred", "10");
		type("F.akGodinaRazred", "2025");
		assertEquals("2026", text("F.akGodinaRazred2"));

		List<String> alert = Dialogs.answer(() -> form.doAction(ClassicForm.POTVRDI), new String[] {"", "OK"});
		assertTrue(alert.get(0).contains("akademsku godinu, redni broj roka i broj prijave"));
		assertEquals("", text("F.sifSmjerRazred"));
		assertEquals("", text("F.izvorPodataka"));

		type("F.rbrRokRazred", "1");
		type("F.rbrPrijavaRazred", "100");
		alert = Dialogs.answer(() -> form.doAction(ClassicForm.POTVRDI), new String[] {"", "OK"});
		assertTrue(alert.get(0).contains("dohvatiti iz odgovarajuće pomoćne tablice"));
		assertEquals(3, form.getFsa().getState());

		type("F.izvorPodataka", "R");
		form.doAction(ClassicForm.POTVRDI);
		assertEquals(1, form.getFsa().getState());
		assertEquals("2025", Db.value("SELECT akGodinaRazred FROM studStudijVU WHERE sifVU = 50 AND paralelniStudij = 'N'"));
		assertEquals("FSB", text("F.orgJedNazOrgJed"));

		form.doAction(ClassicForm.IZMIJENI);
		form.getFormField("F.akGodinaRazred").setText("");
		form.getFormField("F.rbrRokRazred").setText("");
		form.getFormField("F.rbrPrijavaRazred").setText("");
		form.getFormField("F.serijskiBrojIndeksa").setText("A-1");
		form.doAction(ClassicForm.POTVRDI);
		assertEquals("A-1", Db.value("SELECT serijskiBrojIndeksa FROM studStudijVU WHERE sifVU = 50 AND paralelniStudij = 'N'"));
		assertNull(Db.value("SELECT sifSmjerRazred FROM studStudijVU WHERE sifVU = 50 AND paralelniStudij = 'N'"));

		form.doAction(ClassicForm.OBRISI);
		assertNull(Db.value("SELECT JMBAG FROM studStudijVU WHERE sifVU = 50 AND paralelniStudij = 'N'"));
	}
}
