/*
 * Lets the user pull a wrapped list, and its optional empty view, down past the top to trigger a
 * refresh, showing an animation layout in the gap. onFinishInflate finds the three children by id.
 * onTouch turns each finger move into a pixel delta, and pullBy applies it by scrolling the list
 * and empty view contents to negative offsets. The state moves through RESET, PULL_TO_REFRESH,
 * RELEASE_TO_REFRESH and REFRESHING, which starts or stops the blinking and finally calls the
 * refresh listener. After a refresh the owner must call refreshDone. A Scroller then replays the
 * return trip through computeScroll as pullBy calls, and a delayed runnable resets the state. List
 * scroll events are passed on to an optional outer listener.
 */
package kr.co.talvatix.android.couple.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.OSVersion;

@TargetApi(Build.VERSION_CODES.CUPCAKE)
public class PullToRefreshView extends RelativeLayout implements View.OnTouchListener, AbsListView.OnScrollListener {

	private RefreshAnimationLayout animationLayout;

	protected AbsListView listView;

	protected View emptyView;

	private OnRefreshListener refreshListener;

	/**
	 * Starts as null, so the first setState call always runs its side effect.
	 */
	private State state;

	protected Scroller scroller;

	private Handler handler;

	/**
	 * Becomes true once a move has been taken over for pulling and the list has been sent a
	 * CANCEL. It is used to send the list a fresh DOWN when the gesture goes back to it.
	 */
	protected boolean touchDispatched;

	/**
	 * Raw Y of the previous move. A value of 0 means no baseline has been recorded yet.
	 */
	private float lastTouchY;

	protected boolean pulling;

	/**
	 * The last Scroller Y applied in computeScroll, so that only the change since the previous
	 * frame is passed to pullBy.
	 */
	protected int lastScrollY;

	protected AbsListView.OnScrollListener scrollListener;

	private boolean pullToRefreshEnabled;

	protected final Logger logger          = LoggerFactory.getLogger(getClass());

	/** 초기 위치 **/
	protected static final int INIT_POSITION = 0;

	public interface OnRefreshListener {
		void onRefresh();
	}

	protected void init(Context context) {
		scroller = new Scroller(context);
		handler = new Handler();
	}

	public PullToRefreshView(Context context) {
		super(context);
		init(context);
	}

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PullToRefreshView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		animationLayout = (RefreshAnimationLayout) findViewById(R.id.pull_to_refresh_animation);
		listView = (AbsListView) findViewById(R.id.pull_to_refresh_list);
		// List scroll events go through this view so that they can be passed on to scrollListener.
		listView.setOnScrollListener(this);
		emptyView = findViewById(R.id.pull_to_refresh_empty);

		// Pulling is switched on automatically only on Honeycomb and later, and never in the
		// layout editor.
		if (!isInEditMode() && OSVersion.hasHoneycomb()) {
			enablePullToRefresh(true);
		}
	}

	public void enablePullToRefresh(boolean enabled) {
		if (enabled) {
			listView.setOnTouchListener(this);
			if (emptyView != null) {
				// A clickable view consumes DOWN, so it keeps receiving the MOVE and UP events
				// that this touch listener needs.
				emptyView.setClickable(true);
				emptyView.setOnTouchListener(this);
			}
		} else {
			listView.setOnTouchListener(null);
			if (emptyView != null) {
				emptyView.setClickable(false);
				emptyView.setOnTouchListener(null);
			}
		}
		pullToRefreshEnabled = enabled;
	}

	public boolean isPullToRefreshEnable() {
		return pullToRefreshEnabled;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	public void setOnScrollListener(AbsListView.OnScrollListener listener) {
		scrollListener = listener;
	}

	private void setState(State newState) {
		// Setting the same state again is ignored, so blinking and onRefresh are not restarted.
		if (state != newState) {
			logger.debug("move state: " + newState);

			state = newState;

			switch (state) {
				case RESET:
					animationLayout.stopBlinking();
					break;
				case PULL_TO_REFRESH:
					animationLayout.stopBlinking();
					break;
				case RELEASE_TO_REFRESH:
					animationLayout.startBlinking();
					break;
				case REFRESHING:
					// Pending reset runnables from animateScroll are dropped, so they cannot push
					// the state back to RESET while a refresh is running. onTouch enters this
					// state only when a listener is set.
					handler.removeCallbacksAndMessages(null);
					refreshListener.onRefresh();
					break;
			}
		}
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		if (scroller.computeScrollOffset()) {
			int currentY = scroller.getCurrY();
			pullBy(currentY - lastScrollY);
			lastScrollY = currentY;
			ViewCompat.postInvalidateOnAnimation(PullToRefreshView.this);
		}
	}

	/**
	 * A positive delta means the finger moved up and the content returns toward the top. A
	 * negative delta pulls the content down. For example, with an animation height of 120, scrollY
	 * -100 and delta -30, the state becomes PULL_TO_REFRESH and the content is clamped to -120. On
	 * the next pull, -scrollY is no longer below 120, so the state becomes RELEASE_TO_REFRESH.
	 */
	protected void pullBy(int delta) {
		int scrollY = getOffsetFromListTop();
		if (delta != 0) {
			if (delta > 0) {
				if (!isAtListTop(scrollY)) {
					scrollListBy(delta);
				} else {
					// A positive delta never carries the content past its resting position.
					// snapToTop puts it back there.
					snapToTop(scrollY);
				}
				if (pulling && isAtTop()) {
					setState(State.PULL_TO_REFRESH);
				}
			} else {
				if (isAtTop()) {
					if (pulling) {
						if (-scrollY < animationLayout.getHeight()) {
							setState(State.PULL_TO_REFRESH);
							scrollListBy(delta);
						} else {
							setState(State.RELEASE_TO_REFRESH);
							snapToRefreshHeight(scrollY);
						}
					} else {
						// When no finger is pulling, content at or above its resting offset is put
						// back exactly at -getListTop().
						setState(State.RESET);
						if (scrollY > INIT_POSITION) {
							scrollListBy(delta);
						} else {
							listView.scrollTo(0, -getListTop());
							if (emptyView != null) {
								emptyView.scrollTo(0, -getListTop());
							}
						}
					}
				} else {
					setState(State.RESET);
				}
			}
			// The circle radius follows the pulled distance. For example, scrollY -80 gives radius
			// 80, and any positive offset gives 0.
			scrollY = getOffsetFromListTop();
			if (scrollY > 0) {
				animationLayout.setRadius(0);
			} else {
				animationLayout.setRadius(-scrollY);
			}
		}
	}

	protected void scrollListBy(int deltaY) {
		int scrollY = listView.getScrollY();
		// Clamps the offset to the range from -getListTop()-height up to 0. With getListTop 0 and
		// a height of 120, that range is [-120, 0].
		int newScrollY = Math.min(Math.max(scrollY + deltaY, -getListTop() - animationLayout.getHeight()), 0);
		listView.scrollTo(0, newScrollY);
		if (emptyView != null) {
			emptyView.scrollTo(0, newScrollY);
		}
	}

	/**
	 * Pins the content at exactly the animation height below the resting position, but only once
	 * it has been pulled at least that far.
	 */
	private boolean snapToRefreshHeight(int scrollY) {
		boolean snapped = false;
		if (-scrollY >= animationLayout.getHeight()) {
			listView.scrollTo(0, -animationLayout.getHeight() - getListTop());
			if (emptyView != null) {
				emptyView.scrollTo(0, -animationLayout.getHeight() - getListTop());
			}
			snapped = true;
		}
		return snapped;
	}

	private boolean snapToTop(int scrollY) {
		boolean snapped = false;
		if (isAtListTop(scrollY)) {
			listView.scrollTo(0, 0);
			if (emptyView != null) {
				emptyView.scrollTo(0, 0);
			}
			snapped = true;
		}
		return snapped;
	}

	private boolean isAtListTop(int scrollY) {
		return scrollY >= getListTop();
	}

	protected boolean isAtTop() {
		View topChild = listView.getChildAt(0);
		// The list counts as at the top when item 0 is first and its top sits at the list's top
		// padding. A visible empty view whose top is at or above that padding also counts.
		boolean listTop = (listView.getFirstVisiblePosition() == 0) && (topChild != null) && (topChild.getTop() == listView.getPaddingTop());
		boolean emptyTop = (emptyView != null) && (emptyView.getVisibility() == VISIBLE) && (emptyView.getTop() <= listView.getPaddingTop());
		return listTop || emptyTop;
	}

	/**
	 * The owner of the refresh must call this to leave REFRESHING. The state returns to RESET only
	 * when the delayed runnable fires after the animation.
	 */
	public void refreshDone() {
		animationLayout.stopBlinking();
		settle();
	}

	private void settle() {
		int scrollY = getOffsetFromListTop();
		// Animates over 1000 ms by -scrollY. For example, scrollY -120 is replayed as positive
		// deltas totalling 120 px, back to offset 0.
		animateScroll(-scrollY, 1000);
	}

	protected void animateScroll(int dist, int duration) {
		// Stops any running animation and resets lastScrollY to 0, because the new scroll starts
		// from 0.
		scroller.forceFinished(true);
		lastScrollY = INIT_POSITION;
		scroller.startScroll(INIT_POSITION, INIT_POSITION, INIT_POSITION, dist, duration);
		ViewCompat.postInvalidateOnAnimation(PullToRefreshView.this);
		// Runs after the animation's duration. Entering REFRESHING removes it first.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				setState(State.RESET);
				onScrollStateChanged(listView, SCROLL_STATE_IDLE);
			}
		}, duration);
	}

	/**
	 * The resting offset of the content. Every offset and clamp in this class is measured from it.
	 */
	protected int getListTop() {
		return 0;
	}

	protected int getOffsetFromListTop() {
		return getListTop() + listView.getScrollY();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// While refreshing, every touch is intercepted, so the children get no input until
		// refreshDone.
		boolean intercept = true;
		if (state != State.REFRESHING) {
			float currentY = INIT_POSITION;
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					currentY = ev.getRawY();
					lastTouchY = currentY;
					break;
				case MotionEvent.ACTION_MOVE:
					pulling = true;
					scroller.forceFinished(true);
					break;
			}
			intercept = super.onInterceptTouchEvent(ev);
		}
		return intercept;
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		MotionEvent event;
		switch (ev.getAction()) {
			case MotionEvent.ACTION_UP:
				pulling = false;
				touchDispatched = false;
				lastTouchY = INIT_POSITION;
				// On release: in RELEASE_TO_REFRESH the refresh starts and the content stays
				// pulled down, or settles back if no listener is set. A partial pull, where 0 <
				// pulled ≤ height, also settles back.
				if (isAtTop()) {
					int scrollY = getOffsetFromListTop();
					if (state == State.RELEASE_TO_REFRESH) {
						if (refreshListener != null) {
							setState(State.REFRESHING);
						} else {
							settle();
						}
					} else if (scrollY < INIT_POSITION && -scrollY <= animationLayout.getHeight()) {
						settle();
					}
				}
				break;
			case MotionEvent.ACTION_MOVE:
				pulling = true;
				scroller.forceFinished(true);
				if (lastTouchY != INIT_POSITION) {
					// For example, when the finger moves 30 px down, delta is -30, which is a
					// pull. Subtracting delta moves the baseline to the current raw Y.
					int delta = (int) (-(ev.getRawY() - lastTouchY));
					lastTouchY -= delta;
					if (shouldInterceptMove(delta)) {
						// While a pull is being taken over, the list gets a CANCEL so that it
						// drops its own scroll and press handling. Its selection is then held at
						// item 0.
						event = MotionEvent.obtain(ev);
						event.setAction(MotionEvent.ACTION_CANCEL);
						listView.onTouchEvent(event);
						listView.setSelection(0);
						touchDispatched = true;
						pullBy(delta);
						event.recycle();
					} else {
						if (touchDispatched) {
							// When the gesture goes back to the list, a made-up DOWN restarts the
							// list's own touch handling.
							event = MotionEvent.obtain(ev);
							event.setAction(MotionEvent.ACTION_DOWN);
							touchDispatched = false;
							listView.onTouchEvent(event);
							event.recycle();
						} else {
							animationLayout.setRadius(0);
						}
					}
				} else {
					// The first move without a baseline only records its position.
					lastTouchY = ev.getRawY();
				}
				break;
		}
		// Returns false, so the list still handles every event itself.
		return false;
	}

	protected boolean shouldInterceptMove(int delta) {
		// Takes over while the content is off its zero scroll position, or when the user pulls
		// down at the top.
		return listView.getScrollY() != 0 || (delta < 0 && isAtTop());
	}

	@Override
	public void onScroll(AbsListView v, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (scrollListener != null) {
			scrollListener.onScroll(v, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView v, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(v, scrollState);
		}
	}

	public enum State {
		RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
	}

}
