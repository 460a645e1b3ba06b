/*
 * Runs a refresh callback when a fragment resumes after its interval has passed, and keeps the
 * last refresh time across instance-state saves. forceRefresh calls the callback and records the
 * time. onResume compares the current time against that time plus the interval, and the
 * saved-state hooks write and read that single timestamp.
 */
package kr.co.talvatix.android.couple.module;

import android.os.Bundle;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicLong;

import kr.co.talvatix.android.couple.feature.OnRefreshCallback;
import kr.co.talvatix.android.libs.ui.module.AbstractFragmentModule;

public class RefreshManager extends AbstractFragmentModule {

    public static final String KEY_LAST_REFRESH_MILLIS = "RefreshManager.lastRefreshMillis";
    public static final int DEFAULT_REFRESH_INTERVAL = 1000 * 60 * 60; // 1 hour

    private final OnRefreshCallback callback;
    private final AtomicLong lastRefreshMillis;
    private final long intervalMillis;

    public RefreshManager(OnRefreshCallback callback) {
        this(callback, DEFAULT_REFRESH_INTERVAL);
    }

    public RefreshManager(OnRefreshCallback callback, long intervalMillis) {
        Preconditions.checkNotNull(callback);
        this.callback = callback;
        // Starting at 0 means the first onResume always refreshes, since the current time is far
        // past 0 plus the interval.
        this.lastRefreshMillis = new AtomicLong(0);
        this.intervalMillis = intervalMillis;
    }

    public void forceRefresh(boolean userRequest) {
        // The time is taken before the callback runs, so a slow callback does not push the next
        // refresh later.
        long now = System.currentTimeMillis();
        callback.onRefresh(userRequest);
        lastRefreshMillis.set(now);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the default one hour, a resume 30 minutes after the last refresh does nothing,
        // while a resume 61 minutes after calls forceRefresh(false).
        if (System.currentTimeMillis() > lastRefreshMillis.get() + intervalMillis) {
            forceRefresh(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_LAST_REFRESH_MILLIS, lastRefreshMillis.get());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // A missing key yields 0, so the next resume refreshes.
        lastRefreshMillis.set(savedState.getLong(KEY_LAST_REFRESH_MILLIS, 0));
    }
}
