package com.igaworks.adpopcorn.cores.common;

import android.content.Context;

import com.igaworks.adpopcorn.cores.ImpressionManager;

/**
 * Keeps the advertising id the server last asked the SDK to reset under.
 */
public class ResetHelper {
	public static void reset(Context context) {
		ImpressionManager manager = ImpressionManager.getInstance();
		manager.putString(context, "adpopcorn_parameter", "reset_adid",
				manager.getString2(context, "adpopcorn_parameter", "google_ad_id", ""));
	}

	public static boolean isReset(Context context, String adid) {
		return adid.equals(ImpressionManager.getInstance().getString2(context, "adpopcorn_parameter", "reset_adid", ""));
	}
}
