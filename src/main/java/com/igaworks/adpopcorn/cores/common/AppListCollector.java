/*
 * Posts the installed apps' package names as one JSON array unless the stored wait period is still
 * running.
 */
package com.igaworks.adpopcorn.cores.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.igaworks.adpopcorn.cores.AdPopcornConfig;
import com.igaworks.adpopcorn.cores.ImpressionManager;
import com.igaworks.adpopcorn.cores.network.ApiClient;

import org.json.JSONArray;

/**
 * Sends the installed apps' package names when the server asks for them, at most once per the period (hours) the
 * server's answer (request code 23) sets.
 */
public class AppListCollector {
	/**
	 * Stores the start time (ms) and period (hours) in the adpopcorn_parameter file;
	 * collectInstalledApps reads both back.
	 */
	public static void setCollectPeriod(Context context, long since, long periodHours) {
		ImpressionManager.getInstance().putLong(context, "adpopcorn_parameter", "collect_since", since);
		ImpressionManager.getInstance().putLong(context, "adpopcorn_parameter", "collect_period_hours", periodHours);
	}

	public static void collectInstalledApps(Context context, ApiClient.ApiResponseListener listener) {
		long since = ImpressionManager.getInstance().getLong2(context, "adpopcorn_parameter", "collect_since", 0L);
		long hours = ImpressionManager.getInstance().getLong2(context, "adpopcorn_parameter", "collect_period_hours", 0L);
		// A zero start time always sends. Example: since 1,000,000 and 24 hours end the wait at
		// 1,000,000 + 86,400,000 = 87,400,000 ms, so a call at 50,000,000 returns without sending.
		if (since > 0 && System.currentTimeMillis() < since + hours * 3600000L) {
			return;
		}
		JSONArray apps = new JSONArray();
		for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
			apps.put(app.packageName);
		}
		// Test mode picks the staging endpoint; the answer goes to the listener under request code
		// 23.
		new ApiClient(context).postArray(23, AdPopcornConfig.isTestMode
				? "https://api-staging.offerwall.example/ap/v1/sdk/behavior/action"
				: "https://api.offerwall.example/ap/v1/sdk/behavior/action", "installed_apps", apps, listener);
	}
}
