/*
 * Reads and writes single values in named SharedPreferences files through one lazily created
 * instance; each call names its own file and key.
 */
package com.igaworks.adpopcorn.cores;

import android.content.Context;

/**
 * The SDK's stored flags and values, by preference file and key.
 */
public class PreferenceHelper {
	private static PreferenceHelper instance;

	public static PreferenceHelper getInstance() {
		if (instance == null) {
			instance = new PreferenceHelper();
		}
		return instance;
	}

	public String getString(Context context, String prefsName, String key, String defVal) {
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defVal);
	}

	public boolean getBoolean(Context context, String prefsName, String key, boolean defVal) {
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, defVal);
	}

	/**
	 * apply() updates the in-memory values at once and writes to disk in the background, so a read
	 * right after sees the new value.
	 */
	public void putBoolean(Context context, String prefsName, String key, boolean value) {
		context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
	}
}
