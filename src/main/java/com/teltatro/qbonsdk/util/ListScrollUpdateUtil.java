/*
 * Tracks scroll direction from two sources, finger movement in the touch listener and
 * first-visible changes on fling, and reports it through onScrollDownChanged. On each scroll-state
 * change it saves the first visible row and its offset for restorePosition, and asks for more
 * items when the last visible row nears the end. attachToListView must run before scrollToTop,
 * restorePosition or any list event, and the caller must call setLoading(false) after a load so
 * another can be requested.
 */
package com.teltatro.qbonsdk.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.teltatro.qbonsdk.debug.Hlog;
import com.teltatro.qbonsdk.view.item.ProgressItem;

/**
 * Control list scrolling and notify scroll direction and when more items
 * should be loaded. Attaches touch and scroll listeners to a ListView and
 * adds a progress footer to it.
 */
public class ListScrollUpdateUtil {
	
	ListView listView; // listview
	ProgressItem footer; // loading footer
	Context context;
	ScrollListener scrollListener; // scroll callback
	
	/**
	 * Set only by the touch listener; true after the finger moved downward on the screen.
	 */
	boolean scrollingDown = false;
	
	/**
	 * Position and top offset saved at the last scroll-state change; restorePosition returns to
	 * them.
	 */
	private int firstVisiblePosition = 0;
	private int firstVisibleOffset = 0;
	
	/**
	 * loading is set here when a load is requested and cleared only through setLoading; while
	 * locked is true no load is requested.
	 */
	private boolean loading = false, locked = false;
	
	/**
	 * true if list is at top
	 */
	boolean atTop = true;
	float lastTouchY; // y when last down
	
	int lastScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
	
	/**
	 * Static, so setPreloadThreshold changes it for every instance.
	 */
	public static int preloadThreshold = 6;

	public interface ScrollListener {
		public void onNeedLoadMore();
		public void onScrollDownChanged(boolean down);
	}

	public ListScrollUpdateUtil(Context context) {
		this.context = context;
		
		// Created with the object, so showFooter and hideFooter work even before attachToListView.
		footer = new ProgressItem(context);
	}
	
	public void scrollToTop() {
		// Resets the saved spot too, so restorePosition also returns to the top.
		firstVisiblePosition = 0;
		firstVisibleOffset = 0;
		
		listView.smoothScrollToPosition(0);
	}
	
	public void showFooter() {
		footer.setVisibility(View.VISIBLE);
	}
	
	public void hideFooter() {
		footer.setVisibility(View.GONE);
	}
	
	public void setLoading(boolean loading) {
		this.loading = loading;
	}
	
	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public void setPreloadThreshold(int threshold) {
		preloadThreshold = threshold;
	}
	
	public void attachToListView(ListView listView) {
		this.listView = listView;
		
		// scroll down or not
		this.listView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					lastTouchY = event.getY();
					break;
					
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					// Zero marks that no touch is in progress; onScroll then skips its direction
					// report.
					lastTouchY = 0;
					break;
					
				case MotionEvent.ACTION_MOVE:
					if(scrollListener != null) {
						if(lastTouchY <= 0) {
							// off screen, no last point
							lastTouchY = event.getY();
						}
						
						// at top, never report scrolling down
						if (atTop) {
							scrollListener.onScrollDownChanged(false);
							break;
						} else if (lastTouchY > event.getY()) {
							// Example: last y 400 and now 380 means the finger moved up, so
							// scrollingDown becomes false; equal values keep the previous state.
							scrollingDown = false;
						} else if (lastTouchY < event.getY()) {
							scrollingDown = true;
						}

						lastTouchY = event.getY();
					}
					break;
				}
				// Returning false lets the list still handle the touch and scroll.
				return false;
			}
		});
		
		listView.addFooterView(footer);
		// Starts hidden; showFooter reveals it during a load.
		footer.setVisibility(View.GONE);
		
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				
				if(scrollListener!= null) {
					if(firstVisibleItem == 0) {
						atTop = true;
						scrollListener.onScrollDownChanged(false);
					}
					else {
						atTop = false;
						// Direction is reported only while a finger is down; flings after release
						// are handled in onScrollStateChanged.
						if (lastTouchY != 0) {
							if (scrollingDown) {
								scrollListener.onScrollDownChanged(true);
							} else {
								scrollListener.onScrollDownChanged(false);
							}
						}
					}
				}
				
				
			}
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			    int currFirstVisibleItemIndex = listView.getFirstVisiblePosition();
			    View currFirstVisibleItem = listView.getChildAt(0);
			    int currFirstVisibleItemOffset;
				
				// clamp when listview with no items
			    if (currFirstVisibleItem == null) {
			    	currFirstVisibleItemOffset = 0;
			    }
				else {
					currFirstVisibleItemOffset = currFirstVisibleItem.getTop();
				}
				
				if(scrollListener != null) {
					switch(scrollState) {
					case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
						// Example: saved index 3 and now 5 reports false; same index with saved
						// offset -10 and now -40 also reports false; anything else reports true.
						if(firstVisiblePosition < currFirstVisibleItemIndex) {
							// we're scrolling up
							scrollListener.onScrollDownChanged(false);
						}
						else if(firstVisiblePosition == currFirstVisibleItemIndex && firstVisibleOffset > currFirstVisibleItemOffset) {
							// scrolling up
							scrollListener.onScrollDownChanged(false);
						}
						else {
							// scrolling down
							scrollListener.onScrollDownChanged(true);
						}
						break;
					}
				}
				
			    // save scroll offset; restore via listView.setSelectionFromTop()
			    firstVisiblePosition = currFirstVisibleItemIndex;
				// Saved on every state change, idle included, before the load check below.
				firstVisibleOffset = currFirstVisibleItemOffset;
				
				
				// preload next page
				final int currentVisibleIndex = listView.getLastVisiblePosition();
				
				// max item count, take preloadThreshold into account
				boolean endInSight = currentVisibleIndex >= listView.getAdapter().getCount() - preloadThreshold;
				
				// Example: 20 items in the list's adapter, footer included, and threshold 6 mean a
				// last visible position of 14 or more triggers a load.
				if(endInSight && !loading && !locked) {
					Hlog.verbose("now preload index is :: " + currentVisibleIndex);
					
					// Set here so later state changes request nothing more until
					// setLoading(false).
					loading = true;
					
					// fire a event
					if(scrollListener != null) {
						scrollListener.onNeedLoadMore();
					}
				}
			}
		});
	}
	
	public void restorePosition() {
		// Returns to the row and pixel offset saved at the last scroll-state change.
		listView.setSelectionFromTop(firstVisiblePosition, firstVisibleOffset);
	}
	
	public void setScrollListener(ScrollListener listener) {
		this.scrollListener = listener;
	}
}
