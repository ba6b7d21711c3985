package isvu;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/** Answers the modal dialogs an action opens, as a user would. */
public class Dialogs {

	/**
	 * Runs the action while answering, in turn, one dialog per step: {title part, button, texts...}. The texts
	 * go into the dialog's text fields in order; in a file chooser the first is the file chosen. Returns the
	 * text each answered dialog showed (a file chooser: its starting folder).
	 */
	public static List<String> answer(Runnable action, String[]... steps) throws InterruptedException {
		List<String> shown = new ArrayList<String>();
		Set<Window> seen = new HashSet<Window>();
		Thread answering = new Thread(() -> {
			for (String[] step : steps) {
				Dialog d = null;
				while (d == null) {
					for (Window w : Window.getWindows()) {
						if (w instanceof Dialog && w.isShowing() && !seen.contains(w) && ((Dialog) w).getTitle().contains(step[0])) d = (Dialog) w;
					}
					sleep();
				}
				seen.add(d);
				Dialog dialog = d;
				List<Component> all = components(d);
				StringBuilder text = new StringBuilder();
				int field = 2;
				for (Component c : all) {
					if (c instanceof JFileChooser) {
						JFileChooser fc = (JFileChooser) c;
						text.append(fc.getCurrentDirectory().getPath());
						SwingUtilities.invokeLater(() -> {
							fc.setSelectedFile(new File(step[2]));
							fc.approveSelection();
						});
					} else if (c instanceof JLabel) {
						text.append(((JLabel) c).getText()).append('\n');
					} else if (c instanceof JTextComponent) {
						Document doc = ((JTextComponent) c).getDocument();
						if (field < step.length) ((JTextComponent) c).setText(step[field++]);
						try {
							text.append(doc.getText(0, doc.getLength())).append('\n');
						} catch (BadLocationException e) {
							throw new IllegalStateException(e);
						}
					}
				}
				shown.add(text.toString());
				for (Component c : all) {
					if (c instanceof AbstractButton && step[1].equals(((AbstractButton) c).getText())) {
						SwingUtilities.invokeLater(((AbstractButton) c)::doClick);
					}
				}
				while (dialog.isShowing()) sleep();
			}
		});
		answering.start();
		action.run();
		answering.join();
		return shown;
	}

	/** The first button in the container whose text holds the given part. */
	public static AbstractButton button(Container container, String part) {
		for (Component c : components(container)) {
			if (c instanceof AbstractButton && ((AbstractButton) c).getText().contains(part)) return (AbstractButton) c;
		}
		return null;
	}

	private static List<Component> components(Container c) {
		List<Component> l = new ArrayList<Component>();
		for (Component child : c.getComponents()) {
			l.add(child);
			if (child instanceof Container && !(child instanceof JFileChooser)) l.addAll(components((Container) child));
		}
		return l;
	}

	private static void sleep() {
		try {
			Thread.sleep(50);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}
}
