package droom.daro.a.bid.log;

import android.util.Log;

import org.prebid.mobile.LogUtil;

public abstract class BidLogger {
    /**
     * The stack trace is appended after the builder's existing text, and str is passed as the tag.
     */
    public static void logError(Exception exception, StringBuilder stringBuilder, String str) {
        stringBuilder.append(Log.getStackTraceString(exception));
        LogUtil.error(str, stringBuilder.toString());
    }
}
