/*
 * Event-bus message carrying a tab index that is fixed at construction.
 */
package kr.co.talvatix.android.couple.eventbus.msg;

public class MoveMainTabEvent {

	private int tabIndex;

	public MoveMainTabEvent(int tabIndex) {
		this.tabIndex = tabIndex;
	}

	public int getTabIndex() {
		return tabIndex;
	}

}
