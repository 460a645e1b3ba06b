/*
 * Builds theme helpers from its attributes and lets callers replace the themed foreground with a
 * drawable or a resource. It forwards drawable state changes to the helpers and wraps the full
 * draw pass in their hooks.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import kr.co.talvatix.android.libs.ui.widget.AutoFittingFrameLayout;

/**
 * Auto-fitting frame whose background and foreground follow the theme.
 */
public class ThemeAutoFittingFrameLayout extends AutoFittingFrameLayout {

    private ThemeWidgetHelpers helpers;

    public ThemeAutoFittingFrameLayout(Context context) {
        this(context, null);
    }

    public ThemeAutoFittingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public void setThemeForeground(Drawable foreground) {
        helpers.setForeground(foreground);
    }

    public void setThemeForeground(int resId) {
        // Loads the drawable for the resource ID through the view's resources and passes it on, as
        // the other overload does.
        helpers.setForeground(getResources().getDrawable(resId));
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
        helpers.onBeforeDraw(canvas);
        super.draw(canvas);
        // Runs after super.draw, so helper output drawn here lies over the background and the
        // children.
        helpers.onAfterDraw(canvas);
    }
}
