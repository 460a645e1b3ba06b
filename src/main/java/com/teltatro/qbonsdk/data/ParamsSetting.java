package com.teltatro.qbonsdk.data;

import com.teltatro.qbonsdk.style.StyleSetCreator;

import org.apache.http.HttpHost;

/**
 * 工具參數設定資訊
 * ParamsSetting</BR>
 */
public class ParamsSetting {

	/**
	 * Read when SolomoSelf and SolomoPopup instances are built, so changes affect only instances
	 * created afterwards.
	 */
	public static boolean debugMode = false;

	/**
	 * Global mutable state shared by every Model instance.
	 */
	public static String appId = "";
	public static String appSecret = "";
	
	public static StyleSetCreator.Style defaultStyle = StyleSetCreator.Style.DEFAULT;

	/**
	 * When set, every API request goes to this host instead of the one in its URL (for a local
	 * stand-in of the offer server).
	 */
	public static HttpHost apiHost = null;

}
