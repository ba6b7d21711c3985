/*
 * Modal dialog asking for a period. Prihvati parses both text fields and closes the dialog, while
 * Odustani or closing the window leaves it canceled. The caller shows the dialog, then reads
 * isCanceled and the two dates.
 */
package isvu.app.standalone.gui.util;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.*;

/** Modal dialog for a report's period, dates as dd.MM.yyyy; a date left empty is null. */
public class OdaberiPeriodDialog extends JDialog {

	private final JTextField od = new JTextField(8), doDatuma = new JTextField(8);
	/**
	 * Starts as true, and only a Prihvati where both dates parse clears it.
	 */
	private boolean canceled = true;
	private Calendar datumOd, datumDo;

	public OdaberiPeriodDialog(Frame owner, String title) {
		super(owner, title, true);
		setLayout(new FlowLayout());
		add(new JLabel("Od"));
		add(od);
		add(new JLabel("do"));
		add(doDatuma);
		JButton prihvati = new JButton("Prihvati"), odustani = new JButton("Odustani");
		prihvati.addActionListener(e -> {
			try {
				datumOd = parse(od);
				// On a parse error the dialog stays open and canceled stays true, even though
				// datumOd may already hold the new value.
				datumDo = parse(doDatuma);
				canceled = false;
				dispose();
			} catch (ParseException ex) {
				JOptionPane.showMessageDialog(this, "Datum se upisuje kao dd.mm.gggg.");
			}
		});
		odustani.addActionListener(e -> dispose());
		add(prihvati);
		add(odustani);
		pack();
	}

	private static SimpleDateFormat format() {
		SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
		// Strict parsing rejects an impossible day, such as 31 in February, instead of rolling it
		// into the next month.
		sdf.setLenient(false);
		return sdf;
	}

	private static Calendar parse(JTextField field) throws ParseException {
		if (field.getText().isBlank()) return null;
		Calendar c = Calendar.getInstance();
		c.setTime(format().parse(field.getText().trim()));
		return c;
	}

	/**
	 * Both arguments must be non-null. This fills only the text fields; the getters change only
	 * after Prihvati.
	 */
	public void setDates(Calendar od, Calendar doDatuma) {
		this.od.setText(format().format(od.getTime()));
		this.doDatuma.setText(format().format(doDatuma.getTime()));
	}

	public boolean isCanceled() { return canceled; }

	public Calendar getDatumOd() { return datumOd; }

	public Calendar getDatumDo() { return datumDo; }
}
