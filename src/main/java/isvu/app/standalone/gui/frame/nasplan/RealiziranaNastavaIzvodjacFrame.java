/*
 * Provides a two-pane frame where a head form picks an institution and academic year and a bound
 * list form shows the teaching staff, from which the user exports PDF reports on the teaching each
 * selected person delivered. The two sidebar links are both the buttons and the action keys:
 * executeCustomAction asks for a date range, then starts one of two background jobs. Each job
 * walks the selected list rows by moving the list form's shared cursor, and calls a stored
 * procedure for general person data and another for the hours. It wraps the collected rows in one
 * data source and hands it to executeIspisZahtjeva, which asks for a target file and writes the
 * PDF. Reports are only allowed once the list form holds fetched, stable data.
 */
package isvu.app.standalone.gui.frame.nasplan;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobDialog;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobThread;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.WrapperField;

import isvu.app.standalone.gui.form.nasplan.RealiziranaNastavaIzvodjacGlavaForm;
import isvu.app.standalone.gui.form.nasplan.RealiziranaNastavaIzvodjacListaForm;
import isvu.app.standalone.gui.util.IsvuFunctions;
import isvu.app.standalone.gui.util.OdaberiPeriodDialog;
import isvu.db.wrapper.nasplan.RealiziranaNastavaIzvodjacGlavaWrapper;
import isvu.db.wrapper.nasplan.RealiziranaNastavaIzvodjacWrapper;
import isvu.util.jasper.realizirananastava.NormaSatiOdradjeneNastave;
import isvu.util.jasper.realizirananastava.OpciPodaci;
import isvu.util.jasper.realizirananastava.RealiziranaNastavaDataSource;
import isvu.util.jasper.realizirananastava.RealiziranaNastavaNormaSati;
import isvu.util.jasper.realizirananastava.RealiziranaNastavaNormaSatiDataSource;
import isvu.util.jasper.realizirananastava.RealiziranaNastavaSati;
import isvu.util.jasper.realizirananastava.RealiziranaNastavaSatiDataSource;
import isvu.util.jasper.realizirananastava.Reporter;
import isvu.util.jasper.realizirananastava.SatiOdradjeneNastave;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFileChooser;

import net.sf.jasperreports.engine.JRException;

public class RealiziranaNastavaIzvodjacFrame extends ClassicFormFrame {

	/**
	 * Head (master) form; its wrapper supplies the organisational unit names printed in the report
	 * header.
	 */
	protected RealiziranaNastavaIzvodjacGlavaForm realiziranaNastavaIzvodjacGlavaForm;
	/**
	 * List (detail) form; its table selection decides which people are reported, and its cursor
	 * and wrapper are repositioned row by row during report generation.
	 */
	protected RealiziranaNastavaIzvodjacListaForm realiziranaNastavaIzvodjacListaForm;

	/**
	 * User property key holding the full path of the last saved report file, so the next file
	 * chooser opens there.
	 */
	private static final String LAST_SAVE_FILE_PATH = "lastSaveFilePath";
	
	/**
	 * Decorated caption that serves both as the sidebar link text and as the action string
	 * compared in executeCustomAction and isActionPermittedByFrame; changing it changes the action
	 * identity.
	 */
	private final String IZVJESTAJ_REALIZIRANA_NASTAVA_SATI = 
			decorateHtmlLinkCaption("Izvještaj o realiziranoj nastavi<br>izraženoj satima odrađene<br>nastave");
	private final String IZVJESTAJ_REALIZIRANA_NORMA_NASTAVA_SATI = 
			decorateHtmlLinkCaption("Izvještaj o realiziranoj nastavi<br>izraženoj norma satima<br>odrađene nastave");
	
	/**
	 * Adds one sidebar pane with two link buttons whose captions come back as the action argument
	 * of executeCustomAction.
	 */
	@Override
	public void addCustomToolbarButtons() {
		addCustomSideBarTaskPane("Ispis",
				new JComponent[] { 
					createLinkButtonForSideBar(IZVJESTAJ_REALIZIRANA_NASTAVA_SATI), 
					createLinkButtonForSideBar(IZVJESTAJ_REALIZIRANA_NORMA_NASTAVA_SATI),
				});
	}
	
	@Override
	public void executeCustomAction(String action) {
		
		// Both report actions share the period dialog; only the final dispatch differs.
		if(action.equals(IZVJESTAJ_REALIZIRANA_NASTAVA_SATI) || action.equals(IZVJESTAJ_REALIZIRANA_NORMA_NASTAVA_SATI)) {
			OdaberiPeriodDialog opd = new OdaberiPeriodDialog(this, "Odabir perioda za izradu izvještaja");
			// The selected academic year comes from the head form, and the current one is looked
			// up for the head form's institution, so the default period depends on whether the
			// user is looking at the running year.
			int akGodina = realiziranaNastavaIzvodjacGlavaForm.getFormField("F.akGodina").getWrapperField().getIntValue();
			int aktualnaAkGodina = IsvuFunctions.getAktAkGodina(realiziranaNastavaIzvodjacGlavaForm.getFormField("F.sifVU").getWrapperField().getIntValue());
			if (akGodina == aktualnaAkGodina) {
				// For akGodina Y the period starts on 1.10.Y. For the current academic year it ends
				// today.
				opd.setDates(new GregorianCalendar(akGodina, Calendar.OCTOBER, 1), Calendar.getInstance());
			} else {
				// A past or future year gets the full span, e.g. akGodina 2015 gives 1.10.2015 to
				// 30.9.2016.
				opd.setDates(new GregorianCalendar(akGodina, Calendar.OCTOBER, 1), new GregorianCalendar(akGodina + 1, Calendar.SEPTEMBER, 30));
			}
			opd.setLocation(GUIApplicationContext.getCenteredOnParent(opd, this));
			// The dialog is shown before its state is read; isCanceled and the chosen dates are
			// only checked afterwards.
			opd.setVisible(true);
			
			// A cancelled period dialog ends the action without starting any job.
			if (opd.isCanceled()) return;

			if(action.equals(IZVJESTAJ_REALIZIRANA_NASTAVA_SATI)) {
				napraviReportRealiziranaNastavaSati(opd.getDatumOd(), opd.getDatumDo());
			}
			else {
				napraviReportRealiziranaNastavaNormaSati(opd.getDatumOd(), opd.getDatumDo());
			}
		}
	}

	@Override
	protected boolean isActionPermittedByFrame(String action) {
		//Izvjestaji se ne mogu generirati ukoliko nisu podaci za izvođača
		//dohvaćeni iz baze.
		if (action.equals(IZVJESTAJ_REALIZIRANA_NASTAVA_SATI) ||
				action.equals(IZVJESTAJ_REALIZIRANA_NORMA_NASTAVA_SATI)) {
			    // Both conditions must hold: the list must hold fetched rows and must not be
			    // mid-edit, otherwise the per-row cursor moves in the report jobs would run over
			    // unsaved or absent data.
			    if (!(this.realiziranaNastavaIzvodjacListaForm.getFsa().isDataState()
			    		&& this.realiziranaNastavaIzvodjacListaForm.getFsa().isStableState())
			    		) {
			    	return false;
			    }
		}

		// Every other action, and report actions that pass the check, fall through to the
		// inherited rules.
		return super.isActionPermittedByFrame(action);
	}

	protected void init() {

		// Both forms are created and registered before layout and binding, since bindMDForms works
		// on registered forms.
		realiziranaNastavaIzvodjacGlavaForm = new RealiziranaNastavaIzvodjacGlavaForm(this);
		realiziranaNastavaIzvodjacListaForm = new RealiziranaNastavaIzvodjacListaForm(this, "Izvođači nastave");

		addForm(realiziranaNastavaIzvodjacGlavaForm);
		addForm(realiziranaNastavaIzvodjacListaForm);

		SplitFrameContainer spl = new SplitFrameContainer();
		spl.addTopFrameComponent(realiziranaNastavaIzvodjacGlavaForm);
		spl.addBottomFrameComponent(realiziranaNastavaIzvodjacListaForm);
		addFrameComponent(spl);

		// Key pairing for the master-detail link: the head's sifVU and akGodina filter the list by
		// its sifVU and akGodinaIzvKom, in that positional order.
		Object bfPK[] = {"F.sifVU", "F.akGodina"};
		Object bfFK[] = {"F.sifVU", "F.akGodinaIzvKom"}; 

		//Povezivanje master-detail formi.
		bindMDForms(realiziranaNastavaIzvodjacGlavaForm, realiziranaNastavaIzvodjacListaForm, bfPK, bfFK);
	}
	
	
	/**
	 * Metoda koja na temelju dohvaćenih podataka iz baze generira izvještaj
	 * o realiziranoj nastavi za odabrane izvođače. U ovom slučaju se radi o izvještaju
	 * o satima odrađene nastave.
	 * @param datumOd datum početka perioda
	 * @param datumDo datum kraja perioda
	 */
	private void napraviReportRealiziranaNastavaSati(final Calendar datumOd, final Calendar datumDo) {
		// The job body runs through LongJobDialog; failures are reported by setting the dialog
		// result rather than by throwing.
		LongJobThread job = new LongJobThread() {

			public void run() {

				// One format serves both the stored procedure arguments and the report header,
				// e.g. 1 October 2015 becomes "01.10.2015".
				SimpleDateFormat sdfShort = new SimpleDateFormat("dd.MM.yyyy");
				String datumOdString = sdfShort.format(datumOd.getTime());
				String datumDoString = sdfShort.format(datumDo.getTime());

				setWaitCursor();

				//iz forme je moguće selektirati više retaka -> što znači da je 
				//potrebno iz svakog retka (odnosno reda) dohvatiti potrebne podatke
				//za popunjavanje obrasca
				int[] selectedRows = realiziranaNastavaIzvodjacListaForm.getTablePanel().getSelectedRows();
				// With no selected rows the loop is skipped and a report with an empty person list
				// is still produced.
				int numRows = selectedRows.length;

				// These are the list form's own cursor and wrapper, not copies, so each
				// fetchAbsolute below changes what the form's wrapper currently holds.
				DbCursor dbcSelected = realiziranaNastavaIzvodjacListaForm.getDbCursor();
				RealiziranaNastavaIzvodjacWrapper rniWrapper = (RealiziranaNastavaIzvodjacWrapper) realiziranaNastavaIzvodjacListaForm.getWrapper();
				RealiziranaNastavaIzvodjacGlavaWrapper rniGlavaWrapper = (RealiziranaNastavaIzvodjacGlavaWrapper) realiziranaNastavaIzvodjacGlavaForm.getWrapper();

				try {

					List<RealiziranaNastavaSati> podaci = new ArrayList<RealiziranaNastavaSati>();

					for (int i = 0; i < numRows; i++) {

						// Converts the zero-based table selection index to the cursor position,
						// which this code treats as one-based; fetchRest then fills the wrapper
						// fields that getOpciPodaci and the procedure call read next, so this
						// order is required.
						dbcSelected.fetchAbsolute(selectedRows[i] + 1);
						rniWrapper.fetchRest();

						OpciPodaci opciPodaci = getOpciPodaci(rniWrapper);

						RealiziranaNastavaSati rns = new RealiziranaNastavaSati(opciPodaci);

						IntegerField sifPredField = new IntegerField();
						CharField nazPredField = new CharField();
						CharField oznVrNastField = new CharField();
						CharField nazVrNastField = new CharField();
						DecimalField udioRealiziraneNaVrField = new DecimalField();
						DecimalField sumaSatiNaVrstiField = new DecimalField();

						DbCursor dbcSatiOdradjeneNastave = new DbCursor();
						// The WrapperField array is bound to the procedure's result columns by
						// position, so its order must match the procedure's output; note sumaSati
						// comes before udio here.
						dbcSatiOdradjeneNastave.openAndRelease("EXECUTE PROCEDURE " + 
								"getSatiOdradjeneNastaveZaNastavnika(" + 
								rniWrapper.sifVU.getIntValue() + "," + 
								rniWrapper.oznOsobaOdrzalaNastavu.getQuotedFormatted() + "," + 
								rniWrapper.akGodinaIzvKom.getIntValue() + "," +
								"'" + datumOdString + "'" + "," + 
								"'" + datumDoString + "'" + ")", 
								new WrapperField[] {sifPredField, nazPredField, oznVrNastField, nazVrNastField, 
										sumaSatiNaVrstiField, udioRealiziraneNaVrField});

						List<SatiOdradjeneNastave> satiOdradjeneNastaveIzvodjac = new ArrayList<SatiOdradjeneNastave>();
						// Each fetchNext overwrites the same field objects, which is why their
						// values are copied into a new SatiOdradjeneNastave per result row.
						while (dbcSatiOdradjeneNastave.fetchNext()) {
							SatiOdradjeneNastave sati = new SatiOdradjeneNastave(sifPredField.getInteger(),
									nazPredField.getString(), oznVrNastField.getString(), nazVrNastField.getString(),
									sumaSatiNaVrstiField.getDouble(), udioRealiziraneNaVrField.getDouble());
							satiOdradjeneNastaveIzvodjac.add(sati);
						}

						rns.setSatiOdradjeneNastaveIzvodjac(satiOdradjeneNastaveIzvodjac);
						podaci.add(rns);

					}

					// The header data comes from the head form's organisational unit and its
					// parent unit, plus the formatted period.
					RealiziranaNastavaSatiDataSource realiziranaNastavaSatiDataSource = new RealiziranaNastavaSatiDataSource(
							rniGlavaWrapper.orgJed.nadOrgJed.nazOrgJed.getString(), //nadređena organizacijska jedinica
							rniGlavaWrapper.orgJed.nazOrgJed.getString(), //organizacijska jedinica
							datumOdString, datumDoString, //pocetak i kraj perioda za koji se pravi izvještaj
							podaci //podaci za izvještaj
					);

					// The master report receives a single data source wrapped in a list.
					List<RealiziranaNastavaSatiDataSource> podaciZaReport = new ArrayList<RealiziranaNastavaSatiDataSource>();
					podaciZaReport.add(realiziranaNastavaSatiDataSource);

					executeIspisZahtjeva("realiziranaNastavaSati", "realizirananastava/RealiziranaNastavaIzvodjacSatiMasterReport.jrxml", podaciZaReport);

					// Result 0 marks success; the catch sets -1 and attaches the exception for the
					// dialog's error handling.
					dialog.setResult(0);

				} catch (Exception e) {
					dialog.setResult(-1);
					dialog.setResultObject(e);
					e.printStackTrace();
				} finally {
					// The wait cursor is restored whether the report succeeded or failed.
					setDefaultCursor();
				}

				// The inherited run is called only after the result is recorded and the cursor
				// restored.
				super.run();

			}// end Run

		};

		// Only the error message is shown from here; messageOK is empty because
		// executeIspisZahtjeva shows its own confirmation on success.
		LongJobDialog d = new LongJobDialog(getMainFrame(), this, "Izrada izvještaja o satima realizirane nastave", null, 0) {
			public void messageError() {
				MessageDialog.error(parentComponent, "Pogreška prilikom izrade izvještaja.", "Izrada izvještaja nije uspjela");
			}

			public void messageOK() {

			}
		};
		// The job must be attached before startJob is called.
		d.setJob(job);
		d.startJob();
	}
	
	/**
	 * Metoda koja na temelju dohvaćenih podataka iz baze generira izvještaj
	 * o realiziranoj nastavi za odabrane izvođače. U ovom slučaju se radi o izvještaju
	 * o norma satima odrađene nastave.
	 * @param datumOd datum početka perioda
	 * @param datumDo datum kraja perioda
	 */
	private void napraviReportRealiziranaNastavaNormaSati(final Calendar datumOd, final Calendar datumDo) {
		// Same flow as the hours report, but calls the norm-hours procedure, which returns nine
		// columns including study level, student count and group count.
		LongJobThread job = new LongJobThread() {

			public void run() {
				
				SimpleDateFormat sdfShort = new SimpleDateFormat("dd.MM.yyyy");
				String datumOdString = sdfShort.format(datumOd.getTime());
				String datumDoString = sdfShort.format(datumDo.getTime());

				setWaitCursor();

				//iz forme je moguće selektirati više retaka -> što znači da je 
				//potrebno iz svakog retka (odnosno reda) dohvatiti potrebne podatke
				//za popunjavanje obrasca
				int[] selectedRows = realiziranaNastavaIzvodjacListaForm.getTablePanel().getSelectedRows();
				int numRows = selectedRows.length;

				DbCursor dbcSelected = realiziranaNastavaIzvodjacListaForm.getDbCursor();
				RealiziranaNastavaIzvodjacWrapper rniWrapper = (RealiziranaNastavaIzvodjacWrapper) realiziranaNastavaIzvodjacListaForm.getWrapper();
				RealiziranaNastavaIzvodjacGlavaWrapper rniGlavaWrapper = (RealiziranaNastavaIzvodjacGlavaWrapper) realiziranaNastavaIzvodjacGlavaForm.getWrapper();
				
				try {

					List<RealiziranaNastavaNormaSati> podaci = new ArrayList<RealiziranaNastavaNormaSati>();

					for (int i = 0; i < numRows; i++) {

						dbcSelected.fetchAbsolute(selectedRows[i] + 1);
						rniWrapper.fetchRest();

						OpciPodaci opciPodaci = getOpciPodaci(rniWrapper);

						RealiziranaNastavaNormaSati realiziranaNastavaNormaSati = new RealiziranaNastavaNormaSati(opciPodaci);

						IntegerField sifPredField = new IntegerField();
						CharField nazPredField = new CharField();
						CharField oznVrNastField = new CharField();
						CharField nazVrNastField = new CharField();
						DecimalField sumaNormaSatiNaVrstiField = new DecimalField();
						DecimalField sumaSatiNaVrstiField = new DecimalField();
						CharField nazRazStudijField = new CharField();
						IntegerField brojStudenataField = new IntegerField();
						IntegerField brojGrupaField = new IntegerField();

						DbCursor dbcNormaSatiOdradjeneNastave = new DbCursor();
						// Arguments are institution, quoted person code, academic year and the two
						// formatted dates; the output array order again must match the procedure's
						// columns.
						dbcNormaSatiOdradjeneNastave.openAndRelease("EXECUTE PROCEDURE " + 
								"getNormaSatiOdradjeneNastaveZaNastavnika(" + 
								rniWrapper.sifVU.getIntValue() + "," + 
								rniWrapper.oznOsobaOdrzalaNastavu.getQuotedFormatted() + "," + 
								rniWrapper.akGodinaIzvKom.getIntValue() + "," +
								"'" + datumOdString + "'" + "," + 
								"'" + datumDoString + "'" + ")", 
								new WrapperField[] {sifPredField, nazPredField, oznVrNastField, nazVrNastField,
										sumaSatiNaVrstiField, sumaNormaSatiNaVrstiField, nazRazStudijField, 
										brojStudenataField, brojGrupaField});
						
						List<NormaSatiOdradjeneNastave> normaSatiOdradjeneNastaveIzvodjac = new ArrayList<NormaSatiOdradjeneNastave>();
						// Field objects are reused per fetch, so each row is copied into its own
						// NormaSatiOdradjeneNastave.
						while (dbcNormaSatiOdradjeneNastave.fetchNext()) {
							NormaSatiOdradjeneNastave normaSatiOdradjeneNastave = new NormaSatiOdradjeneNastave(sifPredField.getInteger(),
									nazPredField.getString(), oznVrNastField.getString(), nazVrNastField.getString(),
									sumaSatiNaVrstiField.getDouble(), sumaNormaSatiNaVrstiField.getDouble(), nazRazStudijField.getString(), 
									brojStudenataField.getInteger(), brojGrupaField.getInteger());
							normaSatiOdradjeneNastaveIzvodjac.add(normaSatiOdradjeneNastave);
						}
						
						realiziranaNastavaNormaSati.setNormaSatiOdradjeneNastave(normaSatiOdradjeneNastaveIzvodjac);
						podaci.add(realiziranaNastavaNormaSati);
					}
					
					RealiziranaNastavaNormaSatiDataSource realiziranaNastavaNormaSatiDataSource = new RealiziranaNastavaNormaSatiDataSource(
							rniGlavaWrapper.orgJed.nadOrgJed.nazOrgJed.getString(), //nadređena organizacijska jedinica
							rniGlavaWrapper.orgJed.nazOrgJed.getString(), //organizacijska jedinica
							datumOdString, datumDoString, //pocetak i kraj perioda za koji se pravi izvještaj
							podaci //podaci za izvještaj
					);

					List<RealiziranaNastavaNormaSatiDataSource> podaciZaReport = new ArrayList<RealiziranaNastavaNormaSatiDataSource>();
					podaciZaReport.add(realiziranaNastavaNormaSatiDataSource);

					// Uses the norm-hours master template and suggests
					// "realiziranaNastavaNormaSati.pdf" as the file name.
					executeIspisZahtjeva("realiziranaNastavaNormaSati", "realizirananastava/RealiziranaNastavaIzvodjacNormaSatiMasterReport.jrxml", podaciZaReport);

				} catch (Exception e) {
					dialog.setResult(-1);
					dialog.setResultObject(e);
					e.printStackTrace();
				} finally {
					setDefaultCursor();
				}

				super.run();

			}// end Run

		};

		LongJobDialog d = new LongJobDialog(getMainFrame(), this, "Izrada izvještaja o norma satima realizirane nastave", null, 0) {
			public void messageError() {
				MessageDialog.error(parentComponent, "Pogreška prilikom izrade izvještaja.", "Izrada izvještaja nije uspjela");
			}

			public void messageOK() {

			}
		};
		d.setJob(job);
		d.startJob();
	}
	
	/**
	 * Combines identity values already in the list wrapper with extra person data fetched for the
	 * wrapper's current institution and person; it must be called after the wrapper is positioned
	 * on the wanted row.
	 */
	private OpciPodaci getOpciPodaci(RealiziranaNastavaIzvodjacWrapper rniWrapper) {
		CharField oibField = new CharField();
		CharField aktivnaField = new CharField();
		CharField statOsobaUstField = new CharField();
		CharField nazZvanjeField = new CharField();
		CharField ispisTituleOsobe = new CharField();
		
		DbCursor dbc = new DbCursor();
		try {
			dbc.openAndRelease("EXECUTE PROCEDURE "
					+ "getOpciPodaciOsobeZaIzvjestajRealiziranaNastava ("
					+ rniWrapper.sifVU.getIntValue() + "," + 
					rniWrapper.oznOsobaOdrzalaNastavu.getQuotedFormatted() + ")", 
					new WrapperField[]{oibField, aktivnaField, statOsobaUstField, nazZvanjeField, ispisTituleOsobe});
			// Only the first result row is read; if there is none, or the call throws, the fields
			// keep their initial values and the object is still built.
			dbc.fetchNext();
		}
		catch (SQLException e) {
			// The SQLException is printed and swallowed, so a failed lookup does not abort the
			// report.
			e.printStackTrace();
		}
		
		// Argument order follows the OpciPodaci constructor; the academic year is the list row's
		// akGodinaIzvKom, not the head form's value.
		return new OpciPodaci(
				rniWrapper.oznOsobaOdrzalaNastavu.getString(), //osoba (sifra)
				rniWrapper.osoba.imeOsoba.getString(), //ime osobe
				rniWrapper.osoba.prezOsoba.getString(), //prezime osobe
				ispisTituleOsobe.getString(), //ispis titula
				oibField.getString(), //oib
				aktivnaField.getString(), //aktivna osoba
				statOsobaUstField.getString(), //status osobe na ustanovi
				nazZvanjeField.getString(), //naziv zvanja
				rniWrapper.akGodinaIzvKom.getInteger() //akademska godina
				);
	}
	
	/**
	 * Metoda koja će nastalu PDF verziju izvještaja spremiti na
	 * lokaciju koju korisnik odabere.
	 *
	 * @param listaZahtjeva Lista sa podacima za popunjavanje
	 *                      izvještaja.
	 */
	private void executeIspisZahtjeva(String naziv, String jrxmlPath, List<? extends RealiziranaNastavaDataSource> listaZahtjeva) {
		// The stored value is a full file path from the previous save, so the chooser starts at
		// that location.
		final String initPath = UserPropertyManager.getUserProperty(LAST_SAVE_FILE_PATH);
		JFileChooser fc = new JFileChooser(new File(initPath));
		// Suggests "<naziv>.pdf" as the default name, e.g. "realiziranaNastavaSati.pdf".
		fc.setSelectedFile(new File(naziv + ".pdf"));
		int result = fc.showDialog(null, "Prihvati");

		// Any choice other than approval leaves without writing a file or showing a message.
		if (result == JFileChooser.APPROVE_OPTION) {
			String filePath = fc.getSelectedFile().getAbsolutePath();
			// The path is remembered before generation, so it is kept even if writing the report
			// later fails.
			UserPropertyManager.setUserProperty(LAST_SAVE_FILE_PATH, filePath);

			try {
				// The jrxml path is relative, e.g.
				// "realizirananastava/RealiziranaNastavaIzvodjacSatiMasterReport.jrxml", and the
				// list holds the one data source built by the caller.
				Reporter
				.generatePdfReportToFile(jrxmlPath,
						filePath, listaZahtjeva);
			}
			catch (JRException e) {
				// Template and filling errors are printed and shown as a generation failure, while
				// IOException is shown as a save failure; both return before the success dialog.
				e.printStackTrace();
				setMessage("Nije uspjelo generiranje dokumenta.",
						Message.ALERT);
				return;
			}
			catch (IOException e) {
				setMessage("Nije uspjelo spremanje u datoteku.",
						Message.ALERT);
				return;
			}

			// Reached only when the PDF was written without exception.
			MessageDialog.information("Dokument uspješno pohranjen", "Potvrda spremanja dokumenta");
		}
	}

	
}
