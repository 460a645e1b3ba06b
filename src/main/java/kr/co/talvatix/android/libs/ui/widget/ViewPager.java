/*
 * Horizontal paging container that keeps at most three adapter pages alive, the current one and
 * its immediate neighbours. Each page is laid out at its position times the view width, so
 * scrolling by one width moves one page. setCurrentItemInternal clamps the target, updates
 * currentItem and calls populate to create and destroy pages, then animates with the Scroller or
 * jumps; computeScroll drives the animation and completeScroll ends it. onInterceptTouchEvent
 * decides whether a horizontal drag has begun, onTouchEvent follows the finger, and on release the
 * next page is picked from fling velocity or distance. Saved position and adapter state wait until
 * an adapter is set.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompat;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.VelocityTrackerCompat;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.ArrayList;

import kr.co.talvatix.android.libs.ui.adaptor.PagerAdapter;

public class ViewPager extends ViewGroup {

  /**
   * Parcel layout is the superclass state, then the position int, then the adapter's Parcelable;
   * the Parcel constructor reads them back in the same order.
   */
  public static class SavedState extends BaseSavedState {
      int position;
      Parcelable adapterState;
      /**
       * Not written to the parcel; set only when restoring, so the adapter can read adapterState
       * with the same class loader.
       */
      ClassLoader loader;
      public static final Creator<SavedState> CREATOR
              = ParcelableCompat.newCreator(new ParcelableCompatCreatorCallbacks<SavedState>() {
          @Override
          public SavedState createFromParcel(Parcel in, ClassLoader loader) {
              return new SavedState(in, loader);
          }
          @Override
          public SavedState[] newArray(int size) {
			return new SavedState[size];
          }
      });

      public SavedState(Parcelable superState) {
          super(superState);
      }
      
      @Override
      public void writeToParcel(Parcel out, int flags) {
          super.writeToParcel(out, flags);
          out.writeInt(position);
          out.writeParcelable(adapterState, flags);
      }
      
      @Override
      public String toString() {
          return "FragmentPager.SavedState{"
          + Integer.toHexString(System.identityHashCode(this))
          + " position=" + position + "}";
      }
      
      /**
       * Falls back to this class's loader when the creator passes none, so readParcelable always
       * has one.
       */
      SavedState(Parcel in, ClassLoader loader) {
          super(in);
          if (loader == null) {
				loader = getClass().getClassLoader();
          }
          position = in.readInt();
          adapterState = in.readParcelable(loader);
          this.loader = loader;
      }
  }
  
  /**
   * onPageScrolled reports the page at scroll x divided by width, the fraction of a width past it,
   * and that distance in pixels; onPageSelected fires when currentItem changes;
   * onPageScrollStateChanged receives the SCROLL_STATE_ values.
   */
  public interface OnPageChangeListener {
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    public void onPageSelected(int position);
    public void onPageScrollStateChanged(int state);
  }
  
  /**
   * Book-keeping for one live page; needsUpdate makes populate keep the page even outside the
   * window until completeScroll clears the flag.
   */
  static class ItemInfo {
      Object object;
      int position;
      boolean needsUpdate;

      public String toString() {
    	  return String.format("ItemInfo object:%s, position:%s", object, position);
      }
  }

  private int currentItem;
  private PagerAdapter adapter;
  
  /**
   * Ordered by ascending position: populate inserts missing pages before the first larger one and
   * appends the rest, and its gap filling depends on that order.
   */
  private ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
  
  private PagerAdapter.DataSetObserver dataSetObserver;
  
  private Parcelable restoredState;
  private ClassLoader restoredLoader;
  /**
   * -1 means nothing is waiting; 0 or more marks state restored before any adapter existed, which
   * setAdapter applies and then clears.
   */
  private int restoredPosition = -1;
  
  private Scroller scroller;
  
  /**
   * EXACTLY specs for the padded content area, computed in onMeasure and reused by addView for
   * children added during layout.
   */
  private int childWidthSpec;
  private int childHeightSpec;
  
  /**
   * True only while populate runs from onMeasure or onLayout, so addView adds children without
   * requesting another layout.
   */
  private boolean inLayout;
  
  private boolean scrolling;
  /**
   * Set on a drag release so populate is skipped while the page settles; completeScroll clears it
   * and repopulates when a scroll was running or a page needs update.
   */
  private boolean populatePending;
  private boolean scrollingCacheEnabled;
  
  private int touchSlop;
  private boolean dragging;
  private boolean unableToDrag;
  /**
   * Pointer id, not index, of the finger being followed; INVALID_POINTER when none. The index is
   * looked up again on each event because indices shift as fingers go down and up.
   */
  private int activePointerId;
  /**
   * Where the drag began; ACTION_UP compares it with lastMotionX to judge drag distance and
   * direction.
   */
  private float initialMotionX;
  private float lastMotionX;
  private float lastMotionY;
  private int minimumFlingVelocity;
  private int maximumFlingVelocity;
  private VelocityTracker velocityTracker;

  /**
   * One of SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or SCROLL_STATE_SETTLING, changed only through
   * setScrollState.
   */
  private int scrollState;

  protected ViewPager() {
	super(null);
}
  
  private OnPageChangeListener pageChangeListener;
  
  /**
   * Notifies the listener only on a real change, so repeated calls with the same state are silent.
   */
  private void setScrollState(int newState) {
      if (scrollState == newState) return;
      
      scrollState = newState;
      if (pageChangeListener != null) {
          pageChangeListener.onPageScrollStateChanged(newState);
      }
  }
  
  /**
   * Destroys every live page of the old adapter inside a startUpdate/finishUpdate pair before
   * switching. With a new adapter, a pending restore goes through setCurrentItemInternal with
   * always true, so it runs even when the position equals currentItem; otherwise populate builds
   * the pages around currentItem.
   */
  public void setAdapter(PagerAdapter adapter) {
      if (this.adapter != null) {
          this.adapter.setDataSetObserver(null);
          this.adapter.startUpdate(this);
          for (int i = 0; i < items.size(); i++) {
              final ItemInfo ii = items.get(i);
              this.adapter.destroyItem(this, ii.position, ii.object);
          }
          this.adapter.finishUpdate(this);
          items.clear();
      }
      this.adapter = adapter;
      if (this.adapter != null) {
          if (dataSetObserver == null) {
              dataSetObserver = new DataSetObserver();
          }
          this.adapter.setDataSetObserver(dataSetObserver);
          // Cleared so a release left pending from an earlier drag cannot block the first populate
          // of the new adapter.
          populatePending = false;
          if (restoredPosition >= 0) {
              this.adapter.restoreState(restoredState, restoredLoader);
              setCurrentItemInternal(restoredPosition, false, true);
              restoredPosition = -1;
              restoredState = null;
              restoredLoader = null;
          } else {
              populate();
          }
      }
  }
  
  public PagerAdapter getAdapter() {
      return adapter;
  }
  
  /**
   * Animates to the page; a pending populate is cancelled first so the new window is built right
   * away.
   */
  public void setCurrentItem(int item) {
      populatePending = false;
      setCurrentItemInternal(item, true, false);
  }
  
  /**
   * Index of the current page, unlike getCurrentItem, which returns the adapter's object for it.
   */
  public int getCurrent() {
      return currentItem;
  }

  public Object getCurrentItem() {
      return getItemAt(currentItem);
      
  }
  
  /**
   * Searches only the live pages, so it returns null for a position outside the current window or
   * before populate has run.
   */
  public Object getItemAt(int position ){
      Object result = null;
      for (ItemInfo item : items) {
          if (item.position == position) {
              result = item.object;
              break;
          }
      }
      return result;
      
  }
  
  /**
   * Does nothing without pages; otherwise clamps item into 0..count-1, so with 5 pages a request
   * for 7 selects 4 and -2 selects 0. always forces the work even when item equals currentItem,
   * which drag release and restore need in order to re-settle the scroll. onPageSelected fires
   * only when the index actually changes.
   */
  void setCurrentItemInternal(int item, boolean smoothScroll, boolean always) {
      if (adapter == null || adapter.getCount() <= 0) {
          setScrollingCacheEnabled(false);
          return;
      }
      // The items.size() test lets a first call through even for the same index, so the initial
      // pages still get created.
      if (!always && currentItem == item && items.size() != 0) {
          setScrollingCacheEnabled(false);
          return;
      }
      if (item < 0) {
          item = 0;
      } else if (item >= adapter.getCount()) {
          item = adapter.getCount() - 1;
      }
      // On a jump of more than one page, for example from 2 to 5, every live page is marked
      // needsUpdate. The populate below then keeps the old pages in place during the animation,
      // and completeScroll drops them when it clears the flags and repopulates.
      if (item > (currentItem + 1) ||
              item < (currentItem - 1)) {
          for (int i=0; i<items.size(); i++) {
              items.get(i).needsUpdate = true;
          }
      }
      final boolean dispatchSelected = currentItem != item;
      currentItem = item;
      populate();
      // When animating, onPageSelected fires after the scroll starts; otherwise the listener is
      // told first, then any running scroll is finished and the view jumps to item times the
      // width.
      if (smoothScroll) {
          smoothScrollTo(getWidth() * item, 0);
          if (dispatchSelected && pageChangeListener != null) {
              pageChangeListener.onPageSelected(item);
          }
      } else {
          if (dispatchSelected && pageChangeListener != null) {
              pageChangeListener.onPageSelected(item);
          }
          completeScroll();
          scrollTo(getWidth() * item, 0);
      }
  }
  
  public void setOnPageChangeListener(OnPageChangeListener listener) {
      pageChangeListener = listener;
  }
  
  /**
   * With no children there is nothing to animate, and a zero distance finishes at once. Otherwise
   * the Scroller runs from the current offset, and computeScroll applies its steps on each frame
   * that invalidate triggers.
   */
  void smoothScrollTo(int x, int y) {
      if (getChildCount() == 0) {
              // Nothing to do.
          setScrollingCacheEnabled(false);
          return;
      }
      int sx = getScrollX();
      int sy = getScrollY();
      int dx = x - sx;
      int dy = y - sy;
      if (dx == 0 && dy == 0) {
          completeScroll();
          return;
      }

      setScrollingCacheEnabled(true);
      scrolling = true;
	  setScrollState(SCROLL_STATE_SETTLING);
      scroller.startScroll(sx, sy, dx, dy);
      invalidate();
  }
  
  /**
   * index -1 appends; any other index inserts the new page before the item at that index.
   */
  void addNewItem(int position, int index) {
      ItemInfo item = new ItemInfo();
      item.position = position;
      item.object = adapter.instantiateItem(this, position);
      if (index < 0) {
          items.add(item);
      } else {
          items.add(index, item);
      }
  }

  /**
   * Keeps the window currentItem-1..currentItem+1, clipped to 0..count-1, alive. It is skipped
   * without an adapter, while a release is settling, or before the view has a window token.
   */
  void populate() {
      if (adapter == null || populatePending || getWindowToken() == null) {
          return;
      }

      adapter.startUpdate(this);
      
      // Examples with 5 pages: currentItem 0 gives window 0..1, currentItem 4 gives 3..4, and
      // currentItem 2 gives 1..3.
      int startPos = currentItem > 0 ? currentItem - 1 : currentItem;
      
      int count = adapter.getCount();
      int endPos = currentItem < (count-1) ? currentItem + 1 : count-1;
      
      int lastPos = -1;
      for (int i = 0; i < items.size(); i++) {
          ItemInfo curItem = items.get(i);
          // Pages outside the window are destroyed unless flagged needsUpdate; i steps back
          // because the list shifted left.
          if ((curItem.position < startPos || curItem.position > endPos) &&
                  !curItem.needsUpdate) {
              items.remove(i);
              i--;
              adapter.destroyItem(this, curItem.position, curItem.object);
              lastPos = curItem.position;
          } else if (lastPos < endPos && curItem.position > startPos) {
              lastPos++;
              if (lastPos < startPos) {
                  lastPos = startPos;
              }
              while (lastPos <= endPos && lastPos < curItem.position) {
                  addNewItem(lastPos, i);
                  lastPos++;
                  i++;
              }
          }
          lastPos = curItem.position;
      }
      // Resumes after the highest remaining page, or from -1 when none are left.
      if (items.size() > 0) {
          lastPos = items.get(items.size()-1).position;
      } else {
          lastPos = -1;
      }

      // Appends every missing position above it up to endPos. Example: live pages [0] with
      // currentItem moved to 2 give window 1..3; page 0 is destroyed above, the list is empty, and
      // pages 1, 2 and 3 are appended here.
      if (lastPos < endPos) {
          lastPos++;
          lastPos = lastPos > startPos ? lastPos : startPos;
          while (lastPos <= endPos) {
              addNewItem(lastPos, -1);
              lastPos++;
          }
      }
      
      adapter.finishUpdate(this);

      return;
  }
  
  /**
   * Stores the current index and, when an adapter is set, the adapter's own state.
   */
  @Override
  public Parcelable onSaveInstanceState() {
      Parcelable superState = super.onSaveInstanceState();
      SavedState ss = new SavedState(superState);
      ss.position = currentItem;
      if (adapter != null) {
          ss.adapterState = adapter.saveState();
      }
      return ss;
  }
  
  /**
   * Foreign state goes to the superclass unchanged. Without an adapter yet, the values are parked
   * in the restored fields for setAdapter to apply.
   */
  @Override
  public void onRestoreInstanceState(Parcelable state) {
      if (!(state instanceof SavedState)) {
          super.onRestoreInstanceState(state);
          return;
      }
      
      SavedState ss = (SavedState)state;
      super.onRestoreInstanceState(ss.getSuperState());
      if (adapter != null) {
          adapter.restoreState(ss.adapterState, ss.loader);
          setCurrentItemInternal(ss.position, false, true);
      } else {
          restoredPosition = ss.position;
          restoredState = ss.adapterState;
          restoredLoader = ss.loader;
      }
  }

  /**
   * During populate from measure or layout, a child is added without requesting a new layout pass.
   * It is measured at once with the stored specs, so onLayout can place it in the same pass.
   */
  @Override
  public void addView(View child, int index, LayoutParams params) {
      if (inLayout) {
          addViewInLayout(child, index, params);
          child.measure(childWidthSpec, childHeightSpec);
      } else {
          super.addView(child, index, params);
      }
  }
  
  /**
   * Maps a child view back to its page through the adapter; returns null if it belongs to no live
   * page, and onLayout then leaves that child unplaced.
   */
  ItemInfo infoForChild(View child) {
      for (int i=0; i<items.size(); i++) {
          ItemInfo ii = items.get(i);
          if (adapter.isViewFromObject(child, ii.object)) {
              return ii;
          }
      }
      return null;
  }
  
  /**
   * populate returns early while detached, so the pages are built here once a window token exists.
   */
  @Override
  protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      if (adapter != null) {
          populate();
      }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Takes whatever size the parent specifies, with 0 as minimum; no content-based sizing.
    int w = getDefaultSize(0, widthMeasureSpec);
    int h = getDefaultSize(0, heightMeasureSpec);
    setMeasuredDimension(w, h);

    // Children are just made to fill our space.
    childWidthSpec = MeasureSpec.makeMeasureSpec(
            getMeasuredWidth()-getPaddingLeft()-getPaddingRight(),
            MeasureSpec.EXACTLY);
    childHeightSpec = MeasureSpec.makeMeasureSpec(
            getMeasuredHeight()-getPaddingTop()-getPaddingBottom(),
            MeasureSpec.EXACTLY);

    // Make sure we have created all items that we need to have shown.
    inLayout = true;
    populate();
    inLayout = false;

    // Make sure all children have been properly measured.
    int size = getChildCount();
    for (int i = 0; i < size; ++i) {
        final View child = getChildAt(i);
        if (child.getVisibility() != GONE) {
            child.measure(childWidthSpec, childHeightSpec);
        }
    }
  }
  
  /**
   * Keeps the current page aligned after a resize, finishing any running animation first: with
   * currentItem 2 and a new width of 400, the scroll x becomes 800.
   */
  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);

      // Make sure scroll position is set correctly.
      int curPos = currentItem * w;
      if (curPos != getScrollX()) {
          completeScroll();
          scrollTo(curPos, getScrollY());
      }
  }
  
  
  /**
   * Pages sit side by side: page p starts at the left padding plus p times the width, so at width
   * 400 page 3 is placed from x 1200 plus padding, and scroll x selects which page is visible.
   */
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
      // Make sure all children have been properly layed out.
      inLayout = true;
      populate();
      inLayout = false;

      final int count = getChildCount();
      final int width = r-l;

      for (int i = 0; i < count; i++) {
          final View child = getChildAt(i);
          if (child.getVisibility() != GONE) {
              ItemInfo ii = infoForChild(child);
              if (ii != null) {
                  int loff = ii.position * width;
                  int childLeft = getPaddingLeft() + loff;
                  int childTop = getPaddingTop();
                  child.layout(childLeft, childTop,
                          childLeft + child.getMeasuredWidth(),
                          childTop + child.getMeasuredHeight());
              }
          }
      }
  }
  
  /**
   * Runs on each frame while invalidate keeps redrawing. Position is scroll x divided by width and
   * the offset is the remainder: at width 400 and x 1000 the listener gets position 2, offset 0.5
   * and 200 pixels. Once the Scroller is done, completeScroll ends the settle.
   */
  @Override
  public void computeScroll() {
      if (!scroller.isFinished() && scroller.computeScrollOffset()) {
          int oldX = getScrollX();
          int oldY = getScrollY();
          int x = scroller.getCurrX();
          int y = scroller.getCurrY();

          if (oldX != x || oldY != y) {
              scrollTo(x, y);
          }
          if (pageChangeListener != null) {
              int width = getWidth();
              final int position = x / width;
              final int offsetPixels = x % width;
              final float offset = (float) offsetPixels / width;
              pageChangeListener.onPageScrolled(position, offset, offsetPixels);
          }

          // Keep on drawing until the animation has finished.
          invalidate();
          return;
      }

      // Done with scroll, clean up state.
      completeScroll();
  }
  
  /**
   * Can be called repeatedly. If a scroll was running, it jumps to the Scroller's final point and
   * reports idle. Any needsUpdate flags are cleared, and populate runs if a scroll ended or a flag
   * was set, so pages outside the new window are released here.
   */
  private void completeScroll() {
      boolean needPopulate = scrolling;
      if (needPopulate) {
          // Done with scroll, no longer want to cache view drawing.
          setScrollingCacheEnabled(false);
          scroller.abortAnimation();
          int oldX = getScrollX();
          int oldY = getScrollY();
          int x = scroller.getCurrX();
          int y = scroller.getCurrY();
          if (oldX != x || oldY != y) {
              scrollTo(x, y);
          }
		  setScrollState(SCROLL_STATE_IDLE);
      }
      // Cleared before the populate below so that call is not skipped.
      populatePending = false;
      scrolling = false;
      for (int i=0; i<items.size(); i++) {
          ItemInfo ii = items.get(i);
          if (ii.needsUpdate) {
              needPopulate = true;
              ii.needsUpdate = false;
          }
      }
      if (needPopulate) {
          populate();
      }
  }

  /**
   * Marks that no pointer is being tracked; real pointer ids are never negative.
   */
  private static final int INVALID_POINTER = -1;

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
      /*
       * This method JUST determines whether we want to intercept the motion.
       * If we return true, onTouchEvent will be called and we do the actual
       * scrolling there.
       */
      final int action = ev.getAction() & MotionEvent.ACTION_MASK;

      // Always take care of the touch gesture being complete.
      if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
          // Release the drag.
          dragging = false;
          unableToDrag = false;
          activePointerId = INVALID_POINTER;
          return false;
      }

      // Mid-gesture the decision already made stands: intercept while dragging, and pass events on
      // once the gesture was ruled vertical.
      if (action != MotionEvent.ACTION_DOWN) {
          if (dragging) {
              return true;
          } else if (unableToDrag) {
              return false;
          }
      }

      switch (action) {
          case MotionEvent.ACTION_MOVE: {
              /*
               * Locally do absolute value. lastMotionY is set to the y value
               * of the down event.
               */
              final int activePointerId = this.activePointerId;
              if (activePointerId == INVALID_POINTER) {
                  // If we don't have a valid id, the touch down wasn't on
                  // content.
                  break;
              }

              final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
              final float x = MotionEventCompat.getX(ev, pointerIndex);
              final float dx = x - lastMotionX;
              final float xDiff = Math.abs(dx);
              final float y = MotionEventCompat.getY(ev, pointerIndex);
              final float yDiff = Math.abs(y - lastMotionY);
              // Becomes a drag only when horizontal travel both passes the touch slop and exceeds
              // vertical travel; from then on every event of the gesture is intercepted.
              if (xDiff > touchSlop && xDiff > yDiff) {
                  dragging = true;
		          setScrollState(SCROLL_STATE_DRAGGING);
                  lastMotionX = x;
                  setScrollingCacheEnabled(true);
              } else {
                  if (yDiff > touchSlop) {
                      // The finger has moved enough in the vertical
                      // direction to be counted as a drag... abort
                      // any attempt to drag horizontally, to work correctly
                      // with children that have scrolling containers.
                      unableToDrag = true;
                  }
              }
              break;
          }

          case MotionEvent.ACTION_DOWN: {
              /*
               * Remember location of down touch. ACTION_DOWN always refers to
               * pointer index 0.
               */
              lastMotionX = initialMotionX = ev.getX();
              lastMotionY = ev.getY();
              activePointerId = MotionEventCompat.getPointerId(ev, 0);

              // A down during a settle catches the pager: dragging starts at once without waiting
              // for the slop. Otherwise any scroll is finished and the new gesture starts
              // undecided.
              if (scrollState == SCROLL_STATE_SETTLING) {
                  // Let the user 'catch' the pager as it animates.
                  dragging = true;
                  unableToDrag = false;
			      setScrollState(SCROLL_STATE_DRAGGING);
              } else {
                  completeScroll();
                  dragging = false;
                  unableToDrag = false;
              }

              break;
          }

          case MotionEvent.ACTION_POINTER_UP:
              onSecondaryPointerUp(ev);
              break;
      }

      // True hands this and later events of the gesture to onTouchEvent.
      return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
      // A down carrying edge flags is not taken.
      if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getEdgeFlags() != 0) {
          // Don't handle edge touches immediately -- they may actually belong
          // to one of our
          // descendants.
          return false;
      }

      if (adapter == null || adapter.getCount() == 0) {
          // Nothing to present or scroll; nothing to touch.
          return false;
      }

      // Created lazily and fed every event, the down included, so ACTION_UP can compute the
      // release velocity; endDrag recycles it.
      if (velocityTracker == null) {
          velocityTracker = VelocityTracker.obtain();
      }
      velocityTracker.addMovement(ev);

      final int action = ev.getAction();

      switch (action & MotionEvent.ACTION_MASK) {
          case MotionEvent.ACTION_DOWN: {
              /*
               * If being flinged and user touches, stop the fling. isFinished
               * will be false if being flinged.
               */
              completeScroll();

              // Remember where the motion event started
              lastMotionX = initialMotionX = ev.getX();
              activePointerId = MotionEventCompat.getPointerId(ev, 0);
              break;
          }
          case MotionEvent.ACTION_MOVE:
              // Same start test as in onInterceptTouchEvent, for gestures that reach here without
              // having been intercepted.
              if (!dragging) {
                  final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                  final float x = MotionEventCompat.getX(ev, pointerIndex);
                  final float xDiff = Math.abs(x - lastMotionX);
                  final float y = MotionEventCompat.getY(ev, pointerIndex);
                  final float yDiff = Math.abs(y - lastMotionY);
                  if (xDiff > touchSlop && xDiff > yDiff) {
                      dragging = true;
                      lastMotionX = x;
				  	  setScrollState(SCROLL_STATE_DRAGGING);
                      setScrollingCacheEnabled(true);
                  }
              }
              // Not else! Note that dragging can be set above.
              if (dragging) {
                  // Scroll to follow the motion event
                  final int activePointerIndex = MotionEventCompat.findPointerIndex(ev,
                          activePointerId);
                  final float x = MotionEventCompat.getX(ev, activePointerIndex);
                  // Positive when the finger moves left, which raises scroll x toward the next
                  // page.
                  final float deltaX = lastMotionX - x;
                  lastMotionX = x;
                  float oldScrollX = getScrollX();
                  final float scrollX = oldScrollX + deltaX;
                  final int width = getWidth();

                  // Allowed range is one page either side of the current one, inside the adapter's
                  // range: with width 400 and currentItem 0 of 3 pages, the bounds are 0 and 400.
                  float leftBound = Math.max(0, (currentItem - 1) * width);
                  float rightBound = Math.min(currentItem + 1, adapter.getCount() - 1) * width;

                  // Clamp the scroll position to the neighbouring pages.
                  if (!(scrollX < leftBound)) {
                      // leftBound is reused as the clamped result: below range it stays leftBound,
                      // above it becomes rightBound, otherwise scrollX; so -30 gives 0 and 520
                      // gives 400.
                      if (scrollX > rightBound) {
                          leftBound = rightBound;
                      } else {
                          leftBound = scrollX;
                      }
                  }
                  // Don't lose the rounded component
                  lastMotionX += leftBound - (int) leftBound;
                  scrollTo((int) leftBound, getScrollY());
                  if (pageChangeListener != null) {
                      final int position = (int) leftBound / width;
                      final int positionOffsetPixels = (int) leftBound % width;
                      final float positionOffset = (float) positionOffsetPixels
                              / width;
                      pageChangeListener.onPageScrolled(position, positionOffset,
                              positionOffsetPixels);
                  }
              }
              break;
          case MotionEvent.ACTION_UP:
              if (dragging) {
                  final VelocityTracker velocityTracker = this.velocityTracker;
                  // The 1000 unit gives pixels per second, capped at maximumFlingVelocity.
                  velocityTracker.computeCurrentVelocity(1000,
                          maximumFlingVelocity);
                  int initialVelocity = (int) VelocityTrackerCompat.getXVelocity(
                          velocityTracker, activePointerId);
                  // Blocks populate while the settle animation runs; completeScroll clears it and
                  // rebuilds the window around the chosen page.
                  populatePending = true;
                // A page flips when the release velocity passes the fling threshold in either
                // direction or the finger travelled at least a third of the width. The direction
                // comes from the finger's net travel, not the velocity sign. Example: at width
                // 900, a slow drag of 350 pixels to the left moves to currentItem + 1, while a
                // drag of 200 settles back. setCurrentItemInternal clamps a move past either end.
                if (initialVelocity > minimumFlingVelocity
                   || initialVelocity < -minimumFlingVelocity
                   || (Math.abs(initialMotionX - lastMotionX) >= getWidth() / 3)) {
                    if (lastMotionX > initialMotionX) {
                      setCurrentItemInternal(currentItem - 1, true, true);
                    } else {
                      setCurrentItemInternal(currentItem + 1, true, true);
                    }
                  } else {
                    setCurrentItemInternal(currentItem, true, true);
                  }

                  activePointerId = INVALID_POINTER;
                  endDrag();
              }
              break;
          case MotionEvent.ACTION_CANCEL:
              if (dragging) {
                  // A cancelled drag settles back onto the current page.
                  setCurrentItemInternal(currentItem, true, true);
                  activePointerId = INVALID_POINTER;
                  endDrag();
              }
              break;
          // A newly pressed finger takes over the drag, and its x becomes the reference so the
          // page does not jump.
          case MotionEvent.ACTION_POINTER_DOWN: {
              final int index = MotionEventCompat.getActionIndex(ev);
              final float x = MotionEventCompat.getX(ev, index);
              lastMotionX = x;
              activePointerId = MotionEventCompat.getPointerId(ev, index);
              break;
          }
          // After any pointer swap, lastMotionX is re-read from whichever pointer is now active.
          case MotionEvent.ACTION_POINTER_UP:
              onSecondaryPointerUp(ev);
              lastMotionX = MotionEventCompat.getX(
                  ev,
                  MotionEventCompat.findPointerIndex(ev,
                          activePointerId));
              break;
      }

      return true;
  }
  
  /**
   * Acts only when the lifted pointer is the active one: the drag moves to index 1 if index 0
   * lifted, otherwise to index 0. Velocity is cleared so the new finger's motion is not mixed with
   * the old one's.
   */
  private void onSecondaryPointerUp(MotionEvent ev) {
      final int pointerIndex = MotionEventCompat.getActionIndex(ev);
      final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
      if (pointerId == activePointerId) {
          // This was our active pointer going up. Choose a new
          // active pointer and adjust accordingly.
          final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
          lastMotionX = MotionEventCompat.getX(ev, newPointerIndex);
          activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
          if (velocityTracker != null) {
              velocityTracker.clear();
          }
      }
  }
  
  /**
   * Ends the gesture flags and returns the VelocityTracker to the system pool; the next
   * onTouchEvent obtains a fresh one.
   */
  private void endDrag() {
      dragging = false;
      unableToDrag = false;

      if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
      }
  }

  private void setScrollingCacheEnabled(boolean enabled) {
      if (scrollingCacheEnabled != enabled) {
          scrollingCacheEnabled = enabled;
      }
  }
  
  private class DataSetObserver implements PagerAdapter.DataSetObserver {
    
  }

  /**
   * Indicates that the pager is at rest, with no drag or settle running.
   */
  public static final int SCROLL_STATE_IDLE = 0;

  /**
   * Indicates that the pager is currently being dragged by the user.
   */
  public static final int SCROLL_STATE_DRAGGING = 1;

  /**
   * Indicates that the pager is in the process of settling to a final position.
   */
  public static final int SCROLL_STATE_SETTLING = 2;
}
