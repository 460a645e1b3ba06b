/*
 * A RecyclerView with no behavior of its own: both constructors hand their arguments straight to
 * RecyclerView, so it acts exactly like one.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The RecyclerView the calendar's layouts name.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
