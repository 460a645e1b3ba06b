/*
 * Passes plug-in log lines straight to Logger2 with the same tag and level.
 */
package com.igaworks.adpopcorn.cores.common;

import android.content.Context;

/**
 * The plug-ins' log.
 */
public class PluginLog {
	public static void log(Context context, String tag, String message, int level) {
		Logger2.log(context, tag, message, level);
	}
}
