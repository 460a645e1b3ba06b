// Stand-in for the Wearable Support Library's android.support.wearable.view.GridViewPager (not served): shows one
// page of its GridPagerAdapter at a time; a vertical fling moves to the next or previous row (column 0), a horizontal
// fling to the next or previous column of the row.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Shows one page at a time, instantiating only the current page, and changes page at once on a
 * fling, with no dragging or scroll animation, unlike the library's GridViewPager, which scrolls
 * its pages with the finger.
 */
public class GridViewPager extends FrameLayout {
    private GridPagerAdapter adapter;
    private Object page;
    private int row;
    private int column;
    private final GestureDetector flings;

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (adapter == null) return false;
                if (Math.abs(velocityY) > Math.abs(velocityX)) {
                    int next = row + (velocityY < 0 ? 1 : -1);
                    if (next < 0 || next >= adapter.getRowCount()) return false;
                    show(next, 0);
                } else {
                    int next = column + (velocityX < 0 ? 1 : -1);
                    if (next < 0 || next >= adapter.getColumnCount(row)) return false;
                    show(row, next);
                }
                return true;
            }
        });
    }

    public void setAdapter(GridPagerAdapter adapter) {
        if (this.adapter != null && page != null) this.adapter.destroyItem(this, row, column, page);
        page = null;
        this.adapter = adapter;
        if (adapter != null && adapter.getRowCount() > 0 && adapter.getColumnCount(0) > 0) show(0, 0);
    }

    private void show(int newRow, int newColumn) {
        if (page != null) adapter.destroyItem(this, row, column, page);
        row = newRow;
        column = newColumn;
        page = adapter.instantiateItem(this, row, column);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return flings.onTouchEvent(ev) && ev.getActionMasked() != MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return flings.onTouchEvent(event);
    }
}
