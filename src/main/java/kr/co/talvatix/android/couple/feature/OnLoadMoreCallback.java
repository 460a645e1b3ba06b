package kr.co.talvatix.android.couple.feature;

/**
 * Receives the item a list reached its end at, so the next page after it can be loaded.
 */
public interface OnLoadMoreCallback {
    void onLoadMore(Object item);
}
