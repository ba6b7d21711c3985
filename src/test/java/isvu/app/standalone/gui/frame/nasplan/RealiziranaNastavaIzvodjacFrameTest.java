/*
 * Tests the frame opened by main-window button 2. Its head form is queried by VU and year, and its
 * list of teachers feeds two PDF reports. Each run answers three dialogs in turn: a period dialog,
 * a save dialog with a file chooser, and a confirmation. The saved PDF's text is then extracted
 * with PDFBox and searched. The chooser's start folder and the path remembered afterwards come
 * from UserPropertyManager's lastSaveFilePath.
 */
package isvu.app.standalone.gui.frame.nasplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;

import isvu.*;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class RealiziranaNastavaIzvodjacFrameTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private RealiziranaNastavaIzvodjacFrame frame;

	@Before
	public void setUp() throws Exception {
		Db.reset();
		frame = (RealiziranaNastavaIzvodjacFrame) Dialogs.open(2);
	}

	@After
	public void tearDown() {
		Dialogs.closeAll();
	}

	/** Queries the VU in the year, selects all its teachers and answers the report's dialogs; returns what they showed. */
	private List<String> report(String akGodina, String action, File pdf) throws Exception {
		ClassicForm glava = frame.realiziranaNastavaIzvodjacGlavaForm;
		glava.doAction(ClassicForm.UPIT);
		glava.getFormField("F.sifVU").setText("36");
		glava.getFormField("F.akGodina").setText(akGodina);
		glava.doAction(ClassicForm.POTVRDI);
		// Selects every listed row so the report covers all teachers of the query.
		frame.realiziranaNastavaIzvodjacListaForm.getTablePanel().selectAll();
		// Three steps follow. The period is accepted first. Then a dialog whose title holds
		// Prihvati gets the PDF path through its chooser; the button part is empty because
		// approval closes it. Last, OK is pressed on the confirmation.
		return Dialogs.answer(Dialogs.button(frame.getContentPane(), action)::doClick, new String[] {"Odabir perioda", "Prihvati"},
				new String[] {"Prihvati", "", pdf.getPath()}, new String[] {"Potvrda", "OK"});
	}

	private static String pdfText(File pdf) throws Exception {
		try (PDDocument doc = Loader.loadPDF(pdf)) {
			// Collapsing whitespace keeps PDF line breaks from splitting the phrases the tests
			// search for.
			return new PDFTextStripper().getText(doc).replaceAll("\\s+", " ");
		}
	}

	@Test(timeout = 60000)
	public void hoursReportOfTheCurrentYearSavesThePdf() throws Exception {
		// The hours button is off before the head form is queried.
		assertFalse(Dialogs.button(frame.getContentPane(), "satima").isEnabled());
		File pdf = new File(folder.getRoot(), "sati.pdf");
		List<String> shown = report("2025", "satima", pdf);
		assertEquals(2, frame.realiziranaNastavaIzvodjacListaForm.getDbCursor().getRowCount());
		// For 2025 the period dialog proposes 01.10.2025 to today's date. Every recorded text ends
		// with a newline.
		assertEquals("Od\n01.10.2025\ndo\n" + new SimpleDateFormat("dd.MM.yyyy").format(new Date()) + "\n", shown.get(0));
		String text = pdfText(pdf);
		assertTrue(text, text.contains("Sveučilište FER") && text.contains("Perić Petar dr. sc. (N1) OIB 111, zvanje: profesor, "
				+ "status: zaposlenik") && text.contains("100 Matematika Predavanja 3.00 75.00 Čačić Maja (N2)")
				&& text.contains("100 Matematika Predavanja 1.00 25.00"));
	}

	@Test(timeout = 60000)
	public void normHoursReportOfAPastYearStartsAtTheRememberedPath() throws Exception {
		folder.newFolder("prije");
		UserPropertyManager.setUserProperty("lastSaveFilePath", folder.newFile("prije/x.pdf").getPath());
		File pdf = new File(folder.getRoot(), "norma.pdf");
		List<String> shown = report("2024", "norma", pdf);
		// For 2024 the period spans the whole year, from 01.10.2024 to 30.09.2025.
		assertEquals("Od\n01.10.2024\ndo\n30.09.2025\n", shown.get(0));
		// shown.get(1) is the chooser's current directory, which must be the folder of the
		// remembered path, prije.
		assertTrue(shown.get(1), shown.get(1).endsWith(File.separator + "prije"));
		// Saving replaces the remembered path with the new PDF's path.
		assertEquals(pdf.getPath(), UserPropertyManager.getUserProperty("lastSaveFilePath"));
		assertTrue(pdfText(pdf).contains("100 Matematika Vježbe Preddiplomski 30 4 2.00 2.00"));
	}
}
