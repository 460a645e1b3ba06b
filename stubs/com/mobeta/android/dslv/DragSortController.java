// Stand-in for DragSortListView's DragSortController (com.mobeta.android.dslv, not served): the touch listener of a
// DragSortListView. A press on a row's drag handle starts a drag, the row follows the finger, and on release the
// row is dropped at the row under the finger (when sorting is enabled).
package com.mobeta.android.dslv;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

public class DragSortController implements View.OnTouchListener, DragSortListView.FloatViewManager {
    private final DragSortListView listView;
    private int dragHandleId;
    private boolean sortEnabled = true;
    private boolean removeEnabled;
    private int backgroundColor;
    private int from = AdapterView.INVALID_POSITION;
    private View dragged;
    private float downY;

    public DragSortController(DragSortListView listView) {
        this.listView = listView;
    }

    public void setDragHandleId(int id) {
        dragHandleId = id;
    }

    public void setSortEnabled(boolean enabled) {
        sortEnabled = enabled;
    }

    public void setRemoveEnabled(boolean enabled) {
        // In this stub the remove flag and the background color are only stored and never read,
        // unlike DragSortListView, where remove enabling lets rows be removed by fling or click
        // and the color fills the floating row.
        removeEnabled = enabled;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int position = listView.pointToPosition(x, y);
                int item = position - listView.getHeaderViewsCount();
                if (!listView.isDragEnabled() || !sortEnabled || position == AdapterView.INVALID_POSITION
                        || item < 0 || item >= itemCount()) {
                    return false;
                }
                View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
                View handle = row != null ? row.findViewById(dragHandleId) : null;
                if (handle == null || !hits(handle, x, y)) return false;
                from = item;
                dragged = row;
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged == null) return false;
                // This stub slides only the pressed row by translation and leaves the other rows
                // where they are; DragSortListView instead draws a floating copy of the row and
                // shifts the other rows to open a gap while dragging.
                dragged.setTranslationY(event.getY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged == null) return false;
                dragged.setTranslationY(0);
                dragged = null;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    int target = listView.pointToPosition(x, y);
                    int to = target == AdapterView.INVALID_POSITION
                            ? (y < 0 ? 0 : itemCount() - 1)
                            : Math.max(0, Math.min(itemCount() - 1, target - listView.getHeaderViewsCount()));
                    listView.drop(from, to);
                }
                from = AdapterView.INVALID_POSITION;
                return true;
            default:
                return dragged != null;
        }
    }

    private int itemCount() {
        return listView.getCount() - listView.getHeaderViewsCount() - listView.getFooterViewsCount();
    }

    /** Whether list coordinates (x, y) fall on the view, a descendant of the list. */
    private boolean hits(View view, int x, int y) {
        Rect rect = new Rect();
        view.getDrawingRect(rect);
        listView.offsetDescendantRectToMyCoords(view, rect);
        return rect.contains(x, y);
    }
}
