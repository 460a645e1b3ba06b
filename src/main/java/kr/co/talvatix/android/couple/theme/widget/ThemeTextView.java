/*
 * Lets an AppCompatTextView follow the theme through a ThemeWidgetHelpers made at the end of each
 * constructor. Every text color setter here ends in the helper's setTextColor, and the background
 * tint and foreground go to the helper too. onDraw runs the helper's before hook, then the normal
 * text drawing, then its after hook.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text view whose text color, background and foreground follow the theme.
 */
public class ThemeTextView extends AppCompatTextView {

    private ThemeWidgetHelpers helpers;

    public ThemeTextView(Context context) {
        this(context, null);
    }

    public ThemeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public void setTextColorStateList(ColorStateList color) {
        helpers.setTextColor(color);
    }

    public void setThemeTextColor(int color) {
        // A single color is wrapped with ColorStateList.valueOf, which yields one color for every
        // state, so pressed and normal both show the same value.
        helpers.setTextColor(ColorStateList.valueOf(color));
    }

    public void setThemeTextColor(ColorStateList color) {
        // Takes the same path as setTextColorStateList; the two differ only in name.
        helpers.setTextColor(color);
    }

    public void setThemeBackgroundTint(ColorStateList tint) {
        helpers.setBackgroundTint(tint);
    }

    public void setThemeForeground(Drawable foreground) {
        helpers.setForeground(foreground);
    }

    public void setThemeForeground(int resId) {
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
    protected void onDraw(Canvas canvas) {
        helpers.onBeforeDraw(canvas);
        super.onDraw(canvas);
        helpers.onAfterDraw(canvas);
    }
}
