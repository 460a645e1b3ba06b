package kr.co.talvatix.android.couple.feature.common;

import android.app.Activity;

import com.googlecode.totallylazy.Option;

public abstract class CommonUtils {

    public static String createMarketUriString(String packageName) {
        return "market://details?id=" + packageName;
    }

    /**
     * The links the app's web screens share, as {@link CommonUrlHandler} handles them.
     */
    public static Option<Boolean> handleWebViewOverrideCommonUrl(Activity activity, String url) {
        return CommonUrlHandler.handleWebViewOverrideCommonUrl(activity, url);
    }
}
