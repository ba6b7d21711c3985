// Stand-in for the outside forms framework: two frame components, one above the other.
package hr.fer.zpm.app.standalone.gui.frame;

import javax.swing.*;

public class SplitFrameContainer extends JSplitPane {

	public SplitFrameContainer() {
		super(VERTICAL_SPLIT);
	}

	public void addTopFrameComponent(JComponent c) {
		setTopComponent(c);
	}

	public void addBottomFrameComponent(JComponent c) {
		setBottomComponent(c);
	}
}
