/*
 * A RealiziranaNastavaDataSource whose constructor accepts only RealiziranaNastavaNormaSati rows
 * and hands every argument unchanged to the parent.
 */
package isvu.util.jasper.realizirananastava;

import java.util.List;

public class RealiziranaNastavaNormaSatiDataSource extends RealiziranaNastavaDataSource {

	public RealiziranaNastavaNormaSatiDataSource(String nadOrgJed, String orgJed, String datumOd, String datumDo,
			List<RealiziranaNastavaNormaSati> podaci) {
		super(nadOrgJed, orgJed, datumOd, datumDo, podaci);
	}
}
