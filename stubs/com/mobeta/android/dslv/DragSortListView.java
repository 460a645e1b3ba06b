// Stand-in for DragSortListView (com.mobeta.android.dslv, not served): a ListView whose rows are reordered by
// dragging; a finished drag is handed to the DropListener (the adapter, when it is one) as drop(from, to), in
// adapter positions without the header views.
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

public class DragSortListView extends ListView {
    private DropListener dropListener;
    private FloatViewManager floatViewManager;
    private boolean dragEnabled = true;

    public interface DropListener {
        void drop(int from, int to);
    }

    /** What draws the dragged row; the DragSortController is one. */
    public interface FloatViewManager {
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof DropListener) setDropListener((DropListener) adapter);
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    public void setFloatViewManager(FloatViewManager manager) {
        floatViewManager = manager;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    void drop(int from, int to) {
        if (dropListener != null && from != to) dropListener.drop(from, to);
    }
}
