// Stand-in for the outside forms framework: the user's settings, kept in a properties file
// (system property user.properties.file, default .isvu.properties in the home folder).
package hr.fer.zpm.app.standalone;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class UserPropertyManager {

	private static File file() {
		return new File(System.getProperty("user.properties.file", System.getProperty("user.home") + "/.isvu.properties"));
	}

	private static Properties load() {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(file())) {
			p.load(in);
		} catch (IOException e) {
			// no settings saved yet
		}
		return p;
	}

	/** "" when the property is not set. */
	public static String getUserProperty(String key) {
		return load().getProperty(key, "");
	}

	public static void setUserProperty(String key, String value) {
		Properties p = load();
		p.setProperty(key, value);
		try (OutputStream out = new FileOutputStream(file())) {
			p.store(out, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
