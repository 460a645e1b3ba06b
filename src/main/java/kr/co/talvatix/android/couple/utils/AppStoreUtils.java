package kr.co.talvatix.android.couple.utils;

import kr.co.talvatix.android.couple.core.ApplicationMarketType;

/**
 * The store this build of the app is sold in.
 */
public final class AppStoreUtils {

    private AppStoreUtils() {
    }

    public static ApplicationMarketType getMarketType() {
        return ApplicationMarketType.GOOGLE_PLAY;
    }

    public static ApplicationMarketType getAppStore() {
        return getMarketType();
    }
}
