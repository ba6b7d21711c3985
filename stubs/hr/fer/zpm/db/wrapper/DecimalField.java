// Stand-in for the outside forms framework: a decimal column.
package hr.fer.zpm.db.wrapper;

import java.math.BigDecimal;

public class DecimalField extends WrapperField {

	protected Object norm(Object v) {
		return v instanceof BigDecimal ? v : new BigDecimal(v.toString().trim().replace(',', '.'));
	}
}
