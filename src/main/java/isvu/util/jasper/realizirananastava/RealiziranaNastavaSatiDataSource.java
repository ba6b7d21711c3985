/*
 * A RealiziranaNastavaDataSource that accepts plain RealiziranaNastavaSati rows and passes all
 * arguments unchanged to the parent.
 */
package isvu.util.jasper.realizirananastava;

import java.util.List;

public class RealiziranaNastavaSatiDataSource extends RealiziranaNastavaDataSource {

	public RealiziranaNastavaSatiDataSource(String nadOrgJed, String orgJed, String datumOd, String datumDo,
			List<RealiziranaNastavaSati> podaci) {
		super(nadOrgJed, orgJed, datumOd, datumDo, podaci);
	}
}
