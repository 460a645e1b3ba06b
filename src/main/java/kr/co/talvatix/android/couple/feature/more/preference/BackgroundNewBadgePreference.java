/*
 * A plain preference whose row can get a background drawable from XML and can show or hide a
 * new_badge view. showNewBadge can be called at any time. onBindView applies the stored flag to
 * the freshly bound row and keeps that row's badge view, so later calls can update it without
 * waiting for a rebind.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import kr.co.talvatix.android.couple.R;

/**
 * Only added backgroundDrawable&newBadge support
 */
public class BackgroundNewBadgePreference extends Preference {
    private Drawable background;
    private boolean badgeVisible;
    /**
     * Badge view from the most recent bind. It stays null until the first bind.
     */
    private View badgeView;

    public BackgroundNewBadgePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BackgroundPreference);
        background = a.getDrawable(0);
        a.recycle();
    }

    @Override protected void onBindView(View view) {
        super.onBindView(view);
        if (background != null) {
            view.setBackgroundDrawable(background);
        }
        // The row layout must contain a view with id new_badge, because its visibility is set
        // without a null check.
        badgeView = view.findViewById(R.id.new_badge);
        if (badgeVisible) {
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

    public void showNewBadge(boolean visible) {
        badgeVisible = visible;
        // Before the first bind there is no view to update. The stored flag is applied in
        // onBindView instead.
        if (badgeView != null) {
            badgeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
