package com.igaworks.adpopcorn.style;

import java.util.HashMap;
import java.util.Map;

/**
 * The offerwall style values the app sets itself (by style key), read before the SDK's own.
 */
public class CustomStyleStore {
	private static CustomStyleStore instance;
	final Map<String, Object> custom = new HashMap<String, Object>();

	public static CustomStyleStore getInstance() {
		if (instance == null) {
			instance = new CustomStyleStore();
		}
		return instance;
	}

	/** Drops every value the app set. */
	public void clear() {
		custom.clear();
	}

	public void putAll(Map<String, Object> values) {
		custom.putAll(values);
	}
}
