/*
 * Routes the app's action logs to the aggregator in the image package: every logging method ends
 * in that class's static logEvent, and the instance logBatch overloads let this singleton be
 * injected as a BatchLogger. Enum actions are logged under their constant names. logImmediately
 * and logEventAndUpload log first and then call checkAndUpload, so the event is recorded before
 * the upload check runs. Fragment start and stop and push delay logs are passed on unchanged.
 */
package kr.co.talvatix.android.couple.utils;

import android.content.Context;
import android.content.res.Configuration;

import javax.inject.Inject;
import javax.inject.Singleton;

import kr.co.talvatix.android.logaggregator.model.PushType;

/**
 * Action logs of the app. Batched logs go out with the aggregator's next flush; immediate ones
 * are followed by an upload check at once. Both kinds go through the action log aggregator.
 */
@Singleton
public class CoupleLogAggregator implements BatchLogger {

    @Inject
    public CoupleLogAggregator() {
    }

    @Override
    public void logBatch(CoupleLogAction action) {
        // No param or value is attached; the action goes by its enum name, e.g.
        // WATCH_SEND_MESSAGE.
        logEvent(action.name(), null, null);
    }

    public void logBatch(CoupleLogAction action, Object param) {
        logEvent(action.name(), param, null);
    }

    public void logBatch(String action, Object param) {
        logEvent(action, param, null);
    }

    public void logBatch(String action) {
        logEvent(action, null, null);
    }

    /**
     * Same event as logBatch with a param, followed at once by an upload check.
     */
    public void logImmediately(CoupleLogAction action, Object param) {
        logEventAndUpload(action.name(), param, null);
    }

    public static void logEvent(String action, Object param, Long value) {
        kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator.logEvent(action, param, value);
    }

    public static void logEvent(String action, Object param) {
        logEvent(action, param, null);
    }

    public static void logEvent(String action) {
        logEvent(action, null, null);
    }

    /**
     * Logs before the check so the event is already recorded when checkAndUpload runs.
     */
    public static void logEventAndUpload(String action, Object param, Long value) {
        logEvent(action, param, value);
        kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator.checkAndUpload();
    }

    public static void logStartFragment(String name) {
        kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator.logStartFragment(name);
    }

    public static void logStopFragment(String name) {
        kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator.logStopFragment(name);
    }

    public static void logPushDelay(PushType pushType, long pushCreatedMillis) {
        kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator.logPushDelay(pushType, pushCreatedMillis);
    }

    /**
     * Which way the screen was turned when a message was sent.
     */
    public static void logChattingSendOrientation(Context context) {
        // Any orientation other than landscape, including an undefined one, is logged as PORTRAIT.
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        logEvent("CHATTING_SEND_ORIENTATION", landscape ? "LANDSCAPE" : "PORTRAIT");
    }
}
