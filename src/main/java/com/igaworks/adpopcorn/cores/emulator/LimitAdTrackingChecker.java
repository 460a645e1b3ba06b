package com.igaworks.adpopcorn.cores.emulator;

import android.content.Context;

import com.igaworks.adpopcorn.cores.ImpressionManager;

/**
 * Whether the user limited ad tracking, as the last advertising id lookup stored it.
 */
public class LimitAdTrackingChecker {
	public static boolean check(Context context) {
		return ImpressionManager.getInstance().getBoolean2(context, "adpopcorn_parameter", "optout_enabled", false);
	}
}
