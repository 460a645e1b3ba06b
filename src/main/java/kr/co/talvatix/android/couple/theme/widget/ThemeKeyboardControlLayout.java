/*
 * Extends KeyboardControlLayout only to hook theming in. Every constructor finishes by creating a
 * ThemeWidgetHelpers for the view, and drawable-state changes are passed on to it after the parent
 * handles them. draw() calls the helper's before hook, then the full parent draw, then its after
 * hook.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;

/**
 * Keyboard control layout whose background follows the theme.
 */
public class ThemeKeyboardControlLayout extends KeyboardControlLayout {

    private ThemeWidgetHelpers helpers;

    public ThemeKeyboardControlLayout(Context context) {
        this(context, null);
    }

    public ThemeKeyboardControlLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeKeyboardControlLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeKeyboardControlLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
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
        // Overriding draw() instead of onDraw() keeps the hooks running even when the layout is
        // flagged as not drawing itself, and places them around the background and children alike.
        helpers.onBeforeDraw(canvas);
        super.draw(canvas);
        helpers.onAfterDraw(canvas);
    }
}
