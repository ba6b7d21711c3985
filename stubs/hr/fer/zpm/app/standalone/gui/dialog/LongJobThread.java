// Stand-in for the outside forms framework: the job of a LongJobDialog; super.run() ends it.
package hr.fer.zpm.app.standalone.gui.dialog;

import java.awt.Cursor;

public class LongJobThread extends Thread {

	protected LongJobDialog dialog;
	volatile boolean stopped;

	public boolean isStopped() { return stopped; }

	public void setWaitCursor() { dialog.parentComponent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)); }

	public void setDefaultCursor() { dialog.parentComponent.setCursor(null); }

	public void run() { dialog.jobEnded(); }
}
