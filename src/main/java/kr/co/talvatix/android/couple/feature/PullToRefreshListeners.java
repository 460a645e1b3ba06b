/*
 * Adapts an OnRefreshCallback to the PullToRefreshView listener, and each pull is reported with
 * manual set to true.
 */
package kr.co.talvatix.android.couple.feature;

import kr.co.talvatix.android.couple.widget.PullToRefreshView;

public final class PullToRefreshListeners {
    private PullToRefreshListeners() {}

    public static PullToRefreshView.OnRefreshListener wrap(final OnRefreshCallback callback) {
        return new PullToRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callback.onRefresh(true);
            }
        };
    }
}
