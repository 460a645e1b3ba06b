package kr.co.talvatix.android.couple.theme.helper;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.View;

import kr.co.talvatix.android.couple.theme.ThemeManager;

/**
 * Colors one part of a view with the theme's color for the view's current state: the color the
 * list gives for the state, else its default color, each as the theme maps it.
 */
abstract class TintHelper<V extends View> implements ThemeTintable {

    protected final ThemeManager themeManager;
    protected final V view;
    protected ColorStateList tint;
    protected PorterDuff.Mode tintMode;

    TintHelper(ThemeManager themeManager, V view, ColorStateList tint, PorterDuff.Mode tintMode) {
        this.themeManager = themeManager;
        this.view = view;
        this.tint = tint;
        this.tintMode = tintMode != null ? tintMode : PorterDuff.Mode.SRC_IN;
        apply();
    }

    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        apply();
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        apply();
    }

    /**
     * Colors the part again, as after it was replaced.
     */
    public void reset() {
        apply();
    }

    @Override
    public void drawableStateChanged() {
        apply();
    }

    @Override
    public void onBeforeDraw(Canvas canvas) {
    }

    @Override
    public void onAfterDraw(Canvas canvas) {
    }

    protected Integer currentColor() {
        if (tint == null) {
            return null;
        }
        final int color = tint.getColorForState(view.getDrawableState(), tint.getDefaultColor());
        Integer themed = themeManager != null ? themeManager.getThemeColor(color) : null;
        if (themed == null && themeManager != null) {
            themed = themeManager.getThemeColor(tint.getDefaultColor());
        }
        return themed != null ? themed : color;
    }

    abstract void apply();
}
