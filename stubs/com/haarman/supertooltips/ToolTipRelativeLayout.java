package com.haarman.supertooltips;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the SuperToolTips library's layout (not served on Maven Central) that shows a
 * tooltip: here a plain text view added to the layout.
 */
public class ToolTipRelativeLayout extends RelativeLayout {

    public ToolTipRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showToolTipForView(ToolTip toolTip, View view) {
        TextView text = new TextView(getContext());
        text.setText(toolTip.textResId);
        text.setBackgroundColor(toolTip.color);
        addView(text);
    }
}
