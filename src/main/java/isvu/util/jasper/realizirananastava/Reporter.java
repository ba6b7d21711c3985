package isvu.util.jasper.realizirananastava;

import java.io.*;
import java.util.HashMap;
import java.util.List;

import net.sf.jasperreports.engine.*;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class Reporter {

	/** Compiles the jrxml from the class path, fills it with the beans and saves the PDF. */
	public static void generatePdfReportToFile(String jrxmlPath, String pdfPath, List<?> podaci) throws JRException, IOException {
		try (InputStream jrxml = Reporter.class.getClassLoader().getResourceAsStream(jrxmlPath)) {
			JasperPrint print = JasperFillManager.fillReport(JasperCompileManager.compileReport(jrxml),
					new HashMap<String, Object>(), new JRBeanCollectionDataSource(podaci));
			JasperExportManager.exportReportToPdfFile(print, pdfPath);
		}
	}
}
