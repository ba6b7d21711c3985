// Stand-in for the outside forms framework: which child wrappers of a wrapper tree exist.
package hr.fer.zpm.db.wrapper;

public class RowWrapperExpandConstraint {

	private String[] paths = {};

	/** '|'-separated paths; a child exists where its path is listed or lies on a listed path. */
	public void setAttachPattern(String pattern) {
		paths = pattern.split("\\|");
	}

	boolean isAttached(String path) {
		for (String p : paths) {
			if ((p + "/").startsWith(path + "/")) return true;
		}
		return false;
	}
}
