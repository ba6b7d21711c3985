/*
 * Immutable holder of one person's general data and an academic year for a report. Each String
 * getter passes its value through s, so a null comes back as an empty string.
 */
package isvu.util.jasper.realizirananastava;

public class OpciPodaci {

	private final String oznOsoba, ime, prezime, titula, oib, aktivna, statOsobaUst, nazZvanje;
	private final Integer akGodina;

	public OpciPodaci(String oznOsoba, String ime, String prezime, String titula, String oib, String aktivna,
			String statOsobaUst, String nazZvanje, Integer akGodina) {
		this.oznOsoba = oznOsoba;
		this.ime = ime;
		this.prezime = prezime;
		this.titula = titula;
		this.oib = oib;
		this.aktivna = aktivna;
		this.statOsobaUst = statOsobaUst;
		this.nazZvanje = nazZvanje;
		this.akGodina = akGodina;
	}

	/** The report prints "" where a value is missing. */
	private static String s(String value) {
		return value == null ? "" : value;
	}

	public String getOznOsoba() { return s(oznOsoba); }

	public String getIme() { return s(ime); }

	public String getPrezime() { return s(prezime); }

	public String getTitula() { return s(titula); }

	public String getOib() { return s(oib); }

	public String getAktivna() { return s(aktivna); }

	public String getStatOsobaUst() { return s(statOsobaUst); }

	public String getNazZvanje() { return s(nazZvanje); }

	/**
	 * Not passed through s, so this may return null.
	 */
	public Integer getAkGodina() { return akGodina; }
}
