package kr.co.talvatix.android.couple.feature.common;

import android.app.Activity;

import com.googlecode.totallylazy.Option;

import kr.co.talvatix.android.couple.feature.ActionHandler;

public abstract class CommonUtils {

    public static String createMarketUriString(String packageName) {
        return "market://details?id=" + packageName;
    }

    /**
     * A web page's in-app link (between://) opens its screen instead of loading; other URLs are
     * left to the web view (none).
     */
    public static Option<Boolean> handleWebViewOverrideCommonUrl(Activity activity, String url) {
        if (url != null && url.startsWith("between://")) {
            ActionHandler.handleUrl(activity, url);
            return Option.option(true);
        }
        return Option.option(null);
    }
}
