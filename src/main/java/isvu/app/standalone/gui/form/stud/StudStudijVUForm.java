/*
 * Builds a free-layout form for a student's study record at an institution, showing the record's
 * own columns together with related records reached through a StudStudijVUWrapper. The constructor
 * first creates the wrapper and its sort order, then adds the fields row by row (each
 * simpleLayoutAddNewline starts a new row), and finally calls addToForm. The podaciORazredbenom
 * flag, fixed at construction, decides whether the last block, the state matura or classification
 * application, is built at all. afterFieldInput and afterUpdateCheck act only on that block: the
 * first fills the second academic year from the first, and the second requires the application key
 * to be either complete or empty.
 */
package isvu.app.standalone.gui.form.stud;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormFieldFactory;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.FormLabel;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import isvu.db.wrapper.stud.StudStudijVUWrapper;

import java.awt.Color;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class StudStudijVUForm extends FreeForm{

	/**
	 * The wrapper every form field is bound to. setDefaultWrapper assigns it before
	 * setDefaultFormFields runs, so the field bindings below never see it null.
	 */
	protected StudStudijVUWrapper studStudijVU;
	
	/**
	 * Ukazuje da li pri unosu podataka o studentu 
	 * postoji mogucnost unosa podataka o PD razredbenom postupku
	 * 
	 * */
	private boolean podaciORazredbenom;
	
	/**
	 * Builds the form with the application block, passing true to the two-argument constructor.
	 */
	public StudStudijVUForm(FormFrame frame){
		this(frame, true);
	}
	
	/**
	 * The order of steps matters. The flag must be stored before setDefaultFormFields reads it,
	 * and the wrapper must exist before fields bind to its members. addToForm comes last, once
	 * every field is in place.
	 */
	public StudStudijVUForm(FormFrame frame, boolean podaciORazredbenom){
		super(frame);
		this.podaciORazredbenom=podaciORazredbenom;
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper(){
		// The attach pattern lists '|'-separated paths from studStudijVU to related records. Every
		// nested member bound below (studVU.orgJed, tipIndeks, studPosStat.posStat,
		// prelazStudVU.orgJedPrel.genOrgJed, studStudijVUPPU, dugiRazStudij,
		// rezultatRazred.smjer.razStudij.vrStudij) lies on one of these paths, so keep this list
		// in step with those bindings.
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/studStudijVU|/studStudijVU/studVU/stud|/studStudijVU/studVU/orgJed|" +
				"/studStudijVU/tipIndeks|" +
				"/studStudijVU/rezultatRazred/smjer/razStudij/vrStudij|" +
				"/studStudijVU/studPosStat/posStat|" +
				"/studStudijVU/studStudijVUPPU/razStudij|" +
				"/studStudijVU/dugiRazStudij|" +
				"/studStudijVU/prelazStudVU/orgJedPrel/genOrgJed");
		setWrapper(studStudijVU = new StudStudijVUWrapper(rwec));
		// Rows are sorted by organisational unit name, then surname, then first name, and finally
		// by the parallel-study marker.
		studStudijVU.setOrderBy(new WrapperField[]{studStudijVU.studVU.orgJed.nazOrgJed, studStudijVU.studVU.stud.prezStud, studStudijVU.studVU.stud.imeStud, studStudijVU.paralelniStudij});
	}

	/**
	 * Field position follows call order, so moving a call moves the field on screen. Section
	 * headings are placed with explicit coordinates instead, and the flagged application block is
	 * added only when podaciORazredbenom is true.
	 */
	public void setDefaultFormFields(){
		
		// Shared Yes/No display labels. studentGost pairs them with "D"/"N", but upisParalelnogESS
		// pairs them with "2"/"1", so in that field "2" shows as Da and "1" as Ne.
		String[] dispValDaNe={"Da","Ne"};
		
		
		
		// Each code field is followed by a field with an empty label for the related name, which
		// is distinguished only by its tooltip.
		FormField sifVUFF = new TextFormField("F.sifVU","Visoko učilište","",7, this);
		addFormField(sifVUFF,studStudijVU.sifVU);
		sifVUFF.setDefaultToolTip("Šifra");

		FormField orgJedNazOrgJedFF = new TextFormField("F.orgJedNazOrgJed","","",25, this);
		addFormField(orgJedNazOrgJedFF,studStudijVU.studVU.orgJed.nazOrgJed);
		orgJedNazOrgJedFF.setDefaultToolTip("Naziv");

		simpleLayoutAddNewline();

		FormField JMBAGFF = new TextFormField("F.JMBAG","Student","",7, this);
		addFormField(JMBAGFF,studStudijVU.JMBAG);
		JMBAGFF.setDefaultToolTip("JMBAG");

		FormField studImeStudFF = new TextFormField("F.studImeStud","","",10, this);
		addFormField(studImeStudFF,studStudijVU.studVU.stud.imeStud);
		studImeStudFF.setDefaultToolTip("Ime");

		FormField studPrezStudFF = new TextFormField("F.studPrezStud","","",14, this);
		addFormField(studPrezStudFF,studStudijVU.studVU.stud.prezStud);
		studPrezStudFF.setDefaultToolTip("Prezime");

		simpleLayoutAddNewline();

		// Stored and shown values are matched by index, so "N" shows as Ne and "3" as Treći. The
		// default "N" means not a parallel study.
		String values[]={"N","1","2","3","4","5"};
		String displayValues[]={"Ne","Prvi","Drugi","Treći","Četvrti","Peti"};

		FormField paralelniStudijFF=ComboBoxFormFieldFactory.createComboBoxFormField("F.paralelniStudij","Paralelni studij","",4,values,displayValues,"N",false, this);
		addFormField(paralelniStudijFF,studStudijVU.paralelniStudij);

		// These icons are reused in this order (yes, then no) by every icon combo below, matching
		// the first and second entry of each value array.
		ImageIcon yesIcon=GUIApplicationContext.getSystemIcon("tango/status/dialog-accept.png");
		ImageIcon noIcon=GUIApplicationContext.getSystemIcon("tango/status/dialog-error-round.png");

		String[] valuesOzn={"D","N"};
		String[] displayValuesOzn={"Da","Ne"};
		FormField oznGlavniStudijFF=ComboBoxFormFieldFactory.createComboBoxFormField("F.oznGlavniStudij","Glavni","",4,valuesOzn,displayValuesOzn,new Icon[]{yesIcon,noIcon},"D",false,false, this);
		addFormField(oznGlavniStudijFF,studStudijVU.oznGlavniStudij);
		// The main-study marker cannot be entered on insert or changed on update; it only shows
		// what the record holds.
		oznGlavniStudijFF.setInputEnabled(false);
		oznGlavniStudijFF.setUpdateEnabled(false);
		oznGlavniStudijFF.setDefaultToolTip("Glavni studij na VU");

		FormField mbrStudStudijVUFF = new TextFormField("F.mbrStudStudijVU","Lokalni matični broj na studiju","",11, this);
		addFormField(mbrStudStudijVUFF,studStudijVU.mbrStudStudijVU);
		mbrStudStudijVUFF.setUserDefinedReportLongName("Lokalni matični broj na studiju");

		simpleLayoutAddSpaces(7);

		String[] valuesVrUpisniList={"C","P","S"};
		String[] displayVrUpisniList={"Studiji i studenti/CŽU","Poslijediplomski studiji","Studiji i studenti"};

		FormField oznVrUpisniListFF=ComboBoxFormFieldFactory.createComboBoxFormField("F.oznVrUpisniList","ISVU upisni list","",10,valuesVrUpisniList,displayVrUpisniList,"S",false, this);
		addFormField(oznVrUpisniListFF,studStudijVU.oznVrUpisniList);


		simpleLayoutAddNewline();

		// Catalog combo over index types sorted by code ascending. The chosen code is stored in
		// the record's own oznTipIndeks, while the description comes from the attached tipIndeks
		// path.
		ComboBoxFormField oznTipIndeksFF=CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.oznTipIndeks",
				"Tip indeksa",
				"",
				26,
				studStudijVU.tipIndeks.oznTipIndeks,
				studStudijVU.tipIndeks.opisTipIndeks,
				false,
				true,
				new WrapperField[]{studStudijVU.tipIndeks.oznTipIndeks},
				new String[]{"ASC"},
				null, this);
		addFormField(oznTipIndeksFF,studStudijVU.oznTipIndeks); 

		simpleLayoutAddSpaces(2);

		FormField datPravaDoFF = new TextFormField("F.datPravaDo","Studentska prava na studiju do","",7, this);
		addFormField(datPravaDoFF,studStudijVU.datPravaDo);
		// Only input is turned off here. Update is left at whatever the field defaults to.
		datPravaDoFF.setInputEnabled(false);

		String[] valuesRazlog={"1","2"};
		String[] displayValuesRazlog={"Završio studij","Ispis sa studija"};
		// Both input and update are turned off, so the termination reason is shown but never
		// edited through this form.
		FormField razlogPrestanakPravaFF=ComboBoxFormFieldFactory.createComboBoxFormField("F.razlogPrestanakPrava","Razlog prestanka prava","",6,valuesRazlog,displayValuesRazlog,"1",true, this);
		
		addFormField(razlogPrestanakPravaFF,studStudijVU.razlogPrestanakPrava);
		razlogPrestanakPravaFF.setInputEnabled(false);
		razlogPrestanakPravaFF.setUpdateEnabled(false);

		simpleLayoutAddNewline();

		FormField serijskiBrojIndeksaFF = new TextFormField("F.serijskiBrojIndeksa","Serijski broj indeksa","",10, this);
		addFormField(serijskiBrojIndeksaFF,studStudijVU.serijskiBrojIndeksa);
		serijskiBrojIndeksaFF.setDefaultToolTip("Serijski broj indeksa");

		String[] valuesPosStat={"D","N"};
		String[] displayValuesPosStat={"koristi","ne koristi"};
		// Unlike the other combos, this one has a null default, and both update and input are
		// switched on explicitly.
		FormField koristiPosStatFF=ComboBoxFormFieldFactory.createComboBoxFormField("F.koristiPosStat","Poseban status","",6,valuesPosStat,displayValuesPosStat,new Icon[]{yesIcon,noIcon},null,false,false, this);
		addFormField(koristiPosStatFF,studStudijVU.koristiPosStat);
		koristiPosStatFF.setUpdateEnabled(true);
		koristiPosStatFF.setInputEnabled(true);
		koristiPosStatFF.setDefaultToolTip("Student koristi pos. status pri upisu na studij");

		// Special-status catalog sorted by status name ascending. The selected code goes to
		// studStudijVU.sifPosStat, and the name comes from the attached studPosStat.posStat path.
		FormField sifPosStatFF=CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.sifPosStat",
				"",
				"",
				46,
				studStudijVU.studPosStat.posStat.sifPosStat,
				studStudijVU.studPosStat.posStat.nazPosStat,
				false,
				true,
				new WrapperField[]{studStudijVU.studPosStat.posStat.nazPosStat},
				new String[]{"ASC"},
				null, this);
		addFormField(sifPosStatFF,studStudijVU.sifPosStat); 
		sifPosStatFF.setDefaultToolTip("Poseban status");

		simpleLayoutAddNewline();

		FormField ispravaTemeljZaUpisFF = new TextFormField("F.ispravaTemeljZaUpis","Upis temeljem isprave","",47, this);
		addFormField(ispravaTemeljZaUpisFF,studStudijVU.ispravaTemeljZaUpis);
		ispravaTemeljZaUpisFF.setDefaultToolTip("Upis temeljem isprave");

		simpleLayoutAddSpaces(2);

		FormField akGodUpisStudNaVrStudijFF = new TextFormField("F.akGodUpisStudNaVrStudij","Akademska godina prvog upisa na ovu vrstu studija","",5, this);
		addFormField(akGodUpisStudNaVrStudijFF,studStudijVU.akGodUpisStudNaVrStudij);
		akGodUpisStudNaVrStudijFF.setUserDefinedReportLongName("Akademska godina prvog upisa na vrstu studij");

		simpleLayoutAddNewline();

		String[] valuesGost={"D","N"};

		// Both branches build the same field name on the same column. GUI version 1 uses the
		// overload without icons, and any other version shows the yes/no icons, so exactly one
		// studentGost field exists.
		if(GUIApplicationContext.getGuiVersion()==1)
		{
			FormField studentGostFF=ComboBoxFormFieldFactory.createComboBoxFormField("F.studentGost","Gostujući student","",2,valuesGost,dispValDaNe,"N",false, this);
			addFormField(studentGostFF,studStudijVU.studentGost);
			studentGostFF.setUserDefinedReportLongName("Gostujući student");
		}
		else
		{
			FormField studentGostFF=ComboBoxFormFieldFactory.createComboBoxFormField("F.studentGost","Gostujući student","",2,valuesGost,dispValDaNe,new Icon[]{yesIcon,noIcon},"N",false,false, this);
			addFormField(studentGostFF,studStudijVU.studentGost);
			studentGostFF.setUserDefinedReportLongName("Gostujući student");
		}

		FormField prosjekOcjenaZaStudijFF = new TextFormField("F.prosjekOcjenaZaStudij","Prosjek ocjena","",4, this);
		addFormField(prosjekOcjenaZaStudijFF,studStudijVU.prosjekOcjenaZaStudij);
		prosjekOcjenaZaStudijFF.setUserDefinedReportLongName("Prosjek ocjena");
		// Both grade averages are kept out of queries, so they cannot serve as search criteria.
		prosjekOcjenaZaStudijFF.setQueryEnabled(false);

		simpleLayoutAddSpaces(-1);

		FormField tezinskiProsjekOcjenaZaStudijFF = new TextFormField("F.tezinskiProsjekOcjenaZaStudij","Težinski prosjek ocjena","",4, this);
		addFormField(tezinskiProsjekOcjenaZaStudijFF,studStudijVU.tezinskiProsjekOcjenaZaStudij);
		tezinskiProsjekOcjenaZaStudijFF.setUserDefinedReportLongName("Težinski prosjek ocjena");
		tezinskiProsjekOcjenaZaStudijFF.setQueryEnabled(false);


		FormField saldoUkStudStudijFF = new TextFormField("F.saldoUkStudStudij","Saldo","",6,this);
		addFormField(saldoUkStudStudijFF,studStudijVU.saldoUkStudStudij);
		saldoUkStudStudijFF.setUserDefinedReportLongName("Saldo");

		simpleLayoutAddSpaces(-1);

		FormField generacijaIspitPovFF = new TextFormField("F.generacijaIspitPov","Generacija za ispit pred povj./ izračunata","",5, this);
		addFormField(generacijaIspitPovFF,studStudijVU.generacijaIspitPov);
		generacijaIspitPovFF.setUserDefinedReportLongName("Generacija za ispit pred povj.");

		simpleLayoutAddSpaces(-1);

		FormField generacijaIspitPovDefaultFF = new TextFormField("F.generacijaIspitPovDefault","/","",5, this);
		addFormField(generacijaIspitPovDefaultFF,studStudijVU.generacijaIspitPovDefault);
		generacijaIspitPovDefaultFF.setUserDefinedReportLongName("Generacija (izračunata)");

		simpleLayoutAddNewline();

		// Each heading label and its rule share the same first argument (8, 9, 10, 12 and 14 for
		// the later headings), so a heading moved to another position needs both calls changed.
		JLabel labelaZadnjiUpis = new FormLabel("Zadnji upisni list:");
		addFormLabel(labelaZadnjiUpis,8,5,35,1);
		labelaZadnjiUpis.setForeground(Color.blue.darker().darker());
		addGraphicLine(8, 2, 2);

		simpleLayoutAddSpaces(12);

		FormField nazSmjerFF = new TextFormField("F.nazSmjer","El. strukture studija","",41, this);
		addFormField(nazSmjerFF,studStudijVU.nazSmjer);
		nazSmjerFF.setUserDefinedReportLongName("El. strukture studija na zadnjem upisnom listu");


		FormField zadnjaAkGodinaFF = new TextFormField("F.zadnjaAkGodina","Akademska godina","",5, this);
		addFormField(zadnjaAkGodinaFF,studStudijVU.zadnjaAkGodina);
		zadnjaAkGodinaFF.setUserDefinedReportLongName("Akademska godina zadnjeg upisa");

		FormField zadnjaNastGodinaFF = new TextFormField("F.zadnjaNastGodina","Nastavna godina","",2, this);
		addFormField(zadnjaNastGodinaFF,studStudijVU.zadnjaNastGodina);
		zadnjaNastGodinaFF.setUserDefinedReportLongName("Nastavna godina zadnjeg upisa");

		simpleLayoutAddNewline();

		// The first-enrolment row mirrors the last-enrolment row above, with the same widths, but
		// binds to the …Prvi and prva… columns.
		JLabel labelaPrviUpis = new FormLabel("Prvi upisni list:");
		addFormLabel(labelaPrviUpis,9,5,35,1);
		labelaPrviUpis.setForeground(Color.blue.darker().darker());
		addGraphicLine(9, 2, 2);

		simpleLayoutAddSpaces(12);

		FormField nazSmjerPrviFF = new TextFormField("F.nazSmjerPrvi","El. strukture studija","",41, this);
		addFormField(nazSmjerPrviFF,studStudijVU.nazSmjerPrvi);
		nazSmjerPrviFF.setUserDefinedReportLongName("El. strukture studija na prvom upisnom listu");

		FormField prvaAkGodinaFF = new TextFormField("F.prvaAkGodina","Akademska godina","",5, this);
		addFormField(prvaAkGodinaFF,studStudijVU.prvaAkGodina);
		prvaAkGodinaFF.setUserDefinedReportLongName("Akademska godina prvog upisa");

		FormField prvaNastGodinaFF = new TextFormField("F.prvaNastGodina","Nastavna godina","",2, this);
		addFormField(prvaNastGodinaFF,studStudijVU.prvaNastGodina);
		prvaNastGodinaFF.setUserDefinedReportLongName("Nastavna godina prvog upisa");
		
		simpleLayoutAddNewline(2);

		// This heading draws two rules on its row, one before and one after the label, unlike the
		// single rule of the enrolment headings.
		JLabel labelaP = new FormLabel("Podaci o prelasku s drugog visokog učilišta");
		addFormLabel(labelaP,10,5,35,1);
		labelaP.setForeground(Color.blue.darker().darker());
		addGraphicLine(10, 2, 2);
		addGraphicLine(10,27,62);

		FormField rbrPrelazFF = new TextFormField("F.rbrPrelaz","Rbr. prelaska","",3, this);
		addFormField(rbrPrelazFF,studStudijVU.rbrPrelaz);


		// Transfer data comes from the attached prelazStudVU path. The generic institution name is
		// reached one level further down, through orgJedPrel.genOrgJed.
		FormField sifVUPrelFF=new TextFormField("F.sifVUPrel","Visoko učilište","",5, this);
		addFormField(sifVUPrelFF,studStudijVU.prelazStudVU.sifVUPrel);
		sifVUPrelFF.setDefaultToolTip("Šifra");
		sifVUPrelFF.setUserDefinedReportLongName("Visoko učilište s kojeg prelazi");


		FormField nazOrgJedPrelFF=new TextFormField("F.nazOrgJedPrel","","",29, this);
		addFormField(nazOrgJedPrelFF,studStudijVU.prelazStudVU.orgJedPrel.nazOrgJed);
		nazOrgJedPrelFF.setDefaultToolTip("Naziv");
		nazOrgJedPrelFF.setUserDefinedReportLongName("Naziv visokog učilišta s kojeg prelazi");

		FormField nazGenOrgJedPrelFF=new TextFormField("F.nazGenOrgJedPrel","","",16, this);
		addFormField(nazGenOrgJedPrelFF,studStudijVU.prelazStudVU.orgJedPrel.genOrgJed.nazOrgJed);
		nazGenOrgJedPrelFF.setDefaultToolTip("Naziv generičkog VU");
		nazGenOrgJedPrelFF.setUserDefinedReportLongName("Generičko VU za ustanovu s koje prelazi");


		FormField datUpisVUPrelFF = new TextFormField("F.datUpisVUPrel","Datum upisa","",7, this);
		addFormField(datUpisVUPrelFF,studStudijVU.prelazStudVU.datUpisVUPrel);
		datUpisVUPrelFF.setUserDefinedReportLongName("Datum upisa na visoko učilište s kojeg prelazi");
		// Two new rows leave a blank line before the next heading.
		simpleLayoutAddNewline(2);
		
		JLabel labelaPPU = new FormLabel("Podaci o upisu na razinu studija (s obzirom na programske ugovore)");
		addFormLabel(labelaPPU,12,5,35,1);
		labelaPPU.setForeground(Color.blue.darker().darker());
		addGraphicLine(12, 2, 2);
		addGraphicLine(12,38,51);

		FormField rbrStudijPPUFF = new TextFormField("F.rbrStudijPPU","R.br. studija","",3, this);
		addFormField(rbrStudijPPUFF,studStudijVU.rbrStudijPPU);
		rbrStudijPPUFF.setUserDefinedReportLongName("Redni broj studija");

		// Level-of-study catalog sorted by code ascending and displayed with the long name from
		// dugiRazStudij. Its selection is stored in studStudijVU.sifRazStudij.
		ComboBoxFormField sifRazStudijPPUFF=CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.sifRazStudijPPU",
				"Razina",
				"",
				24,
				studStudijVU.dugiRazStudij.sifRazStudij,
				studStudijVU.dugiRazStudij.dugiNazivRazStudij,
				true,
				true, 
				new WrapperField[]{studStudijVU.dugiRazStudij.sifRazStudij},
				new String[]{"ASC"},
				null, this);
		addFormField(sifRazStudijPPUFF,studStudijVU.sifRazStudij);

		FormField datUpisStudijPPUFF = new TextFormField("F.datUpisStudijPPU","Datum upisa","",7, this);
		addFormField(datUpisStudijPPUFF,studStudijVU.studStudijVUPPU.datUpisStudijPPU);
		datUpisStudijPPUFF.setUserDefinedReportLongName("Datum upisa na studij");

		FormField akGodinaUpisStudijPPUFF = new TextFormField("F.akGodinaUpisStudijPPU","Akademska godina upisa","",5, this);
		addFormField(akGodinaUpisStudijPPUFF,studStudijVU.studStudijVUPPU.akGodinaUpisStudijPPU);
		akGodinaUpisStudijPPUFF.setUserDefinedReportLongName("Akademska godina upisa na studij");

		simpleLayoutAddNewline();
		
		// Every field that afterFieldInput and afterUpdateCheck look up by name is created only
		// inside this block. afterUpdateCheck therefore returns early when the flag is false.
		if (podaciORazredbenom==true) {

			JLabel labela = new FormLabel("Podaci o prijavi na državnu maturu/razredbeni postupak");
			addFormLabel(labela,14,5,31,1);
			labela.setForeground(Color.blue.darker().darker());
			addGraphicLine(14, 2, 2);
			addGraphicLine(14,46,43);
			
			String[] valuesIP={"M","R"};
			String[] displayValuesIP={"državna matura","razredbeni postupak"};
			
			
			simpleLayoutAddSpaces(30);

			// afterUpdateCheck tests "F.izvorPodataka". Renaming this field requires renaming it
			// there too. "M" (state matura) is the default.
			FormField izvorPodatakaRazredFF=ComboBoxFormFieldFactory.createComboBoxFormField("F.izvorPodataka","","",10,valuesIP,displayValuesIP,"M",false, this);
			addFormField(izvorPodatakaRazredFF,studStudijVU.rezultatRazred.izvorPodataka);
			
			simpleLayoutAddNewline();
			


			// The first part of the application's academic year, and one of the three key fields
			// afterUpdateCheck requires together. Entering 2021 here makes afterFieldInput put
			// 2022 into F.akGodinaRazred2.
			FormField akGodinaRazredFF = new TextFormField("F.akGodinaRazred","Akademska godina","",4, this);
			addFormField(akGodinaRazredFF,studStudijVU.akGodinaRazred); 
			
			FormField akGodinaRazred2FF = new TextFormField("F.akGodinaRazred2","/","",4, this);
			addFormField(akGodinaRazred2FF,studStudijVU.rezultatRazred.akGodina2); 
			akGodinaRazred2FF.setUserDefinedReportLongName("/");
			
						
			// Exam term number, the second key field. Like the other two, it is bound to a column
			// of the record itself rather than to rezultatRazred.
			FormField rbrRokRazredFF = new TextFormField("F.rbrRokRazred","R.br. roka","",2, this);
			addFormField(rbrRokRazredFF,studStudijVU.rbrRokRazred); 
			
			FormField rbrPrijavaRazredFF = new TextFormField("F.rbrPrijavaRazred","R.br. prijave","",6, this);
			addFormField(rbrPrijavaRazredFF,studStudijVU.rbrPrijavaRazred); 
			
			simpleLayoutAddNewline();

			// The programme-element code cannot be changed on update, and afterUpdateCheck sets it
			// to null whenever the application key is incomplete.
			FormField sifSmjerRazredFF=new TextFormField("F.sifSmjerRazred","Element strukt. studija","",3, this);
			addFormField(sifSmjerRazredFF,studStudijVU.sifSmjerRazred);
			sifSmjerRazredFF.setUpdateEnabled(false);
			
			FormField smjerNazSmjerFF=new TextFormField("F.smjerNazSmjer","","",36, this);
			addFormField(smjerNazSmjerFF,studStudijVU.rezultatRazred.smjer.nazSmjer);
			
			String[] valuesNacin = {"R","I","Z","C"};
			String[] displayValuesNacin = {"Redovni","Izvanredni","Razlikovni","Cjeloživotno učenje"};
			FormField smjerNacinIzvedbeFF=ComboBoxFormFieldFactory.createComboBoxFormField("F.smjerNacinIzvedbe","","",5,valuesNacin,displayValuesNacin,"R",false, this);
			addFormField(smjerNacinIzvedbeFF,studStudijVU.rezultatRazred.smjer.nacinIzvedbe);	
			
			// The stored values run "2","1" against Da/Ne, and the default "1" therefore shows as
			// Ne.
			String[] valuesParalelni={"2","1"};			 

			FormField upisParalelnogESSFF=ComboBoxFormFieldFactory.createComboBoxFormField("F.upisParalelnogESS","Upisuje se paralelno s drugim","",3,valuesParalelni,dispValDaNe,new Icon[]{yesIcon,noIcon},"1",false,false, this);
			addFormField(upisParalelnogESSFF,studStudijVU.rezultatRazred.smjer.upisParalelnogESS);
			
			simpleLayoutAddNewline();
			
			FormField sifRazStudijFF = new TextFormField("F.sifRazStudij","Razina studija","",3, this);
			addFormField(sifRazStudijFF,studStudijVU.rezultatRazred.smjer.sifRazStudij); 
			sifRazStudijFF.setDefaultToolTip("Šifra razine studija");
			
			FormField nazRazStudijFF = new TextFormField("F.nazRazStudij","","",24, this);
			addFormField(nazRazStudijFF,studStudijVU.rezultatRazred.smjer.razStudij.nazRazStudij);
			nazRazStudijFF.setDefaultToolTip("Naziv razine studija");
			
			FormField nazVrStudijFF = new TextFormField("F.nazVrStudij","","",11, this);
			addFormField(nazVrStudijFF,studStudijVU.rezultatRazred.smjer.razStudij.vrStudij.nazVrStudij); 
			nazVrStudijFF.setDefaultToolTip("Naziv vrste studija");
			
			simpleLayoutAddSpaces(5);
						
			String[] valModel = {"1","2"};
			String[] dispValModel = {"Prema nastavnom programu","Upis predmeta prema preduvjetima"};

			// "1" (by curriculum) is the default model. The choice is bound to the attached smjer
			// record, not to the study record.
			FormField modelStudijFF=ComboBoxFormFieldFactory.createComboBoxFormField("F.modelStudij","Model upisa","",17,valModel,dispValModel,"1",false, this);
			addFormField(modelStudijFF,studStudijVU.rezultatRazred.smjer.modelStudij);

			FormField jePDSparalelniStudijFF= new TextFormField("F.jePDSparalelniStudij", "","",1, this);
			addFormField(jePDSparalelniStudijFF,studStudijVU.jePDSparalelniStudij,false);
		}
	}

	/**
	 * Reacts only when the focused field is the application year and it holds a value. The second
	 * year is set to the first plus one; for example 2019 gives 2020. wrapperToForm then
	 * redisplays the wrapper's values. Input in any other field does nothing here.
	 */
	public void afterFieldInput() {
		if (isFocusedField("F.akGodinaRazred") && !studStudijVU.akGodinaRazred.isNull()) {
			setValue(getFormField("F.akGodinaRazred2"), studStudijVU.akGodinaRazred.getIntValue()+1);
			wrapperToForm();
		}
	}

	/**
	 * The application is keyed by academic year, exam term number and application number. It is
	 * checked only when the application block is built.
	 */
	@Override
	public boolean afterUpdateCheck(){
		if (podaciORazredbenom==false) return true;
		// All three key fields are set. The record is accepted only if the data source was filled,
		// which the alert says happens when the application is fetched from the auxiliary table
		// opened from those fields.
		if (!getFormField("F.akGodinaRazred").getWrapperField().isNull() && 
				!getFormField("F.rbrRokRazred").getWrapperField().isNull() &&
				!getFormField("F.rbrPrijavaRazred").getWrapperField().isNull()
		){
			if (getFormField("F.izvorPodataka").getWrapperField().isNull()) {
				setMessage(
						"Podatke o prijavi na državnu maturu/razredbeni postupak\n"+
						"potrebno je dohvatiti iz odgovarajuće pomoćne tablice,\n"+
						"koju je moguće otvoriti u poljima koja se odnose na prijavu.\n",
						Message.ALERT);
				// Focus returns to the application year so that the user can reopen the lookup
				// from there.
				moveFocus(getFormField("F.akGodinaRazred"));
				return false;
			}
		} else {
			// Not all key fields are set, so the programme code and data source are cleared before
			// deciding. The clearing is kept even when the record is then rejected.
			studStudijVU.sifSmjerRazred.setNull();
			studStudijVU.rezultatRazred.izvorPodataka.setNull();
			wrapperToForm();
			// A partial key is rejected. For example, year 2021 with the term empty and
			// application 15 gives the alert and false, while all three empty passes with the
			// cleared values.
			if (!getFormField("F.akGodinaRazred").getWrapperField().isNull() || 
					!getFormField("F.rbrRokRazred").getWrapperField().isNull() ||
					!getFormField("F.rbrPrijavaRazred").getWrapperField().isNull()
			) {
				setMessage(
					"Ako se navode podaci o prijavi na državnu maturu/razredbeni postupak, \n"+
					"potrebno je navesti akademsku godinu, redni broj roka i broj prijave.\n\n"+
					"Podatke o prijavi na državnu maturu/razredbeni postupak\n"+
					"potrebno je dohvatiti iz odgovarajuće pomoćne tablice,\n"+
					"koju je moguće otvoriti u tim poljima.\n",
					Message.ALERT);
				return false;
			}
		}
		// Reached when the key was complete and sourced, or when it was entirely empty.
		return true;
	}
	
}
