package com.igaworks.adpopcorn.cores;

import android.content.Context;

/**
 * The popup ad's view of the SDK: its staging switch and its action log.
 */
public class SdkConfig {
	public static boolean IS_STAGING = false;
	private final Context context;

	private SdkConfig(Context context) {
		this.context = context;
	}

	public static SdkConfig getInstance(Context context) {
		return new SdkConfig(context);
	}

	public void logEvent(String actionName, String additionalInfo) {
		AdPopcornConfig.getInstance(context).collectAction(actionName, additionalInfo);
	}
}
