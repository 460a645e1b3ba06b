package com.igaworks.adpopcorn.style;

import android.graphics.Color;

/**
 * The offerwall's style values by key: what the app set (CustomStyleStore) first, else the SDK's default for the kind of key
 * (colours as "#RRGGBB", sizes in dp, opacities in percent, switches off).
 */
public class StyleManager {
	private static StyleManager instance;

	public static StyleManager getInstance() {
		if (instance == null) {
			instance = new StyleManager();
		}
		return instance;
	}

	private Object value(String key) {
		Object custom = CustomStyleStore.getInstance().custom.get(key);
		if (custom != null) {
			return custom;
		}
		if (key.endsWith("_COLOR")) {
			// the reward history button has the top bar's colour (no BTN_BG), the popup ad its texts on a dark shade
			return key.contains("BTN_BG") ? "#F5455B" : key.contains("BG") || key.contains("POPUP_AD")
					|| key.contains("BTN_TEXT") && !key.startsWith("REWARD_HISTORY") ? "#FFFFFF" : "#222222";
		}
		if (key.endsWith("_SIZE") && !key.endsWith("TEXT_SIZE")) {
			return key.endsWith("BTN_SIZE") ? new APSize(82, 28) : new APSize(24, 24);
		}
		if (key.endsWith("_OPACITY")) {
			return 100;
		}
		if (key.contains("TEXT_SIZE")) {
			return 14;
		}
		if (key.equals("TOP_BAR_HEIGHT")) {
			return 48;
		}
		if (key.endsWith("_DP") || key.endsWith("_PADDING")) {
			return 4;
		}
		return null;
	}

	public int getInt(String key) {
		Object v = value(key);
		if (v instanceof String) {
			return Color.parseColor((String) v);
		}
		return v instanceof Integer ? (Integer) v : 0;
	}

	public String getString(String key) {
		Object v = value(key);
		return v == null ? null : v.toString();
	}

	public boolean getBoolean(String key) {
		return Boolean.TRUE.equals(value(key));
	}

	public APSize getSize(String key) {
		return (APSize) value(key);
	}

	public int getStyleValue(String key) {
		return getInt(key);
	}

	public boolean isEnabled(String key) {
		return getBoolean(key);
	}
}
