/*
 * Connects an AppCompatSeekBar to a ThemeWidgetHelpers that is built last in each constructor.
 * Once it exists, the helper hears each drawable-state change, such as press or focus, and its
 * before and after hooks wrap onDraw, which paints the track and thumb.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.support.v7.widget.AppCompatSeekBar;

/**
 * Seek bar whose background follows the theme.
 */
public class ThemeSeekBar extends AppCompatSeekBar {

    private ThemeWidgetHelpers helpers;

    public ThemeSeekBar(Context context) {
        this(context, null);
    }

    public ThemeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeSeekBar(Context context, AttributeSet attrs, int defStyle) {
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
        // The background is drawn before onDraw, outside these hooks.
        helpers.onBeforeDraw(canvas);
        super.onDraw(canvas);
        helpers.onAfterDraw(canvas);
    }
}
