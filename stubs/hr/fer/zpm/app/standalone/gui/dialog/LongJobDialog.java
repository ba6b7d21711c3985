// Stand-in for the outside forms framework: a modal dialog that runs a long job.
package hr.fer.zpm.app.standalone.gui.dialog;

import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.*;

import javax.swing.*;

public class LongJobDialog extends JDialog {

	protected Component parentComponent;
	private LongJobThread job;
	private final JProgressBar progress = new JProgressBar();
	private int result;
	private Object resultObject;

	/** kind 2 shows the progress of setMaxCount steps, other kinds only that the job runs. */
	public LongJobDialog(Frame owner, Component parent, String title, Object message, int kind) {
		super(owner, title, true);
		parentComponent = parent;
		if (message != null) add(message instanceof Component ? (Component) message : new JLabel(message.toString()), BorderLayout.NORTH);
		progress.setIndeterminate(kind != 2);
		add(progress);
		JButton stop = new JButton("Prekini");
		stop.addActionListener(e -> job.stopped = true);
		add(stop, BorderLayout.SOUTH);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowOpened(WindowEvent e) {
				job.start();
			}
		});
	}

	public void setJob(LongJobThread job) {
		this.job = job;
		job.dialog = this;
	}

	public void setMaxCount(int max) { progress.setMaximum(max); }

	public void startJob() {
		setSize(500, 120);
		setLocationRelativeTo(parentComponent);
		setVisible(true);
	}

	public void resetProgress() { progress.setValue(0); }

	public void updateProgress() { progress.setValue(progress.getValue() + 1); }

	public void finishProgress() { progress.setValue(progress.getMaximum()); }

	/** 0 done, -1 failed (the exception as result object), -99 stopped. */
	public void setResult(int result) { this.result = result; }

	public void setResultObject(Object resultObject) { this.resultObject = resultObject; }

	public void messageOK() { MessageDialog.information("Posao je završen.", getTitle()); }

	public void messageError() { MessageDialog.error(parentComponent, "Pogreška: " + resultObject, getTitle()); }

	void jobEnded() {
		SwingUtilities.invokeLater(() -> {
			dispose();
			if (result == 0) messageOK();
			else if (result == -99) MessageDialog.information("Posao je prekinut.", getTitle());
			else messageError();
		});
	}
}
