/*
 * Lets a ScrollView follow the theme by keeping a ThemeWidgetHelpers. The helper is created after
 * the parent constructor, receives drawable-state changes, and wraps draw() in its before and
 * after hooks.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.widget.ScrollView;

/**
 * ScrollView whose background follows the theme.
 */
public class ThemeScrollView extends ScrollView {

    private ThemeWidgetHelpers helpers;

    public ThemeScrollView(Context context) {
        this(context, null);
    }

    public ThemeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeScrollView(Context context, AttributeSet attrs, int defStyle) {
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
    public void draw(Canvas canvas) {
        // super.draw also paints the overscroll edge glow, so the after hook lands on top of it.
        helpers.onBeforeDraw(canvas);
        super.draw(canvas);
        helpers.onAfterDraw(canvas);
    }
}
