/*
 * Shows a master-detail report frame. The top form shows one study-programme record and is
 * read-only. The bottom list shows the subjects of that programme, filtered by the shared key
 * F.sifNasProgSmjer. Lookup lists are bound to both forms. The static caption
 * IZV_REALIZIRANA_NASTAVA_SMJER serves as both the button label and the action key. When that
 * action runs, a period dialog collects optional dates and the current master row seeds a
 * RealiziranaNastavaPredmetReport. A LongJobThread then walks every detail row into the report and
 * previews it only if it was not stopped.
 */
package isvu.app.standalone.gui.frame.nasplan;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobDialog;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobThread;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.WrapperField;

import isvu.app.standalone.gui.form.nasplan.IzvRealiziranaNastavaPredmetiSmjerListaForm;
import isvu.app.standalone.gui.form.nasprog.NasProgSmjerForm;
import isvu.app.standalone.gui.report.nasplan.RealiziranaNastavaPredmetReport;
import isvu.app.standalone.gui.util.OdaberiPeriodDialog;
import isvu.db.wrapper.nasplan.IzvRealiziranaNastavaPredmetiSmjerWrapper;
import isvu.db.wrapper.nasprog.NasProgSmjerWrapper;

import java.sql.SQLException;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;

/**
 * MasterDetail prozor za izvještaj o realiziranoj nastavi na predmetima smjera.
 *
 */

public class IzvRealiziranaNastavaSmjerMDFrame
    extends ClassicFormFrame {

  public static final String NASPROGSMJER_LISTA_NAME = "nasProgSmjer_lista";
  public static final String NASPROGSMJER_LISTA_TITLE = "Lista - Elementi strukture studija po semestrima";
  public static final String NASPROGSMJER_LISTA_CLASS =
      "isvu.app.standalone.gui.frame.basic.NasProgSmjerListaFrame";

  public static final String ORGJED_LISTA_NAME = "orgJed_lista";
  public static final String ORGJED_LISTA_TITLE = "Lista - Visoko učilište";
  public static final String ORGJED_LISTA_MENU = "Lista - Visoko učilište";
  public static final String ORGJED_LISTA_CLASS =
      "isvu.app.standalone.gui.frame.basic.UserVUListaFrame";

  public static final String SMJER_NAME = "smjer";
  public static final String SMJER_TITLE = "Element strukture studija";
  public static final String SMJER_MENU = "Element strukture studija";
  public static final String SMJER_CLASS = "isvu.app.standalone.gui.frame.basic.SmjerFrame";

  public static final String SMJER_LISTA_NAME = "smjer_lista";
  public static final String SMJER_LISTA_TITLE = "Lista - Element strukture studija";
  public static final String SMJER_LISTA_MENU = "Lista - Element strukture studija";
  public static final String SMJER_LISTA_CLASS = "isvu.app.standalone.gui.frame.basic.SmjerListaFrame";

  public static final String RAZSTUDIJ_NAME = "razStudij";
  public static final String RAZSTUDIJ_TITLE = "Razina studija";
  public static final String RAZSTUDIJ_MENU = "Razina studija";
  public static final String RAZSTUDIJ_CLASS = "isvu.app.standalone.gui.frame.katalog.RazStudijMLFrame";

  public static final String RAZSTUDIJ_LISTA_NAME = "razStudij_lista";
  public static final String RAZSTUDIJ_LISTA_TITLE = "Lista - Razina studija";
  public static final String RAZSTUDIJ_LISTA_MENU = "Lista - Razina studija";
  public static final String RAZSTUDIJ_LISTA_CLASS = "isvu.app.standalone.gui.frame.basic.RazStudijListaFrame";

  public static final String PRED_LISTA_NAME = "pred_lista";
  public static final String PRED_LISTA_TITLE = "Lista - Predmet";
  public static final String PRED_LISTA_MENU = "Lista - Predmet";
  public static final String PRED_LISTA_CLASS = "isvu.app.standalone.gui.frame.basic.PredListaFrame";

  private static final String ISPIS = "Ispis";
  /**
   * Not final: the constructor replaces it with an HTML caption in GUI version 2, and that change
   * affects every later instance. The same string builds the menu item or link and is compared in
   * executeCustomAction and isActionPermittedByFrame, so all three uses must see the same value.
   */
  private static String IZV_REALIZIRANA_NASTAVA_SMJER = "Izvještaj o realiziranoj nastavi na smjeru";

  protected NasProgSmjerForm nasProgSmjerForm;
  protected IzvRealiziranaNastavaPredmetiSmjerListaForm izvRealiziranaNastavaPredmetiSmjerListaForm;

  public IzvRealiziranaNastavaSmjerMDFrame() {
    // Version 2 shows the action as a sidebar link, so the caption gets a line break and is
    // decorated. Version 1 keeps the plain text for the toolbar menu item.
    if (GUIApplicationContext.getGuiVersion() == 2) {
      IZV_REALIZIRANA_NASTAVA_SMJER = decorateHtmlLinkCaption(
          "Izvještaj o realiziranoj <br> nastavi na smjeru");
    }
  }

  protected void init() {
    nasProgSmjerForm = new NasProgSmjerForm(this) {
      // Preview is allowed only while the form is enabled and its fsa state equals 1. Edit, insert
      // and delete are always refused, which keeps the master read-only in this frame. Every other
      // action is decided by the base form.
      protected boolean isActionPermittedRoot(String action) {
        if (action.equals("Preview")) {
          return !formFsa.isDisabled() && this.fsa.getState() == 1;
        }
        else if (action.equals("Izmijeni (F9)") || action.equals("Unesi (F8)") ||
                 action.equals("Obriši (F3)")) {
          return false;
        }
        else {
          return super.isActionPermittedRoot(action);
        }
      }
    };

    izvRealiziranaNastavaPredmetiSmjerListaForm =
        new IzvRealiziranaNastavaPredmetiSmjerListaForm(this, "Predmeti u nastavnom programu");

    addForm(nasProgSmjerForm);
    addForm(izvRealiziranaNastavaPredmetiSmjerListaForm);

    SplitFrameContainer spl = new SplitFrameContainer();
    spl.addTopFrameComponent(nasProgSmjerForm);
    spl.addBottomFrameComponent(izvRealiziranaNastavaPredmetiSmjerListaForm);

    addFrameComponent(spl);

    // Enables combined query-by-example: criteria entered on the master reach the detail list
    // through the given path, so a search can select programmes by their subjects.
    izvRealiziranaNastavaPredmetiSmjerListaForm.setMultiFormQueryEnabled(true);
    nasProgSmjerForm.addMultiformQbeConnection(izvRealiziranaNastavaPredmetiSmjerListaForm,
                                               "/izvRealiziranaNastavaPredmetiSmjer/nasProgSmjer");

    bindList(NASPROGSMJER_LISTA_NAME, NASPROGSMJER_LISTA_TITLE, NASPROGSMJER_LISTA_CLASS);

    // The same field name is used on both sides, so the detail list holds only rows whose
    // sifNasProgSmjer equals that of the current master record.
    Object[] mdFields = new Object[] {"F.sifNasProgSmjer"};
    bindMDForms(nasProgSmjerForm, izvRealiziranaNastavaPredmetiSmjerListaForm, mdFields, mdFields);

    // zadnji parametar navodi da se radi o sql constrainu koji treba osvježiti kod unosa nove sloge u granu (to su FK na child formi)
    Object[] bfFkOrgJed = new Object[] {"F.sifVU"};
    // The institution list names its key sifOrgJed, so a chosen row's F.sifOrgJed is written back
    // into the master's F.sifVU.
    Object[] bfPkOrgJed = new Object[] {"F.sifOrgJed"};

    Object[] bfFkSmjer = new Object[] {"F.sifVU", "F.sifSmjer"};
    Object[] bfPkSmjer = new Object[] {"F.sifVU", "F.sifSmjer"};
    // Only the two programme-element lookups pass this extra array, naming F.sifSmjer alone out of
    // the two key fields.
    Object[] bfFkSensitiveSmjer = new Object[] {"F.sifSmjer"};

    Object[] bfFkRazStudij = new Object[] {"F.sifRazStudij"};
    Object[] bfPkRazStudij = new Object[] {"F.sifRazStudij"};

    Object[] bfFkPred = new Object[] {"F.sifPred"};
    Object[] bfPkPred = new Object[] {"F.sifPred"};

    bindLookup("Lookup grid", ORGJED_LISTA_MENU, ORGJED_LISTA_NAME, ORGJED_LISTA_TITLE,
               ORGJED_LISTA_CLASS, nasProgSmjerForm, bfFkOrgJed, bfPkOrgJed);

    bindLookup("Lookup free", SMJER_MENU, SMJER_NAME, SMJER_TITLE, SMJER_CLASS,
               nasProgSmjerForm, bfFkSmjer,
               bfPkSmjer, bfFkSensitiveSmjer);

    bindLookup("Lookup grid", SMJER_LISTA_MENU, SMJER_LISTA_NAME, SMJER_LISTA_TITLE,
               SMJER_LISTA_CLASS,
               nasProgSmjerForm, bfFkSmjer,
               bfPkSmjer, bfFkSensitiveSmjer);

    bindLookup("Lookup free", RAZSTUDIJ_MENU, RAZSTUDIJ_NAME, RAZSTUDIJ_TITLE,
               RAZSTUDIJ_CLASS, nasProgSmjerForm,
               bfFkRazStudij, bfPkRazStudij);

    bindLookup("Lookup grid", RAZSTUDIJ_LISTA_MENU, RAZSTUDIJ_LISTA_NAME, RAZSTUDIJ_LISTA_TITLE,
               RAZSTUDIJ_LISTA_CLASS,
               nasProgSmjerForm, bfFkRazStudij, bfPkRazStudij);

    // Unlike the other lookups, the subject list is bound to the detail form, so a chosen subject
    // fills F.sifPred on the list.
    bindLookup("Lookup grid", PRED_LISTA_MENU, PRED_LISTA_NAME, PRED_LISTA_TITLE,
               PRED_LISTA_CLASS, izvRealiziranaNastavaPredmetiSmjerListaForm, bfFkPred,
               bfPkPred);
  }

  public void addCustomToolbarButtons() {
    // Both branches offer the same single action under the "Ispis" group, once as a toolbar menu
    // and once as a sidebar task pane.
    if (GUIApplicationContext.getGuiVersion() == 1) {
      ToolbarMenuButton ispisButton = new ToolbarMenuButton(ISPIS);
      addCustomToolbarMenuButton(ispisButton,
                                 new JComponent[] {new JMenuItem(IZV_REALIZIRANA_NASTAVA_SMJER)});
    }
    else {
      addCustomSideBarTaskPane(ISPIS,
                               new JComponent[] {createLinkButtonForSideBar(
          IZV_REALIZIRANA_NASTAVA_SMJER)});
    }
  }

  public void executeCustomAction(String action) {
    // Matched by exact string equality, so this only works while the label used to build the
    // button is unchanged.
    if (action.equals(IZV_REALIZIRANA_NASTAVA_SMJER)) {
      napraviIzvjestajORealiziranojNastaviNaSmjeru();
    }
  }

  protected void customizeOpening() {
    ClassicForm childForm = lastChild.getDefaultForm();
    // For the element list and the subject list, the master's F.sifVU is copied as a QBE string
    // into the child's F.sifVU, so the child opens pre-filtered to the same institution. The two
    // branches are identical.
    if (lastChild.getName().equals("smjer_lista")) {
      FormField ff = nasProgSmjerForm.getFormField("F.sifVU");
      WrapperField wf = ff.getWrapperField();
      FormField childFF = childForm.getFormField("F.sifVU");
      WrapperField childWF = childFF.getWrapperField();
      // If the master has no institution yet, the child field is left untouched and the list opens
      // unfiltered. This also avoids calling toString on an empty value.
      if (!wf.isNull()) {
        childWF.setQbeString(wf.getValue().toString());
      }
    }
    else if (lastChild.getName().equals("pred_lista")) {
      FormField ff = nasProgSmjerForm.getFormField("F.sifVU");
      WrapperField wf = ff.getWrapperField();
      FormField childFF = childForm.getFormField("F.sifVU");
      WrapperField childWF = childFF.getWrapperField();
      if (!wf.isNull()) {
        childWF.setQbeString(wf.getValue().toString());
      }
    }
  }

  protected boolean isActionPermittedByFrame(String action) {
    if (action.equals(IZV_REALIZIRANA_NASTAVA_SMJER)) {
      // The report reads the current master record, so it is offered only when the master form is
      // in a data state and a stable state. Other actions go straight to the base frame.
      if (!nasProgSmjerForm.getFsa().isDataState() || !nasProgSmjerForm.getFsa().isStableState()) {
        return false;
      }
    }

    return super.isActionPermittedByFrame(action);
  }

  /**
   * Izvještaj o realiziranoj nastavi obuhvaća sve predmete koji su definirani na formi.
   */
  private void napraviIzvjestajORealiziranojNastaviNaSmjeru() {
    OdaberiPeriodDialog opd = new OdaberiPeriodDialog(
        IzvRealiziranaNastavaSmjerMDFrame.this,
        "Odabir perioda za ispis izvještaja o realiziranoj nastavi na smjeru");
    opd.setLocation(
        GUIApplicationContext.getCenteredOnParent(opd, IzvRealiziranaNastavaSmjerMDFrame.this));
    // The choice is read right after setVisible returns, and a cancel stops the action before any
    // database work.
    opd.setVisible(true);
    if (opd.isCanceled()) {
      return;
    }

    DateField datumOd = new DateField();
    DateField datumDo = new DateField();
    // The report type is fixed at 1 for this frame.
    int tipIzvjestaja = 1;

    // Both dates start null and are set only when the dialog returns a start date, in which case
    // the end date is read as well. Otherwise the report receives two null dates.
    datumOd.setNull();
    datumDo.setNull();

    if (opd.getDatumOd() != null) {
      datumOd.setValue(opd.getDatumOd().getTime());
      datumDo.setValue(opd.getDatumDo().getTime());
    }

    /** Odabir smjera */
    final DbCursor cursor = nasProgSmjerForm.getDbCursor();
    final NasProgSmjerWrapper smjerWrapper = (NasProgSmjerWrapper)nasProgSmjerForm.getWrapper();
    int trenutni = cursor.getCurrentPosition();

    RealiziranaNastavaPredmetReport realiziranaNastavaReport = null;
    try {
      // Re-fetches the current master row and loads its remaining fields, so the wrapper is
      // complete before the report copies it.
      cursor.fetchAbsolute(trenutni);
      smjerWrapper.fetchRest();

      realiziranaNastavaReport = new RealiziranaNastavaPredmetReport(
          "Izvještaj o realiziranoj nastavi na predmetima smjera",
          datumOd, datumDo, tipIzvjestaja,
          smjerWrapper, null);
    } catch (SQLException e) {
      // A database error is shown through DbManager's interpretation and aborts before the
      // background job is created.
      MessageDialog.error(IzvRealiziranaNastavaSmjerMDFrame.this,
                          DbManager.interpret(e));
      return;
    }

    /** Petlja za sve predmete smjera */
    final DbCursor dbc = izvRealiziranaNastavaPredmetiSmjerListaForm.getDbCursor();
    final IzvRealiziranaNastavaPredmetiSmjerWrapper izvRNPSmjerWrapper =
        (IzvRealiziranaNastavaPredmetiSmjerWrapper)izvRealiziranaNastavaPredmetiSmjerListaForm.
        getWrapper();
    // A final copy is needed because the anonymous job class cannot capture the reassigned local
    // variable.
    final RealiziranaNastavaPredmetReport fRealiziranaNastavaReport = realiziranaNastavaReport;

    // Saved so the error path can return the detail cursor to the row the user was on.
    int tekuci = dbc.getCurrentPosition();

    LongJobThread job = new LongJobThread() {
      public void run() {
        dialog.resetProgress();
        try {
          // Positions are 1-based absolute rows. With 3 rows it fetches 1, 2 and 3, checking
          // isStopped before each row. With 0 rows the loop is skipped and an empty report is
          // finished and previewed.
          for (int i = 1; i <= dbc.getRowCount() && !isStopped(); i++) {
            dbc.fetchAbsolute(i);
            izvRNPSmjerWrapper.fetchRest();

            // The subject name, short name and organisational unit come from the nested
            // kompIzvPredAkGod.pred. The academic years come from the row's nasProgSmjer.
            fRealiziranaNastavaReport.outputToReport(
                izvRNPSmjerWrapper.sifVU,
                izvRNPSmjerWrapper.sifPred,
                izvRNPSmjerWrapper.rbrIzvedba,
                izvRNPSmjerWrapper.rbrKompIzvPred,
                izvRNPSmjerWrapper.kompIzvPredAkGod.pred.nazPred,
                izvRNPSmjerWrapper.kompIzvPredAkGod.pred.kratPred,
                izvRNPSmjerWrapper.kompIzvPredAkGod.pred.sifNajUzaOrgJed,
                izvRNPSmjerWrapper.nasProgSmjer.akGodina,
                izvRNPSmjerWrapper.nasProgSmjer.akGodina2,
                izvRNPSmjerWrapper.rbrElUstNast);
            // One progress step per row, matching the maximum count of rowCount set on the dialog.
            dialog.updateProgress();
          }
          if (isStopped()) {
            // A stopped job reports -99 and skips finishReport and preview, so the partial report
            // is never shown.
            dialog.setResult(-99);
          }
          else {
            dialog.finishProgress();
            dialog.setResult(0);

            // The report is finished before preview so the preview shows its completed content.
            fRealiziranaNastavaReport.finishReport(); /** zatvara izvjestaj */
            fRealiziranaNastavaReport.preview();
          }
        } catch (SQLException e) {
          try {
            // Tries to restore the saved cursor position. A second failure is ignored so that the
            // original exception is the one reported.
            dbc.fetchAbsolute(tekuci);
            izvRNPSmjerWrapper.fetchRest();
          } catch (SQLException e2) {
            // nista
          }
          // Result -1 with the exception attached lets the dialog side see the failure. The report
          // is neither finished nor previewed.
          dialog.setResult(-1);
          dialog.setResultObject(e);
        }
        // Runs on every path, including after a caught exception, so the base job's completion
        // handling always happens.
        super.run();
      }
    };

    JLabel countLabel =
        new JLabel("Broj predmeta u nastavnom programu: " + dbc.getRowCount(), JLabel.CENTER);

    LongJobDialog d = new LongJobDialog(getMainFrame(), IzvRealiziranaNastavaSmjerMDFrame.this,
                                        "Generiranje izvještaja o realiziranoj nastavi na predmetima smjera",
                                        countLabel, 2) {
      // An empty override: nothing extra happens when the job dialog reports success.
      public void messageOK() {
      }
    };
    d.setJob(job);
    // Setting the maximum to the row count makes the progress reach its end exactly when the last
    // row is written.
    d.setMaxCount(dbc.getRowCount());
    d.startJob();
  }

}
