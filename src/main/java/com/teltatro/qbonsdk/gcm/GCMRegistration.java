/*
 * Returns the registration id saved in app-private preferences, or an empty string when none has
 * been stored.
 */
package com.teltatro.qbonsdk.gcm;

import android.content.Context;
import android.content.SharedPreferences;

public class GCMRegistration {
	public static String getRegisterId(final Context context) {
		SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("qbon_c2dm_preference", Context.MODE_PRIVATE);
		return prefs.getString("qbon_register_id", "");
	}
}
