// Stand-in for the outside forms framework: the state of a form.
package hr.fer.zpm.app.standalone.gui.form;

public class Fsa {

	/** 0 no rows, 1 browsing fetched rows, 2 query, 3 insert, 4 update. */
	int state;
	/** A detail whose master has no row. */
	boolean disabled;

	public int getState() { return state; }

	public boolean isDataState() { return state == 1 || state == 4; }

	public boolean isStableState() { return state <= 1; }

	public boolean isDisabled() { return disabled; }
}
