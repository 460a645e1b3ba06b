/*
 * Creates theme helpers from the XML attributes and offers setters that replace the themed text
 * color and background tint through them. It forwards state changes and wraps onDraw with the
 * helpers' hooks.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button whose text color and background follow the theme.
 */
public class ThemeButton extends AppCompatButton {

    private ThemeWidgetHelpers helpers;

    public ThemeButton(Context context) {
        this(context, null);
    }

    public ThemeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public void setThemeTextColor(int color) {
        // Wraps one color in a list that gives it for every state, so the button uses that color
        // whether pressed, focused or disabled.
        helpers.setTextColor(ColorStateList.valueOf(color));
    }

    public void setThemeTextColor(ColorStateList color) {
        // A full list lets the text color change with the button's state.
        helpers.setTextColor(color);
    }

    public void setThemeBackgroundTint(ColorStateList tint) {
        helpers.setBackgroundTint(tint);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Null while the super constructor runs.
        if (helpers != null) {
            // Lets the helpers recolor the text and background for the new state.
            helpers.drawableStateChanged();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        helpers.onBeforeDraw(canvas);
        super.onDraw(canvas);
        // Called after the text is drawn, so helper output lies on top of it.
        helpers.onAfterDraw(canvas);
    }
}
