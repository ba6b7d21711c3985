// Stand-in for the outside forms framework: user settings (file: system property user.properties.file).
package hr.fer.zpm.app.standalone;

import java.io.*;
import java.util.Properties;

public class UserPropertyManager {

	private static final String FILE = System.getProperty("user.properties.file", System.getProperty("user.home") + "/.isvu.properties");

	private static Properties load() {
		Properties p = new Properties();
		try (FileReader in = new FileReader(FILE)) {
			p.load(in);
		} catch (IOException e) {
			// nothing saved yet
		}
		return p;
	}

	/** "" when not set. */
	public static String getUserProperty(String key) { return load().getProperty(key, ""); }

	public static void setUserProperty(String key, String value) {
		Properties p = load();
		p.setProperty(key, value);
		try (FileWriter out = new FileWriter(FILE)) {
			p.store(out, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
