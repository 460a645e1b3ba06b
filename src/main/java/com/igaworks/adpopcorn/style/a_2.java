package com.igaworks.adpopcorn.style;

import java.util.HashMap;
import java.util.Map;

/**
 * The offerwall style values the app sets itself (by style key), read before the SDK's own.
 */
public class a_2 {
	private static a_2 instance;
	final Map<String, Object> custom = new HashMap<String, Object>();

	public static a_2 a() {
		if (instance == null) {
			instance = new a_2();
		}
		return instance;
	}

	/** Drops every value the app set. */
	public void b() {
		custom.clear();
	}

	public void b(Map<String, Object> values) {
		custom.putAll(values);
	}
}
