package com.igaworks.adpopcorn.cores.common;

import android.content.Context;
import android.util.Log;

/**
 * The SDK's log: each line goes to the Android log at the priority the caller gives (2 verbose, 3 debug ...).
 */
public class Logger2 {
	public static void log(Context context, String tag, String message, int level) {
		Log.println(level, tag, message);
	}

	/** The line is prefixed with the calling method, the first frame of the trace. */
	public static void log(Context context, String tag, StackTraceElement[] stackTrace, String message, int level) {
		if (stackTrace != null && stackTrace.length > 0) {
			message = stackTrace[0].getClassName() + "." + stackTrace[0].getMethodName() + " : " + message;
		}
		Log.println(level, tag, message);
	}

	public static void print(Context context, String tag, String message, int level) {
		log(context, tag, message, level);
	}

	public static void i(Context context, String tag, String message, int level) {
		log(context, tag, message, level);
	}
}
