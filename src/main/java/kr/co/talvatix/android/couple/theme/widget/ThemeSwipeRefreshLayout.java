/*
 * Gives a SwipeRefreshLayout a ThemeWidgetHelpers, created after the parent constructor, that
 * receives drawable-state changes and brackets draw() with before and after hooks. The
 * one-argument constructor reaches the helper by passing null attributes to the two-argument one.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout whose background follows the theme.
 */
public class ThemeSwipeRefreshLayout extends SwipeRefreshLayout {

    private ThemeWidgetHelpers helpers;

    public ThemeSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public ThemeSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Null while the super constructor runs.
        if (helpers != null) {
            helpers.drawableStateChanged();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // draw() is used because this layout, like other ViewGroups, may skip onDraw.
        helpers.onBeforeDraw(canvas);
        super.draw(canvas);
        helpers.onAfterDraw(canvas);
    }
}
