/*
 * Adds theming to a LinearLayout through one ThemeWidgetHelpers made at the end of each
 * constructor. Background tint and foreground are passed to the helper, and each background
 * replacement is followed by a helper reset. State changes are forwarded, and draw() wraps the
 * whole framework draw in the helper's before and after hooks.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose background and foreground follow the theme.
 */
public class ThemeLinearLayout extends LinearLayout {

    private ThemeWidgetHelpers helpers;

    public ThemeLinearLayout(Context context) {
        this(context, null);
    }

    public ThemeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public ThemeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        helpers = new ThemeWidgetHelpers(this, context, attrs);
    }

    public void setThemeBackgroundTint(ColorStateList tint) {
        helpers.setBackgroundTint(tint);
    }

    public void setThemeBackgroundDrawable(Drawable background) {
        // Order matters: the background is set on the view first and the helper is reset
        // afterwards, as in the resource and color variants.
        setBackgroundDrawable(background);
        helpers.resetBackground();
    }

    public void setThemeBackgroundResource(int resId) {
        setBackgroundResource(resId);
        helpers.resetBackground();
    }

    public void setThemeBackgroundColor(int color) {
        setBackgroundColor(color);
        helpers.resetBackground();
    }

    public void setThemeForeground(Drawable foreground) {
        helpers.setForeground(foreground);
    }

    public void setThemeForeground(int resId) {
        // The drawable is loaded without a theme; an unknown id throws Resources.NotFoundException
        // before the helper is touched.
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
        // There is no null check here because drawing only happens after construction has assigned
        // helpers.
        helpers.onBeforeDraw(canvas);
        super.draw(canvas);
        helpers.onAfterDraw(canvas);
    }
}
