package isvu.app.standalone.gui.util;

import java.awt.Frame;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog for the period of a report, dates as dd.MM.yyyy. A date left empty is null.
 */
public class OdaberiPeriodDialog extends JDialog {

	private final JTextField od = new JTextField(8);
	private final JTextField doDatuma = new JTextField(8);
	private boolean canceled = true;
	private Calendar datumOd, datumDo;

	public OdaberiPeriodDialog(Frame owner, String title) {
		super(owner, title, true);
		JPanel panel = new JPanel();
		panel.add(new JLabel("Od"));
		panel.add(od);
		panel.add(new JLabel("do"));
		panel.add(doDatuma);
		JButton prihvati = new JButton("Prihvati");
		prihvati.addActionListener(e -> {
			try {
				datumOd = parse(od);
				datumDo = parse(doDatuma);
				canceled = false;
				dispose();
			} catch (ParseException ex) {
				JOptionPane.showMessageDialog(this, "Datum se upisuje kao dd.mm.gggg.", getTitle(), JOptionPane.WARNING_MESSAGE);
			}
		});
		JButton odustani = new JButton("Odustani");
		odustani.addActionListener(e -> dispose());
		panel.add(prihvati);
		panel.add(odustani);
		setContentPane(panel);
		pack();
	}

	private static SimpleDateFormat format() {
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
		sdf.setLenient(false);
		return sdf;
	}

	private static Calendar parse(JTextField field) throws ParseException {
		if (field.getText().isBlank()) return null;
		Calendar c = Calendar.getInstance();
		c.setTime(format().parse(field.getText().trim()));
		return c;
	}

	public void setDates(Calendar od, Calendar doDatuma) {
		this.od.setText(format().format(od.getTime()));
		this.doDatuma.setText(format().format(doDatuma.getTime()));
	}

	public boolean isCanceled() {
		return canceled;
	}

	public Calendar getDatumOd() {
		return datumOd;
	}

	public Calendar getDatumDo() {
		return datumDo;
	}
}
