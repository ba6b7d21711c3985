package isvu.app.standalone.gui.frame.nasplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import isvu.Db;
import isvu.Dialogs;
import isvu.app.standalone.IsvuStandalone;

import java.awt.Window;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class IzvRealiziranaNastavaSmjerMDFrameTest {

	private IzvRealiziranaNastavaSmjerMDFrame frame;
	private ClassicForm master, detail;

	@Before
	public void setUp() throws Exception {
		Db.reset("INSERT INTO orgJed VALUES (36, 'FER', NULL, NULL, 2025), (50, 'FSB', NULL, NULL, 2025)",
				"INSERT INTO razStudij VALUES (1, 'Preddiplomski', 'Sveučilišni preddiplomski', 1)",
				"INSERT INTO smjer VALUES (36, 10, 'Računarstvo', 'R', '1', 1, '1'), (36, 20, 'Elektrotehnika', 'R', '1', 1, '1'), "
						+ "(50, 10, 'Strojarstvo', 'R', '1', 1, '1')",
				"INSERT INTO nasProgSmjer VALUES (1, 36, 10, 1, 2025, 2026), (2, 36, 20, 1, 2025, 2026), (3, 50, 10, 1, 2025, 2026)",
				"INSERT INTO pred VALUES (100, 36, 'Matematika', 'MAT', 36, 1), (101, 36, 'Fizika', 'FIZ', 36, 1)",
				"INSERT INTO kompIzvPredAkGod VALUES (100, 1, 1), (101, 1, 1)",
				"INSERT INTO izvRealiziranaNastavaPredmetiSmjer VALUES (1, 36, 100, 1, 1, 1), (1, 36, 101, 1, 1, 2), (2, 36, 100, 1, 1, 1)",
				"INSERT INTO vrNast VALUES ('P', 'Predavanja', 1.5), ('V', 'Vježbe', 1)",
				"INSERT INTO realiziranaNastava VALUES (36, 'N1', 2025, 100, 'P', '2025-10-15', 2, 120, 1), "
						+ "(36, 'N1', 2025, 100, 'P', '2025-10-22', 2, 118, 1), (36, 'N2', 2025, 100, 'V', '2025-10-16', 3, 30, 4), "
						+ "(36, 'N1', 2025, 100, 'P', '2025-09-20', 5, 100, 1)");
		((JButton) IsvuStandalone.createMainFrame().getContentPane().getComponent(1)).doClick();
		for (Window w : Window.getWindows()) {
			if (w instanceof IzvRealiziranaNastavaSmjerMDFrame && w.isShowing()) frame = (IzvRealiziranaNastavaSmjerMDFrame) w;
		}
		master = frame.nasProgSmjerForm;
		detail = frame.izvRealiziranaNastavaPredmetiSmjerListaForm;
	}

	@After
	public void tearDown() {
		for (Window w : Window.getWindows()) w.dispose();
	}

	private void queryMaster(String sifVU) {
		master.doAction(ClassicForm.UPIT);
		master.getFormField("F.sifVU").setText(sifVU);
		master.doAction(ClassicForm.POTVRDI);
	}

	@Test(timeout = 60000)
	public void programmeWithItsCoursesQueriedAlsoByCourse() throws Exception {
		queryMaster("36");
		assertEquals(2, master.getDbCursor().getRowCount());
		assertEquals("FER", master.getFormField("F.nazOrgJed").getText());
		assertEquals(detail.getDbCursor().getRowCount(), master.getFormField("F.sifNasProgSmjer").getText().equals("1") ? 2 : 1);
		assertFalse(master.isActionPermitted(ClassicForm.UNESI));
		assertFalse(master.isActionPermitted(ClassicForm.IZMIJENI));
		assertFalse(master.isActionPermitted(ClassicForm.OBRISI));
		List<String> preview = Dialogs.answer(() -> master.doAction(ClassicForm.PREVIEW), new String[] {"", "OK"});
		assertTrue(preview.get(0).contains("Elektrotehnika") && preview.get(0).contains("Računarstvo"));

		master.doAction(ClassicForm.UPIT);
		detail.getFormField("F.sifPred").setText("101");
		detail.doAction(ClassicForm.POTVRDI);
		assertEquals(1, master.getDbCursor().getRowCount());
		assertEquals("Računarstvo", master.getFormField("F.nazSmjer").getText());
		assertEquals("Fizika", detail.getFormField("F.nazPred").getText());
	}

	@Test(timeout = 60000)
	public void smjerListOpensWithTheMastersVUAndWritesTheChosenKeys() throws Exception {
		queryMaster("36");
		((JMenuItem) master.getFormField("F.sifSmjer").getComponent().getComponentPopupMenu().getComponent(1)).doClick();
		ClassicFormFrame list = null;
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && IzvRealiziranaNastavaSmjerMDFrame.SMJER_LISTA_TITLE.equals(((ClassicFormFrame) w).getTitle())) list = (ClassicFormFrame) w;
		}
		ClassicForm listForm = list.getDefaultForm();
		assertEquals("36", listForm.getFormField("F.sifVU").getText());
		listForm.doAction(ClassicForm.POTVRDI);
		assertEquals(2, listForm.getDbCursor().getRowCount());
		while (!listForm.getFormField("F.sifSmjer").getText().equals("20")) listForm.doAction(ClassicForm.SLJEDECI);
		Dialogs.button(list.getContentPane(), "Odaberi").doClick();
		assertEquals("20", master.getFormField("F.sifSmjer").getText());
		master.doAction(ClassicForm.POTVRDI);
		assertEquals("Elektrotehnika", master.getFormField("F.nazSmjer").getText());
	}

	@Test(timeout = 60000)
	public void reportListsCourseHoursByKindInsideThePeriod() throws Exception {
		AbstractButton report = Dialogs.button(frame.getContentPane(), "realiziranoj");
		assertFalse(report.isEnabled());
		queryMaster("36");
		while (!master.getFormField("F.sifNasProgSmjer").getText().equals("1")) master.doAction(ClassicForm.SLJEDECI);
		assertTrue(report.isEnabled());

		Dialogs.answer(report::doClick, new String[] {"Odabir perioda", "Odustani"});
		List<String> shown = Dialogs.answer(report::doClick, new String[] {"Odabir perioda", "Prihvati", "01.10.2025", "31.12.2025"},
				new String[] {"Izvještaj o", "OK"});
		String text = shown.get(1).replaceAll("\\s+", " ");
		assertTrue(text, text.contains("MAT Matematika Predavanja 4 100 MAT Matematika Vježbe 3 101 FIZ Fizika 0"));
	}
}
