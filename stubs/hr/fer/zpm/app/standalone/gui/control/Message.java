// Stand-in for the outside forms framework: kinds of form messages.
package hr.fer.zpm.app.standalone.gui.control;

public class Message {

	public static final int ALERT = 64;
}
