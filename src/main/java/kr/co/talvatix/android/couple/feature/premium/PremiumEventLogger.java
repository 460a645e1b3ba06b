/*
 * Static pass-throughs to CoupleApplication's event logger, fetched afresh on each call; the
 * private constructor keeps the class from being instantiated.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.os.Bundle;

import kr.co.talvatix.android.couple.core.CoupleApplication;

/**
 * Logs the premium screens' events through the app's event logger.
 */
public final class PremiumEventLogger {

    private PremiumEventLogger() {
    }

    public static void logSimpleEvent(String event) {
        CoupleApplication.getEventLogger().logSimpleEvent(event);
    }

    public static void logByBundle(String event, Bundle params) {
        CoupleApplication.getEventLogger().logByBundle(event, params);
    }
}
