/*
 * Runs a refresh callback at most once per helper instance, even when refresh is called repeatedly
 * or from several threads.
 */
package kr.co.talvatix.android.couple.feature;

import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

public class OneTimeRefreshHelper {

    private final OnRefreshCallback callback;

    private final AtomicBoolean refreshed = new AtomicBoolean(false);

    public OneTimeRefreshHelper(final OnRefreshCallback callback) {
        Preconditions.checkNotNull(callback);
        this.callback = callback;
    }

    public void refresh(final boolean force) {
        // compareAndSet lets only the first caller through; later calls are dropped even when
        // force is true.
        if (refreshed.compareAndSet(false, true)) {
            callback.onRefresh(force);
        }
    }

}
