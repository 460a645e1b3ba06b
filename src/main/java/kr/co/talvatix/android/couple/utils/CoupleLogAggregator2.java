package kr.co.talvatix.android.couple.utils;

import android.content.Context;

import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Instance wrapper over the static CoupleLogAggregator so callers can hold it as a dependency;
 * every method forwards unchanged.
 */
public class CoupleLogAggregator2 {

    private final StateCtx stateCtx;
    private final Context context;

    public CoupleLogAggregator2(StateCtx stateCtx, Context context) {
        this.stateCtx = stateCtx;
        this.context = context;
    }

    public void v(String action, Object value, Long delta) {
        CoupleLogAggregator.v(action, value, delta);
    }

    /**
     * Shorter overloads pass null for the missing value and delta rather than defaults.
     */
    public void v(String action, Object value) {
        v(action, value, null);
    }

    public void v(String action) {
        v(action, null, null);
    }

    /**
     * Same shape as v, but routed to CoupleLogAggregator.nv.
     */
    public void nv(String action, Object value, Long delta) {
        CoupleLogAggregator.nv(action, value, delta);
    }

    public void nv(String action, Object value) {
        nv(action, value, null);
    }

    public void nv(String action) {
        nv(action, null, null);
    }

    public void logStartFragment(String className) {
        CoupleLogAggregator.logStartFragment(className);
    }

    public void logStopFragment(String className) {
        CoupleLogAggregator.logStopFragment(className);
    }

}
