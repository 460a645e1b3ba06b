/*
 * Hooks a ProgressBar into theming with a ThemeWidgetHelpers that is built after the parent
 * constructor. The helper receives the drawable-state changes that arrive once it exists, and its
 * before and after calls wrap onDraw, which draws the progress drawable.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.widget.ProgressBar;

/**
 * Progress bar whose background follows the theme.
 */
public class ThemeProgressBar extends ProgressBar {

    private ThemeWidgetHelpers helpers;

    public ThemeProgressBar(Context context) {
        this(context, null);
    }

    public ThemeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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
    protected void onDraw(Canvas canvas) {
        // View.draw has already painted the background by the time onDraw runs.
        helpers.onBeforeDraw(canvas);
        super.onDraw(canvas);
        helpers.onAfterDraw(canvas);
    }
}
