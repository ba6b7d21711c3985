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
	mbrStudStudijVU VARCHAR, oznVrUpisniList VARCHAR, oznTipIndeks VARCHAR REFERENCES tipIndeks, datPravaDo DATE,
	razlogPrestanakPrava VARCHAR, serijskiBrojIndeksa VARCHAR, koristiPosStat VARCHAR, sifPosStat INT REFERENCES posStat,
	ispravaTemeljZaUpis VARCHAR, akGodUpisStudNaVrStudij INT, studentGost VARCHAR, prosjekOcjenaZaStudij NUMERIC(5, 3),
	tezinskiProsjekOcjenaZaStudij NUMERIC(5, 3), saldoUkStudStudij NUMERIC(10, 2), generacijaIspitPov INT,
	generacijaIspitPovDefault INT, nazSmjer VARCHAR, zadnjaAkGodina INT, zadnjaNastGodina INT, nazSmjerPrvi VARCHAR,
	prvaAkGodina INT, prvaNastGodina INT, rbrPrelaz INT, rbrStudijPPU INT, sifRazStudij INT REFERENCES razStudij,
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
