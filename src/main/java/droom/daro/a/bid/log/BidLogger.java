package droom.daro.a.bid.log;

import android.util.Log;

import org.prebid.mobile.LogUtil;

public abstract class BidLogger {
    /**
     * The stack trace is appended after the builder's existing text, and tag is passed to LogUtil as the tag.
     */
    public static void logError(Exception exception, StringBuilder stringBuilder, String tag) {
        stringBuilder.append(Log.getStackTraceString(exception));
        LogUtil.error(tag, stringBuilder.toString());
    }
}
