/*
 * Tests StudStudijVUForm against a freshly reset database, using the form opened by main-window
 * button 0. Each test drives it through ClassicForm actions as a user would. The checks cover
 * shown field texts, alert texts and the row stored in studStudijVU. The cases are a query showing
 * joined names and the entry of a row, including the rules on rok and prijava. They also cover
 * update, delete and a form built with false as its second constructor argument.
 */
package isvu.app.standalone.gui.form.stud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import isvu.*;

import org.junit.*;

public class StudStudijVUFormTest {

	private StudStudijVUForm form;

	@Before
	public void setUp() throws Exception {
		// Resetting before the form opens means each test sees only the rows of schema.sql and
		// podaci.sql.
		Db.reset();
		form = (StudStudijVUForm) Dialogs.open(0).getDefaultForm();
	}

	@After
	public void tearDown() {
		// Closing every window lets the next test's open(0) find only its own frame.
		Dialogs.closeAll();
	}

	private String text(String field) {
		return form.getFormField(field).getText();
	}

	private void type(String field, String text) {
		form.getFormField(field).setText(text);
		// setText alone runs no input handling. fieldInput is called as a lost focus would, and it
		// fills dependent fields such as F.akGodinaRazred2.
		form.fieldInput(form.getFormField(field));
	}

	private String saved(String column) throws Exception {
		// Reads the row the entry tests insert, keyed by sifVU 50 and paralelniStudij 'N'.
		// Db.value gives null when the row is absent.
		return Db.value("SELECT " + column + " FROM studStudijVU WHERE sifVU = 50 AND paralelniStudij = 'N'");
	}

	@Test
	public void queryBySurnameShowsJoinedNamesInOrder() {
		form.doAction(ClassicForm.UPIT);
		form.getFormField("F.studPrezStud").setText("Horvat");
		form.doAction(ClassicForm.POTVRDI);
		// The surname query gives three rows, which the test walks through with SLJEDECI in the
		// order shown.
		assertEquals(3, form.getDbCursor().getRowCount());
		assertEquals("FER Ana 1 Računarstvo Preddiplomski Sveučilišni 2026", text("F.orgJedNazOrgJed") + " " + text("F.studImeStud")
				+ " " + text("F.sifPosStat") + " " + text("F.smjerNazSmjer") + " " + text("F.nazRazStudij") + " "
				+ text("F.nazVrStudij") + " " + text("F.akGodinaRazred2"));
		form.doAction(ClassicForm.SLJEDECI);
		assertEquals("Ivan Veleučilište Sveučilište", text("F.studImeStud") + " " + text("F.nazOrgJedPrel") + " " + text("F.nazGenOrgJedPrel"));
		form.doAction(ClassicForm.SLJEDECI);
		assertEquals("FSB", text("F.orgJedNazOrgJed"));
	}

	@Test(timeout = 60000)
	public void entryChecksTheApplicationKeyThenSavesUpdatesAndDeletes() throws Exception {
		form.doAction(ClassicForm.UNESI);
		// A new row starts with N, D and M in these three fields.
		assertEquals("N D M", text("F.paralelniStudij") + " " + text("F.oznGlavniStudij") + " " + text("F.izvorPodataka"));
		type("F.sifVU", "50");
		type("F.JMBAG", "01");
		type("F.sifSmjerRazred", "10");
		type("F.akGodinaRazred", "2025");
		// F.akGodinaRazred2 follows the typed year: 2025 shows 2026.
		assertEquals("2026", text("F.akGodinaRazred2"));

		// Confirming with a smjer but no rok and prijava raises an alert. The step presses OK on
		// whatever dialog opens and returns the alert's text.
		String alert = Dialogs.answer(() -> form.doAction(ClassicForm.POTVRDI), new String[] {"", "OK"}).get(0);
		assertTrue(alert.contains("akademsku godinu, redni broj roka i broj prijave"));
		// After that alert both F.sifSmjerRazred and F.izvorPodataka are expected empty, so the
		// concatenation is "".
		assertEquals("", text("F.sifSmjerRazred") + text("F.izvorPodataka"));

		type("F.rbrRokRazred", "1");
		type("F.rbrPrijavaRazred", "100");
		alert = Dialogs.answer(() -> form.doAction(ClassicForm.POTVRDI), new String[] {"", "OK"}).get(0);
		assertTrue(alert.contains("dohvatiti iz odgovarajuće pomoćne tablice"));
		// The second alert leaves the form in state 3, insert, so nothing is saved yet.
		assertEquals(3, form.getFsa().getState());

		// With izvorPodataka set to R the same key passes and the row is stored.
		type("F.izvorPodataka", "R");
		form.doAction(ClassicForm.POTVRDI);
		assertEquals("2025", saved("akGodinaRazred"));

		form.doAction(ClassicForm.IZMIJENI);
		// Clearing year, rok and prijava on update must also clear sifSmjerRazred in the stored
		// row. saved then gives null, which concatenates as "null".
		for (String f : new String[] {"F.akGodinaRazred", "F.rbrRokRazred", "F.rbrPrijavaRazred"}) form.getFormField(f).setText("");
		form.getFormField("F.serijskiBrojIndeksa").setText("A-1");
		form.doAction(ClassicForm.POTVRDI);
		assertEquals("A-1 null", saved("serijskiBrojIndeksa") + " " + saved("sifSmjerRazred"));

		form.doAction(ClassicForm.OBRISI);
		// After delete no row matches, so Db.value returns null.
		assertNull(saved("JMBAG"));
	}

	@Test
	public void formWithoutTheApplicationBlockSaves() throws Exception {
		// Builds the frame directly, with StudStudijVUForm(this, false), instead of through the
		// main window. Here sifVU and JMBAG alone are enough to save.
		new ClassicFormFrame() {
			protected void init() {
				form = new StudStudijVUForm(this, false);
				addForm(form);
			}
		}.open("studStudijVU", "");
		form.doAction(ClassicForm.UNESI);
		type("F.sifVU", "50");
		type("F.JMBAG", "01");
		form.doAction(ClassicForm.POTVRDI);
		assertEquals("01", saved("JMBAG"));
	}
}
