/*
 * Builds the whole row in code: a horizontal, clickable LinearLayout with 16dp padding holds the
 * icon container, a title that fills the free width, a hidden badge and end-aligned info text, and
 * that layout fills this frame's width. The title comes from android:title in XML or later from
 * setTitle; every other setter changes exactly one child.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a settings list drawn as a view: an optional icon, the title, a "new" badge and an
 * information text at the end. Taps are taken by the row returned from getLayout().
 */
public class PreferenceItemView extends FrameLayout {

    /**
     * This inner layout is the clickable part, so click listeners belong on getLayout(), not on
     * this frame.
     */
    private final LinearLayout layout;
    private final FrameLayout iconContainer;
    private final TextView titleView;
    private final TextView newBadgeView;
    private final TextView infoView;

    public PreferenceItemView(Context context) {
        this(context, null);
    }

    public PreferenceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16dp converted to pixels and truncated: density 2.0 gives 32, 2.625 gives 42.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);

        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setClickable(true);

        iconContainer = new FrameLayout(context);
        titleView = new TextView(context);
        newBadgeView = new TextView(context);
        newBadgeView.setText("N");
        newBadgeView.setVisibility(GONE);
        infoView = new TextView(context);
        // Info text hugs the row's end edge.
        infoView.setGravity(Gravity.END);

        layout.addView(iconContainer);
        // Width 0 with weight 1 gives the title all width left after the icon, badge and info
        // measure, which pushes the info to the end.
        layout.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        layout.addView(newBadgeView);
        layout.addView(infoView);
        addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The layout names the row by android:title.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.title});
        // With a null attribute set (the one-argument constructor) or no android:title, there is
        // no text here and the title starts empty.
        titleView.setText(a.getText(0));
        // Recycled only after the value has been read; the array must not be used afterwards.
        a.recycle();
    }

    public View getLayout() {
        return layout;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setInfo(CharSequence info) {
        infoView.setText(info);
    }

    /**
     * GONE, not INVISIBLE, so a hidden badge takes no room and the title can widen.
     */
    public void setShowNewBadge(boolean show) {
        newBadgeView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Each call adds another child; nothing is removed, so repeated calls stack icons.
     */
    public void addCustomIconView(View iconView, FrameLayout.LayoutParams params) {
        iconContainer.addView(iconView, params);
    }
}
