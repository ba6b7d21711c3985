/*
 * Tests the frame opened by main-window button 1. It pairs a master form of programmes with a
 * detail list of their courses, found by VU 36. The checks cover queries on both levels and the
 * master's refused edits and preview. They also cover a list window opened from the F.sifSmjer
 * popup, which writes the chosen keys back. The last check is the report button with its period
 * dialog, whose report text is compared.
 */
package isvu.app.standalone.gui.frame.nasplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import isvu.*;

import java.awt.Window;

import javax.swing.*;

import org.junit.*;

public class IzvRealiziranaNastavaSmjerMDFrameTest {

	private IzvRealiziranaNastavaSmjerMDFrame frame;
	private ClassicForm master, detail;

	@Before
	public void setUp() throws Exception {
		Db.reset();
		frame = (IzvRealiziranaNastavaSmjerMDFrame) Dialogs.open(1);
		master = frame.nasProgSmjerForm;
		detail = frame.izvRealiziranaNastavaPredmetiSmjerListaForm;
	}

	@After
	public void tearDown() {
		Dialogs.closeAll();
	}

	/** Queries the master by VU and moves to the first programme. */
	private void queryMaster() {
		master.doAction(ClassicForm.UPIT);
		master.getFormField("F.sifVU").setText("36");
		master.doAction(ClassicForm.POTVRDI);
		while (!master.getFormField("F.sifNasProgSmjer").getText().equals("1")) master.doAction(ClassicForm.SLJEDECI);
	}

	@Test(timeout = 60000)
	public void programmeWithItsCoursesQueriedAlsoByCourse() throws Exception {
		queryMaster();
		// VU 36 gives two master rows, and the chosen programme has two detail rows.
		assertEquals(2, master.getDbCursor().getRowCount());
		assertEquals(2, detail.getDbCursor().getRowCount());
		// The master is query-only: insert, update and delete are all refused.
		assertFalse(master.isActionPermitted(ClassicForm.UNESI) || master.isActionPermitted(ClassicForm.IZMIJENI)
				|| master.isActionPermitted(ClassicForm.OBRISI));
		// PREVIEW opens a dialog whose label texts are collected. They must include the unit and
		// both smjer names.
		String preview = Dialogs.answer(() -> master.doAction(ClassicForm.PREVIEW), new String[] {"", "OK"}).get(0);
		assertTrue(preview.contains("FER") && preview.contains("Elektrotehnika") && preview.contains("Računarstvo"));

		// A query started on the master takes criteria typed into the detail. Confirming there
		// keeps only masters with course 101, which leaves one.
		master.doAction(ClassicForm.UPIT);
		detail.getFormField("F.sifPred").setText("101");
		detail.doAction(ClassicForm.POTVRDI);
		assertEquals(1, master.getDbCursor().getRowCount());
		assertEquals("Računarstvo Fizika", master.getFormField("F.nazSmjer").getText() + " " + detail.getFormField("F.nazPred").getText());
	}

	@Test(timeout = 60000)
	public void smjerListOpensWithTheMastersVUAndWritesTheChosenKeys() throws Exception {
		queryMaster();
		((JMenuItem) master.getFormField("F.sifSmjer").component.getComponentPopupMenu().getComponent(1)).doClick();
		ClassicFormFrame list = null;
		for (Window w : Window.getWindows()) {
			// The list window is found among showing windows by its title constant.
			if (w.isShowing() && IzvRealiziranaNastavaSmjerMDFrame.SMJER_LISTA_TITLE.equals(((ClassicFormFrame) w).getTitle())) list = (ClassicFormFrame) w;
		}
		ClassicForm listForm = list.getDefaultForm();
		// The list opens with the master's sifVU, 36, already in its query field.
		assertEquals("36", listForm.getFormField("F.sifVU").getText());
		listForm.doAction(ClassicForm.POTVRDI);
		// Runs the list's query and moves to its second row, which Odaberi then picks.
		listForm.doAction(ClassicForm.SLJEDECI);
		Dialogs.button(list.getContentPane(), "Odaberi").doClick();
		// Choosing writes both keys back, sifVU 36 and sifSmjer 20. Confirming then fills nazSmjer
		// with Elektrotehnika.
		assertEquals("36 20", master.getFormField("F.sifVU").getText() + " " + master.getFormField("F.sifSmjer").getText());
		master.doAction(ClassicForm.POTVRDI);
		assertEquals("Elektrotehnika", master.getFormField("F.nazSmjer").getText());
	}

	@Test(timeout = 60000)
	public void reportListsCourseHoursByKindInsideThePeriod() throws Exception {
		AbstractButton report = Dialogs.button(frame.getContentPane(), "realiziranoj");
		// The report button stays off until the master holds a queried row.
		assertFalse(report.isEnabled());
		queryMaster();
		assertTrue(report.isEnabled());
		// The first request is cancelled with Odustani. The second asks for 01.10.2025 to
		// 31.12.2025.
		Dialogs.answer(report::doClick, new String[] {"Odabir perioda", "Odustani"});
		// Step two records the report dialog's labels. Runs of whitespace collapse to single
		// spaces before matching.
		String text = Dialogs.answer(report::doClick, new String[] {"Odabir perioda", "Prihvati", "01.10.2025", "31.12.2025"},
				new String[] {"Izvještaj o", "OK"}).get(1).replaceAll("\\s+", " ");
		// Expects rows of code, name, kind and two numbers for each course, with FIZ Fizika shown
		// with 0.
		assertTrue(text, text.contains("MAT Matematika Predavanja 4 100 MAT Matematika Vježbe 3 101 FIZ Fizika 0"));
	}
}
