/*
 * Thin wrapper over one private SharedPreferences file: the put methods write a single key and
 * commit synchronously. The getters return 0, an empty string or false for missing keys, so a
 * missing key reads the same as a stored default.
 */
package com.teltatro.qbonsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpInfo {

	private SharedPreferences sp;
	
	public SpInfo(Context context) {
		sp = context.getSharedPreferences("qbon_sp_key", Context.MODE_PRIVATE);
	}
	
	public void putString2(String key, String value) {
		sp.edit().putString(key, value).commit();
	}
	
	public void putInt2(String key, int value) {
		sp.edit().putInt(key, value).commit();
	}
	
	public void putBoolean2(String key, boolean value) {
		sp.edit().putBoolean(key, value).commit();
	}
	
	public void putLong2(String key, long value) {
		sp.edit().putLong(key, value).commit();
	}
	
	
	
	public int getInt(String key) {
		return sp.getInt(key, 0);
	}
	
	public String getString(String key) {
		return sp.getString(key, "");
	}
	
	public long getLong(String key) {
		return sp.getLong(key, 0);
	}

	public boolean getBoolean(String key) {
		return sp.getBoolean(key, false);
	}
}
