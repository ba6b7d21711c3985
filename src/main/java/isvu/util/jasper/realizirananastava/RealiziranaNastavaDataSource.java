/*
 * Bundles the values a report shows once with its rows. These values are nadOrgJed, orgJed and the
 * period bounds datumOd and datumDo, all as strings. Each row is a RealiziranaNastavaSati or a
 * subclass of it. Every field is set once in the constructor. The list is stored as passed, not
 * copied.
 */
package isvu.util.jasper.realizirananastava;

import java.util.List;

public class RealiziranaNastavaDataSource {

	private final String nadOrgJed, orgJed, datumOd, datumDo;
	private final List<? extends RealiziranaNastavaSati> podaci;

	public RealiziranaNastavaDataSource(String nadOrgJed, String orgJed, String datumOd, String datumDo,
			List<? extends RealiziranaNastavaSati> podaci) {
		this.nadOrgJed = nadOrgJed;
		this.orgJed = orgJed;
		this.datumOd = datumOd;
		this.datumDo = datumDo;
		this.podaci = podaci;
	}

	public String getNadOrgJed() { return nadOrgJed; }

	public String getOrgJed() { return orgJed; }

	public String getDatumOd() { return datumOd; }

	public String getDatumDo() { return datumDo; }

	public List<? extends RealiziranaNastavaSati> getPodaci() { return podaci; }
}
