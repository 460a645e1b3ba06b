package kr.co.talvatix.android.couple.feature;

import android.os.Handler;
import android.os.Looper;

/**
 * Lets one load-more run at a time and asks for the same item only once until reset. The request
 * variants post the call, so they can be made while a list binds its rows.
 */
public class LoadMoreHelper {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final OnLoadMoreCallback callback;
    private boolean loading;
    private Object lastItem;

    public LoadMoreHelper(OnLoadMoreCallback callback) {
        this.callback = callback;
    }

    public void loadMore(Object item) {
        if (loading || (item != null && item.equals(lastItem))) {
            return;
        }
        loading = true;
        lastItem = item;
        callback.onLoadMore(item);
    }

    public void requestLoadMore(final Object item) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadMore(item);
            }
        });
    }

    public void requestMore(Object item) {
        requestLoadMore(item);
    }

    public void finishLoading() {
        loading = false;
    }

    public void onLoadFinished() {
        finishLoading();
    }

    public void reset() {
        loading = false;
        lastItem = null;
    }
}
