package kr.co.talvatix.android.libs.ui.widget;

import android.widget.AbsListView;

/**
 * List scroll listener that ignores every event; subclasses override the ones they need.
 */
public class OnScrollListenerAdapter implements AbsListView.OnScrollListener {

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
}
