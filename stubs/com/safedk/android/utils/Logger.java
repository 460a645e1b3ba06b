// Stand-in for SafeDK's com.safedk.android.utils.Logger (added by SafeDK's build step, not served): writes the
// injected call notes to the Android log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
