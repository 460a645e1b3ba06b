package com.teltatro.qbonsdk.data;

import com.teltatro.qbonsdk.style.StyleSetCreator;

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

}
