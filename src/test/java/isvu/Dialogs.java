/*
 * Drives the Swing GUI from a second thread, answering modal dialogs while an action runs. For
 * each step in order, answer waits for a new showing dialog whose title matches. It records that
 * dialog's labels and field texts, fills fields or a file chooser, and presses a button. open
 * clicks a main-frame button by index and returns the form frame that appeared. button finds a
 * button by part of its text, and closeAll disposes every window between tests.
 */
package isvu;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import isvu.app.standalone.IsvuStandalone;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import javax.swing.*;
import javax.swing.text.JTextComponent;

/** Answers the modal dialogs an action opens, as a user would. */
public class Dialogs {

	/** Runs the action, answering a dialog per step {title part, button, texts for its fields or file}; returns their texts. */
	public static List<String> answer(Runnable action, String[]... steps) throws Exception {
		// Filled by the answering thread and read only after join, which makes those writes
		// visible to the caller.
		List<String> shown = new ArrayList<String>();
		// Dialogs already handled, so a later step cannot take a dialog that an earlier step
		// answered and that is still showing.
		List<Window> seen = new ArrayList<Window>();
		Thread answering = new Thread(() -> {
			for (String[] step : steps) {
				Dialog d = null;
				// Polls every 50 ms until a matching dialog shows. With no match it never ends,
				// and only a test timeout stops it.
				while (d == null) {
					for (Window w : Window.getWindows()) {
						// An empty title part, as in {"", "OK"}, matches any title, since every
						// string contains the empty string. When several dialogs match, the last
						// in Window.getWindows() order is taken.
						if (w instanceof Dialog && w.isShowing() && !seen.contains(w) && ((Dialog) w).getTitle().contains(step[0])) d = (Dialog) w;
					}
					LockSupport.parkNanos(50000000);
				}
				seen.add(d);
				String text = "";
				// step[0] and step[1] are the title part and the button, so field texts start at
				// index 2. Each text component, in component order, takes the next text.
				int field = 2;
				for (Component c : components(d)) {
					// components does not descend into a chooser, so it is handled whole. Its
					// current directory is recorded and step[2] becomes the selected file.
					if (c instanceof JFileChooser) {
						JFileChooser fc = (JFileChooser) c;
						text += fc.getCurrentDirectory();
						// Selection and approval are queued on the event dispatch thread.
						SwingUtilities.invokeLater(() -> {
							fc.setSelectedFile(new File(step[2]));
							fc.approveSelection();
						});
					} else if (c instanceof JLabel) {
						text += ((JLabel) c).getText() + "\n";
					} else if (c instanceof JTextComponent) {
						JTextComponent t = (JTextComponent) c;
						// Fields beyond the supplied texts keep their content. The text read back
						// below is the value after this setText.
						if (field < step.length) t.setText(step[field++]);
						try {
							text += t.getDocument().getText(0, t.getDocument().getLength()) + "\n";
						} catch (javax.swing.text.BadLocationException e) {
							throw new IllegalStateException(e);
						}
					}
				}
				shown.add(text);
				// An empty button part leaves the dialog to close by itself, as when approving the
				// file chooser ends it. Either way the step waits until the dialog is hidden.
				if (!step[1].isEmpty()) SwingUtilities.invokeLater(button(d, step[1])::doClick);
				while (d.isShowing()) LockSupport.parkNanos(50000000);
			}
		});
		// The answerer starts first because the action may block in a modal dialog until that
		// dialog is answered.
		answering.start();
		action.run();
		// Returns only after every step is answered and its dialog has closed.
		answering.join();
		return shown;
	}

	/** Opens the main window's screen by its button's index; returns the screen. */
	public static ClassicFormFrame open(int screen) {
		((JButton) IsvuStandalone.createMainFrame().getContentPane().getComponent(screen)).doClick();
		// Returns the first showing ClassicFormFrame in window order, or null when none shows.
		for (Window w : Window.getWindows()) if (w instanceof ClassicFormFrame && w.isShowing()) return (ClassicFormFrame) w;
		return null;
	}

	public static void closeAll() {
		// Disposes every window the JVM lists, the main frame included, so the next test starts
		// with no open dialogs.
		for (Window w : Window.getWindows()) w.dispose();
	}

	/** The first button in the container whose text holds the given part. */
	public static AbstractButton button(Container container, String part) {
		for (Component c : components(container)) {
			// Searches depth-first through nested containers and returns the first match in that
			// order.
			if (c instanceof AbstractButton && ((AbstractButton) c).getText().contains(part)) return (AbstractButton) c;
		}
		return null;
	}

	private static List<Component> components(Container c) {
		List<Component> l = new ArrayList<Component>();
		for (Component child : c.getComponents()) {
			l.add(child);
			// Skips the inside of a JFileChooser, so its inner labels, fields and buttons are
			// neither recorded, filled nor found by button.
			if (child instanceof Container && !(child instanceof JFileChooser)) l.addAll(components((Container) child));
		}
		return l;
	}
}
