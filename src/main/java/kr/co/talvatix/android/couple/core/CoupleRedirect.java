package kr.co.talvatix.android.couple.core;

import android.content.Context;
import android.net.Uri;

/**
 * Pages outside the app that screens send the user to.
 */
public final class CoupleRedirect {

    /**
     * The notices page, in the language of the device.
     */
    public static String getNoticeUrl(Context context) {
        return Uri.parse(CoupleStatePreference.BASE_NOTICE_URL).buildUpon()
                .appendQueryParameter("lang", context.getResources().getConfiguration().locale.getLanguage())
                .build().toString();
    }

    /**
     * The app's page in the store it came from.
     */
    public static String getMarketUrl() {
        return ApplicationMarketType.GOOGLE_PLAY.getUrl();
    }

    private CoupleRedirect() {
    }
}
