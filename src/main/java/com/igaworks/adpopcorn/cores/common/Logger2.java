package com.igaworks.adpopcorn.cores.common;

import android.content.Context;
import android.util.Log;

/**
 * The SDK's log: each line goes to the Android log at the priority the caller gives (2 verbose, 3 debug ...; 0 for
 * failures, logged as errors).
 */
public class Logger2 {
	public static void log(Context context, String tag, String message, int level) {
		Log.println(level < Log.VERBOSE ? Log.ERROR : level, tag, message);
	}

	/** The line is prefixed with the calling method, the first frame of the trace. */
	public static void log(Context context, String tag, StackTraceElement[] stackTrace, String message, int level) {
		if (stackTrace != null && stackTrace.length > 0) {
			message = stackTrace[0].getClassName() + "." + stackTrace[0].getMethodName() + " : " + message;
		}
		log(context, tag, message, level);
	}

	public static void print(Context context, String tag, String message, int level) {
		log(context, tag, message, level);
	}

	public static void printStackLog(Context context, String tag, StackTraceElement[] stackTrace, String message, int level) {
		log(context, tag, stackTrace, message, level);
	}

	/** A warning for the app's developer. */
	public static void printMessage(String message, Context context) {
		Log.w("IGAW_ADPOPCORN", message);
	}
}
