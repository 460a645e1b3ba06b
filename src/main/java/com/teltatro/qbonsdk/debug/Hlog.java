/*
 * Wraps android.util.Log in static methods that all log under the tag "HLog". Until init supplies
 * a non-null Context, every call prints a notice to standard output instead of logging. After
 * init, messages are logged only while the debug flag is true, and long messages are split so that
 * each piece goes out as its own log line.
 */
package com.teltatro.qbonsdk.debug;

import android.content.Context;
import android.util.Log;

public class Hlog {

	/**
	 * Only ever checked for null in logChunked, where it marks whether init has run.
	 */
	private static Context context;
	private static boolean debugEnabled;
	/**
	 * Messages longer than this are split, and each Log call gets at most this many characters.
	 */
	private static final int MAX_STRING_LENGTH = 3000;

	public static void init(Context context, boolean debugEnable) {
		Hlog.context = context;
		Hlog.debugEnabled = debugEnable;
	}

	public static void verbose(String value) {

		logChunked('v', "HLog", value);
	}

	public static void debug(String value) {

		logChunked('d', "HLog", value);
	}

	public static void error(String value) {

		logChunked('e', "HLog", value);
	}

	private static void logChunked(char type, String tag, String msg) {

		if (context == null) {
			System.out.println("DebugManager not init");
			return;
		}
		if (debugEnabled) {
			if (msg == null) {
				msg = "value is null";
			}
			if (msg.length() > MAX_STRING_LENGTH) {
				// Example: a 7000-character message gives chunkCount 2. It logs [0,3000), then
				// [3000,6000), then substring(6000), because 9000 >= 7000.
				int chunkCount = msg.length() / MAX_STRING_LENGTH;
				for (int i = 0; i <= chunkCount; i++) {
					int max = MAX_STRING_LENGTH * (i + 1);
					if (max >= msg.length()) {
						printLog(type, tag, msg.substring(MAX_STRING_LENGTH * i));
					} else {
						String str = msg.substring(MAX_STRING_LENGTH * i, max);
						printLog(type, tag, str);
					}
				}
			} else {
				printLog(type, tag, msg);
			}
		}
	}

	private static void printLog(char type, String tag, String msg) {

		// Only 'v', 'd', 'i', 'w' and 'e' map to a Log level; any other char logs nothing.
		switch (type) {
		case 'v':
			Log.v(tag, msg);
			break;
		case 'd':
			Log.d(tag, msg);
			break;
		case 'i':
			Log.i(tag, msg);
			break;
		case 'w':
			Log.w(tag, msg);
			break;
		case 'e':
			Log.e(tag, msg);
			break;
		default:
			break;
		} // end of switch

	}

}
