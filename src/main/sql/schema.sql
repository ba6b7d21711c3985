-- Tables, views and functions the program reads. Names are the wrappers' and fields'.

CREATE TABLE orgJed (sifOrgJed INT PRIMARY KEY, nazOrgJed VARCHAR, sifNadOrgJed INT, sifGenOrgJed INT,
	aktAkGodina INT);  -- aktAkGodina: a VU's current academic year
CREATE TABLE stud (JMBAG VARCHAR PRIMARY KEY, imeStud VARCHAR, prezStud VARCHAR);
CREATE TABLE studVU (sifVU INT, JMBAG VARCHAR, PRIMARY KEY (sifVU, JMBAG));
CREATE TABLE tipIndeks (oznTipIndeks VARCHAR PRIMARY KEY, opisTipIndeks VARCHAR);
CREATE TABLE posStat (sifPosStat INT PRIMARY KEY, nazPosStat VARCHAR);
CREATE TABLE studPosStat (JMBAG VARCHAR, sifPosStat INT, PRIMARY KEY (JMBAG, sifPosStat));
CREATE TABLE vrStudij (sifVrStudij INT PRIMARY KEY, nazVrStudij VARCHAR);
CREATE TABLE razStudij (sifRazStudij INT PRIMARY KEY, nazRazStudij VARCHAR, dugiNazivRazStudij VARCHAR, sifVrStudij INT);
CREATE TABLE smjer (sifVU INT, sifSmjer INT, nazSmjer VARCHAR, nacinIzvedbe VARCHAR, upisParalelnogESS VARCHAR,
	sifRazStudij INT, modelStudij VARCHAR, PRIMARY KEY (sifVU, sifSmjer));
CREATE TABLE rezultatRazred (akGodina INT, rbrRok INT, rbrPrijava INT, izvorPodataka VARCHAR, akGodina2 INT,
	sifVU INT, sifSmjer INT, PRIMARY KEY (akGodina, rbrRok, rbrPrijava));
CREATE TABLE studStudijVUPPU (sifVU INT, JMBAG VARCHAR, rbrStudijPPU INT, sifRazStudij INT, datUpisStudijPPU DATE,
	akGodinaUpisStudijPPU INT, PRIMARY KEY (sifVU, JMBAG, rbrStudijPPU));
CREATE TABLE prelazStudVU (sifVU INT, JMBAG VARCHAR, rbrPrelaz INT, sifVUPrel INT, datUpisVUPrel DATE,
	PRIMARY KEY (sifVU, JMBAG, rbrPrelaz));
CREATE TABLE studStudijVU (sifVU INT, JMBAG VARCHAR, paralelniStudij VARCHAR, oznGlavniStudij VARCHAR,
	mbrStudStudijVU VARCHAR, oznVrUpisniList VARCHAR, oznTipIndeks VARCHAR, datPravaDo DATE,
	razlogPrestanakPrava VARCHAR, serijskiBrojIndeksa VARCHAR, koristiPosStat VARCHAR, sifPosStat INT,
	ispravaTemeljZaUpis VARCHAR, akGodUpisStudNaVrStudij INT, studentGost VARCHAR, prosjekOcjenaZaStudij NUMERIC,
	tezinskiProsjekOcjenaZaStudij NUMERIC, saldoUkStudStudij NUMERIC, generacijaIspitPov INT,
	generacijaIspitPovDefault INT, nazSmjer VARCHAR, zadnjaAkGodina INT, zadnjaNastGodina INT, nazSmjerPrvi VARCHAR,
	prvaAkGodina INT, prvaNastGodina INT, rbrPrelaz INT, rbrStudijPPU INT, sifRazStudij INT,
	akGodinaRazred INT, rbrRokRazred INT, rbrPrijavaRazred INT, sifSmjerRazred INT, jePDSparalelniStudij VARCHAR,
	PRIMARY KEY (sifVU, JMBAG, paralelniStudij), FOREIGN KEY (sifVU, JMBAG) REFERENCES studVU);

CREATE TABLE nasProgSmjer (sifNasProgSmjer INT PRIMARY KEY, sifVU INT, sifSmjer INT, sifRazStudij INT, akGodina INT,
	akGodina2 INT);
CREATE TABLE pred (sifPred INT PRIMARY KEY, sifVU INT, nazPred VARCHAR, kratPred VARCHAR, sifNajUzaOrgJed INT,
	sifRazStudij INT);
CREATE TABLE kompIzvPredAkGod (sifPred INT, rbrIzvedba INT, rbrKompIzvPred INT, PRIMARY KEY (sifPred, rbrIzvedba, rbrKompIzvPred));
CREATE TABLE izvRealiziranaNastavaPredmetiSmjer (sifNasProgSmjer INT, sifVU INT, sifPred INT, rbrIzvedba INT,
	rbrKompIzvPred INT, rbrElUstNast INT, PRIMARY KEY (sifNasProgSmjer, sifPred, rbrIzvedba, rbrKompIzvPred));
-- Kinds of teaching; an hour of a kind counts as faktorNorma norm hours.
CREATE TABLE vrNast (oznVrNast VARCHAR PRIMARY KEY, nazVrNast VARCHAR, faktorNorma NUMERIC);
-- Realised teaching: the sessions held.
CREATE TABLE realiziranaNastava (sifVU INT, oznOsoba VARCHAR, akGodina INT, sifPred INT, oznVrNast VARCHAR,
	datum DATE, brojSati NUMERIC, brojStudenata INT, brojGrupa INT);

CREATE TABLE osoba (oznOsoba VARCHAR PRIMARY KEY, imeOsoba VARCHAR, prezOsoba VARCHAR, oib VARCHAR, ispisTitule VARCHAR,
	nazZvanje VARCHAR);
CREATE TABLE osobaVU (sifVU INT, oznOsoba VARCHAR, aktivna VARCHAR, statOsobaUst VARCHAR, PRIMARY KEY (sifVU, oznOsoba));
CREATE VIEW realiziranaNastavaIzvodjacGlava AS SELECT DISTINCT sifVU, akGodina FROM realiziranaNastava;
CREATE VIEW realiziranaNastavaIzvodjac AS
	SELECT DISTINCT sifVU, oznOsoba AS oznOsobaOdrzalaNastavu, akGodina AS akGodinaIzvKom FROM realiziranaNastava;

-- A teacher's hours per course and kind in the period, and their share (%) of all hours held there.
CREATE FUNCTION getSatiOdradjeneNastaveZaNastavnika(pSifVU INT, pOznOsoba VARCHAR, pAkGodina INT, pOd VARCHAR, pDo VARCHAR)
RETURNS TABLE (sifPred INT, nazPred VARCHAR, oznVrNast VARCHAR, nazVrNast VARCHAR, sumaSati NUMERIC, udio NUMERIC) AS $$
	SELECT r.sifPred, p.nazPred, r.oznVrNast, v.nazVrNast, SUM(r.brojSati),
		ROUND(100 * SUM(r.brojSati) / (SELECT SUM(a.brojSati) FROM realiziranaNastava a WHERE a.sifVU = r.sifVU
			AND a.akGodina = r.akGodina AND a.sifPred = r.sifPred AND a.oznVrNast = r.oznVrNast
			AND a.datum BETWEEN TO_DATE(pOd, 'DD.MM.YYYY') AND TO_DATE(pDo, 'DD.MM.YYYY')), 2)
	FROM realiziranaNastava r JOIN pred p ON p.sifPred = r.sifPred JOIN vrNast v ON v.oznVrNast = r.oznVrNast
	WHERE r.sifVU = pSifVU AND r.oznOsoba = pOznOsoba AND r.akGodina = pAkGodina
		AND r.datum BETWEEN TO_DATE(pOd, 'DD.MM.YYYY') AND TO_DATE(pDo, 'DD.MM.YYYY')
	GROUP BY r.sifVU, r.akGodina, r.sifPred, p.nazPred, r.oznVrNast, v.nazVrNast ORDER BY r.sifPred, r.oznVrNast
$$ LANGUAGE SQL;

-- The same with norm hours, the course's study level, and its most students and groups.
CREATE FUNCTION getNormaSatiOdradjeneNastaveZaNastavnika(pSifVU INT, pOznOsoba VARCHAR, pAkGodina INT, pOd VARCHAR, pDo VARCHAR)
RETURNS TABLE (sifPred INT, nazPred VARCHAR, oznVrNast VARCHAR, nazVrNast VARCHAR, sumaSati NUMERIC, sumaNormaSati NUMERIC,
	nazRazStudij VARCHAR, brojStudenata INT, brojGrupa INT) AS $$
	SELECT r.sifPred, p.nazPred, r.oznVrNast, v.nazVrNast, SUM(r.brojSati), SUM(r.brojSati * v.faktorNorma), z.nazRazStudij,
		MAX(r.brojStudenata), MAX(r.brojGrupa)
	FROM realiziranaNastava r JOIN pred p ON p.sifPred = r.sifPred JOIN vrNast v ON v.oznVrNast = r.oznVrNast
		LEFT JOIN razStudij z ON z.sifRazStudij = p.sifRazStudij
	WHERE r.sifVU = pSifVU AND r.oznOsoba = pOznOsoba AND r.akGodina = pAkGodina
		AND r.datum BETWEEN TO_DATE(pOd, 'DD.MM.YYYY') AND TO_DATE(pDo, 'DD.MM.YYYY')
	GROUP BY r.sifPred, p.nazPred, r.oznVrNast, v.nazVrNast, z.nazRazStudij ORDER BY r.sifPred, r.oznVrNast
$$ LANGUAGE SQL;

CREATE FUNCTION getOpciPodaciOsobeZaIzvjestajRealiziranaNastava(pSifVU INT, pOznOsoba VARCHAR)
RETURNS TABLE (oib VARCHAR, aktivna VARCHAR, statOsobaUst VARCHAR, nazZvanje VARCHAR, ispisTitule VARCHAR) AS $$
	SELECT o.oib, u.aktivna, u.statOsobaUst, o.nazZvanje, o.ispisTitule
	FROM osoba o LEFT JOIN osobaVU u ON u.oznOsoba = o.oznOsoba AND u.sifVU = pSifVU WHERE o.oznOsoba = pOznOsoba
$$ LANGUAGE SQL;
