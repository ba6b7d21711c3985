/*
 * Builds the start window, a single column of buttons that each open one screen. The student-study
 * button builds its frame inline. The other two load a frame class by name and show an error when
 * loading fails.
 */
package isvu.app.standalone;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

import isvu.app.standalone.gui.form.stud.StudStudijVUForm;

import java.awt.GridLayout;

import javax.swing.*;

/**
 * The main window: it opens the student enrolment screen and the realised-teaching screens.
 */
public class IsvuStandalone {

	public static JFrame createMainFrame() {
		JFrame main = new JFrame("ISVU");
		GUIApplicationContext.setMainFrame(main);
		// Zero rows and one column make each added button a new row, in the order the buttons are
		// added.
		main.setLayout(new GridLayout(0, 1));
		JButton stud = new JButton("Studij studenta na visokom učilištu");
		main.add(stud);
		stud.addActionListener(e -> new ClassicFormFrame() {
			protected void init() {
				StudStudijVUForm form = new StudStudijVUForm(this);
				addForm(form);
				addFrameComponent(form);
			}
		}.open("studStudijVU", "Studij studenta na visokom učilištu"));
		open(main, "Realizirana nastava na predmetima smjera", "IzvRealiziranaNastavaSmjerMDFrame");
		open(main, "Realizirana nastava po izvođačima", "RealiziranaNastavaIzvodjacFrame");
		main.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		main.pack();
		// This comes after pack, so the window is centred on screen using its final size.
		main.setLocationRelativeTo(null);
		return main;
	}

	/** A button that opens the frame by its class name. */
	private static void open(JFrame main, String title, String frame) {
		JButton b = new JButton(title);
		b.addActionListener(e -> {
			try {
				// For example, RealiziranaNastavaIzvodjacFrame loads
				// isvu.app.standalone.gui.frame.nasplan.RealiziranaNastavaIzvodjacFrame, and the
				// short name is also passed to open as the frame's name.
				ClassicFormFrame.newFrame("isvu.app.standalone.gui.frame.nasplan." + frame).open(frame, title);
			} catch (ReflectiveOperationException ex) {
				MessageDialog.error(main, "Prozor " + title + " nije dostupan.");
			}
		});
		main.add(b);
	}

	public static void main(String[] args) {
		// Builds and shows the window on the Swing event thread.
		SwingUtilities.invokeLater(() -> createMainFrame().setVisible(true));
	}
}
