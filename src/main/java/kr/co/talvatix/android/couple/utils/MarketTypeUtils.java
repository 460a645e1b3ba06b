package kr.co.talvatix.android.couple.utils;

import kr.co.talvatix.android.couple.core.ApplicationMarketType;

/**
 * Questions about the store this build is sold in.
 */
public final class MarketTypeUtils {

    private MarketTypeUtils() {
    }

    public static boolean isGooglePlayStore() {
        return AppStoreUtils.getMarketType() == ApplicationMarketType.GOOGLE_PLAY;
    }
}
