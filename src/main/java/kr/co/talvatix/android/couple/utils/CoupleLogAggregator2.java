/*
 * Instance-based front for the static methods of CoupleLogAggregator: each call is forwarded
 * unchanged, and the shorter overloads fill the missing value and delta with null before
 * delegating. It keeps no state of its own between calls, so any call order works.
 */
package kr.co.talvatix.android.couple.utils;

import android.content.Context;

import kr.co.talvatix.android.libs.state.StateCtx;

public class CoupleLogAggregator2 {

    private final StateCtx stateCtx;
    private final Context context;

    public CoupleLogAggregator2(StateCtx stateCtx, Context context) {
        this.stateCtx = stateCtx;
        this.context = context;
    }

    /**
     * The two shorter overloads arrive here with null for whichever of value and delta they omit.
     */
    public void logEvent(String action, Object value, Long delta) {
        CoupleLogAggregator.logEvent(action, value, delta);
    }

    public void logEvent(String action, Object value) {
        logEvent(action, value, null);
    }

    public void logEvent(String action) {
        logEvent(action, null, null);
    }

    /**
     * Same shape as logEvent, but routed to CoupleLogAggregator.logEventAndUpload.
     */
    public void logEventAndUpload(String action, Object value, Long delta) {
        CoupleLogAggregator.logEventAndUpload(action, value, delta);
    }

    /**
     * Fills delta with null, like the matching logEvent overload.
     */
    public void logEventAndUpload(String action, Object value) {
        logEventAndUpload(action, value, null);
    }

    public void logEventAndUpload(String action) {
        logEventAndUpload(action, null, null);
    }

    /**
     * Start and stop calls go straight through; pairing them per fragment is left to the caller.
     */
    public void logStartFragment(String className) {
        CoupleLogAggregator.logStartFragment(className);
    }

    public void logStopFragment(String className) {
        CoupleLogAggregator.logStopFragment(className);
    }

}
