package com.igaworks.adpopcorn.style;

/**
 * Keeps the tab style the next tab offerwall opens with (null: the SDK's own).
 */
public class ApStyleManager {
	private static APOfferwallTabInfo tabStyle;

	public static void setTabCustomOfferwallStyle(APOfferwallTabInfo tabInfo) {
		tabStyle = tabInfo;
	}

	public static APOfferwallTabInfo getTabCustomOfferwallStyle() {
		return tabStyle;
	}
}
