package com.igaworks.adpopcorn.activity.popup;

/**
 * The splash reward dialog's texts.
 */
public class PopupText {
	public static String totalRewardPreText = "Total reward";
}
