/*
 * Adds a tab bar to the pull-to-refresh layout. The bar slides out as the list content moves up
 * and comes back as it moves down; this is done by scrolling the bar's content. ScrollDiffTracker
 * turns consecutive onScroll calls into the pixel movement of the top child. Negative movements
 * push the bar out. A positive movement while no finger is down animates the bar fully back. When
 * scrolling goes idle, a half-shown bar is snapped open or shut. setTabBar must be called before
 * the list scrolls, because onScroll uses the bar directly. A second Scroller, stepped in
 * computeScroll, animates the bar.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Scroller;

import kr.co.talvatix.android.couple.R;

public class PullToRefreshViewWithTabBar extends PullToRefreshView {

	private View tabBar;

	private Scroller tabScroller;

	private ScrollDiffTracker diffTracker;

	/**
	 * The longest gap in milliseconds between two scroll samples. A longer gap gives a diff of 0.
	 */
	private static int maxMovementInterval = 100;

	private int tabBarHeight;

	public PullToRefreshViewWithTabBar(Context context) {
		super(context);
		// The parent constructor already reaches this override of init, so init runs twice. The
		// fields keep the objects made by this second call.
		init(context);
	}

	public PullToRefreshViewWithTabBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PullToRefreshViewWithTabBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	@Override
	protected void init(Context context) {
		super.init(context);

		// The bar's pixel height is how far its content scrolls to be fully hidden.
		tabBarHeight = getResources().getDimensionPixelSize(R.dimen.common_tab_height);

		tabScroller = new Scroller(context);
		diffTracker = new ScrollDiffTracker();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		listView.setOnScrollListener(this);
	}

	public void enablePullToRefreshWithTab(boolean enablePullToRefresh, boolean enableTabBar) {
		enablePullToRefresh(enablePullToRefresh);

		if (enableTabBar) {
			// The bar relies on onTouch to track pulling, so the touch listener is attached even
			// when pulling is off.
			if (!isPullToRefreshEnable()) {
				listView.setOnTouchListener(this);
			}
			listView.setOnScrollListener(this);
		} else {
			// Without the scroll listener, both the tab bar tracking and the forwarding to the
			// outer scroll listener stop.
			listView.setOnScrollListener(null);
		}

	}

	public void setTabBar(View v) {
		tabBar = v;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// With pulling off, this never intercepts. It only marks a move as pulling.
		boolean intercept = false;
		if (!isPullToRefreshEnable()) {
			switch (ev.getAction()) {
				case MotionEvent.ACTION_MOVE:
					pulling = true;
					break;
			}
		} else {
			intercept = super.onInterceptTouchEvent(ev);
		}
		return intercept;
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		boolean bool = false;

		if (!isPullToRefreshEnable()) {
			switch (ev.getAction()) {
				case MotionEvent.ACTION_UP:
					pulling = false;
					break;
				case MotionEvent.ACTION_MOVE:
					pulling = true;
					break;
			}
		} else {
			bool = super.onTouch(v, ev);
		}

		return bool;
	}

	@Override
	public void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		super.onScroll(v, firstVisibleItem, visibleItemCount, totalItemCount);

		diffTracker.addMovement(firstVisibleItem);
		int diff = diffTracker.getDiff();

		View topChild = listView.getChildAt(0);
		// At the first item the bar follows the top child exactly. For example, a child top of -30
		// scrolls the bar 30 px out.
		if (firstVisibleItem == 0 && topChild != null) {
			tabBar.scrollTo(0, -topChild.getTop());
		} else if (diff < 0 && isTabBarPartiallyVisible()) {
			tabBar.scrollBy(0, -diff);
		}

		if (!pulling) {
			// The bar is brought back only when no finger is down, the movement is downward, the
			// bar is fully out, and no bar animation is running.
			if (diff > 0 && !isTabBarPartiallyVisible() && tabScroller.isFinished()) {
				showTabBar();
			}
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView v, int scrollState) {
		super.onScrollStateChanged(v, scrollState);
		if (scrollState == SCROLL_STATE_IDLE) {
			snapTabBar();
		}
	}

	private boolean isTabBarPartiallyVisible() {
		// Also true for a fully shown bar, where scrollY is 0.
		return tabBar.getScrollY() >= 0 && tabBar.getScrollY() < tabBarHeight;
	}

	private void showTabBar() {
		scrollTabBarTo(0);
	}

	private void hideTabBar() {
		scrollTabBarTo(tabBarHeight);
	}

	private void scrollTabBarTo(final int scrollY) {
		if (tabBar.getScrollY() != scrollY) {
			tabScroller.forceFinished(true);
			// The start is clamped to [0, tabBarHeight], and the bar animates over 500 ms.
			int currentScrollY = Math.min(tabBarHeight, Math.max(0, tabBar.getScrollY()));
			tabScroller.startScroll(0, currentScrollY, 0, scrollY - currentScrollY, 500);
			ViewCompat.postInvalidateOnAnimation(PullToRefreshViewWithTabBar.this);
		}
	}

	private void snapTabBar() {
		if (tabScroller.isFinished() && tabBar.getScrollY() != 0 && tabBar.getScrollY() < tabBarHeight) {
			// For example, with a height of 48, a scrollY of 20 is below 24 and shows the bar,
			// while 30 hides it unless item 0 is first.
			if (listView.getFirstVisiblePosition() == 0 || tabBar.getScrollY() < tabBarHeight / 2) {
				showTabBar();
			} else if (tabBar.getScrollY() < tabBarHeight) {
				hideTabBar();
			}
		}
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		if (tabScroller.computeScrollOffset()) {
			tabBar.scrollTo(INIT_POSITION, tabScroller.getCurrY());
			ViewCompat.postInvalidateOnAnimation(PullToRefreshViewWithTabBar.this);
		}
	}

	private class ScrollDiffTracker {

		private int					diff;
		private int					lastPosition;
		private int					lastTop;
		private long				lastTime;

		public void addMovement(int position) {
			long currentTime = System.currentTimeMillis();
			int timeInterval = (int) (currentTime - lastTime);

			// Measures how far the top child's top edge moved between two calls at the same first
			// position.
			View topView = listView.getChildAt(INIT_POSITION);

			if (position != lastPosition // 현재 뷰 위치가 변경되거나
					|| topView == null // top view가 없거나
					|| timeInterval == INIT_POSITION // 이동시간이 0이거나
					|| timeInterval >= maxMovementInterval) { // 이동시간이 너무 길면
				// The lastTime and lastPosition resets last only when there is no top view.
				// Otherwise the block below overwrites them.
				diff = INIT_POSITION;
				lastTime = INIT_POSITION;
				lastPosition = -1;
			} else {
				// For example, a top of -10 followed by -25 gives a diff of -15, so the bar moves
				// 15 px out.
				diff = topView.getTop() - lastTop;
			}

			if (topView != null) {
				lastTop = topView.getTop();
				lastTime = System.currentTimeMillis();
				lastPosition = position;
			}
		}

		public int getDiff() {
			return diff;
		}
	}

}
