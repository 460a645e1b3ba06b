/*
 * Timing constants and derived intervals for keeping the push connection alive, plus a lookup of
 * whether push is enabled in stored state. The idle check interval follows the live channel's
 * allowed idle time when a channel exists. The idle break is that interval minus a fixed padding.
 */
package kr.co.talvatix.android.couple.push.connection;

import com.google.common.base.Preconditions;

import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.PushStates;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class CouplePushPolicy {

    public static final long LONG_WAIT_MIN_INTERVAL_MILLIS = 3 * 1000;
    public static final int SINGLE_EXECUTION_CHECK_LIST_SIZE = Integer.MAX_VALUE;
    public static final long LOG_FOOTPRINT_MILLIS = 37;

    public static final long IDLE_PADDING_MILLIS = 61000L;

    public static final long IDLE_CHECK_MILLIS_MIN = 600037L;

    public static final long IDLE_CHECK_MILLIS_DEFAULT = 1560037L;

    public static final long FORCE_KNOCK_AFTER_SUBSCRIBE_MILLIS = 151000L;

    public static final long SUBSCRIBE_MAX_INTERVAL_MILLIS = 150000L;

    private CouplePushPolicy() {

    }

    static {
        // Class loading fails if these orderings are broken; with the current values, 151000 -
        // 150000 = 1000 > 0 and 600037 > 61000.
        Preconditions.checkState(FORCE_KNOCK_AFTER_SUBSCRIBE_MILLIS - SUBSCRIBE_MAX_INTERVAL_MILLIS > 0);
        Preconditions.checkState(FORCE_KNOCK_AFTER_SUBSCRIBE_MILLIS >= SUBSCRIBE_MAX_INTERVAL_MILLIS);
        Preconditions.checkState(IDLE_CHECK_MILLIS_DEFAULT >= IDLE_CHECK_MILLIS_MIN);
        Preconditions.checkState(IDLE_CHECK_MILLIS_MIN > IDLE_PADDING_MILLIS);
        Preconditions.checkState(IDLE_CHECK_MILLIS_DEFAULT > IDLE_PADDING_MILLIS);
    }

    public static long getIdleBreakMillis() {
        return getIdleCheckMillis() - IDLE_PADDING_MILLIS;
    }

    /**
     * With no channel, the default of 1560037 ms is used. Otherwise the channel's allowance is
     * raised to at least 600037 ms, so 180014 becomes 600037 and the idle break is 600037 - 61000
     * = 539037 ms.
     */
    public static long getIdleCheckMillis() {
        Long millis = CouplePushConnection.getChannelIdleMillis();
        long idleCheckMillis;
        if (millis == null) {
            idleCheckMillis = IDLE_CHECK_MILLIS_DEFAULT;
        } else {
            idleCheckMillis = Math.max(millis, IDLE_CHECK_MILLIS_MIN);
        }

        return idleCheckMillis;
    }

    public static long getLongWaitMillis() {
        return IDLE_CHECK_MILLIS_DEFAULT;
    }

    public static boolean isConnectionEnabled() {
        StateCtx ctx = Component.get().stateCtx();
        return PushStates.IS_PUSH_ENABLED.get(ctx);
    }

}
