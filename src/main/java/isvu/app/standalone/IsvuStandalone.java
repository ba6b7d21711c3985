package isvu.app.standalone;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

import isvu.app.standalone.gui.form.stud.StudStudijVUForm;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The main window: it opens the student enrolment screen and the realised-teaching screens.
 */
public class IsvuStandalone {

	public static final String STUD_STUDIJ_VU = "Studij studenta na visokom učilištu";
	public static final String NASTAVA_SMJER = "Realizirana nastava na predmetima smjera";
	public static final String NASTAVA_IZVODJAC = "Realizirana nastava po izvođačima";

	public static JFrame createMainFrame() {
		JFrame main = new JFrame("ISVU");
		GUIApplicationContext.setMainFrame(main);
		JPanel panel = new JPanel(new GridLayout(0, 1, 8, 8));
		panel.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		JButton stud = new JButton(STUD_STUDIJ_VU);
		stud.addActionListener(e -> new ClassicFormFrame() {
			protected void init() {
				StudStudijVUForm form = new StudStudijVUForm(this);
				addForm(form);
				addFrameComponent(form);
			}
		}.open("studStudijVU", STUD_STUDIJ_VU));
		panel.add(stud);
		panel.add(frameButton(NASTAVA_SMJER, "isvu.app.standalone.gui.frame.nasplan.IzvRealiziranaNastavaSmjerMDFrame"));
		panel.add(frameButton(NASTAVA_IZVODJAC, "isvu.app.standalone.gui.frame.nasplan.RealiziranaNastavaIzvodjacFrame"));
		main.setContentPane(panel);
		main.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		main.pack();
		main.setLocationRelativeTo(null);
		return main;
	}

	private static JButton frameButton(String title, String className) {
		JButton b = new JButton(title);
		b.addActionListener(e -> {
			try {
				ClassicFormFrame.newFrame(className).open(className, title);
			} catch (ReflectiveOperationException ex) {
				MessageDialog.error(b, "Prozor " + title + " nije dostupan.");
			}
		});
		return b;
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> createMainFrame().setVisible(true));
	}
}
