/*
 * Keeps its own mutated foreground drawable. apply gives it the view's drawable state and the
 * themed color filter, and the drawable is drawn at the view's full size after the view's content.
 */
package kr.co.talvatix.android.couple.theme.helper;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import kr.co.talvatix.android.couple.theme.ThemeManager;

/**
 * Draws a drawable over the whole view after its content, in the view's state and tinted.
 */
public class ForegroundTintHelper extends TintHelper<View> {

    private Drawable foreground;

    public ForegroundTintHelper(ThemeManager themeManager, View view, Drawable foreground, ColorStateList tint,
                                PorterDuff.Mode tintMode) {
        super(themeManager, view, tint, tintMode);
        setForeground(foreground);
    }

    public void setForeground(Drawable foreground) {
        // mutate() keeps the state and filter set here off any other user of the same drawable.
        this.foreground = foreground != null ? foreground.mutate() : null;
        apply();
        view.invalidate();
    }

    @Override
    void apply() {
        // This is also the case when the base constructor calls apply, before setForeground has
        // stored a drawable.
        if (foreground == null) {
            return;
        }
        // Lets a state-list drawable show the view's current state.
        foreground.setState(view.getDrawableState());
        final Integer color = currentColor();
        if (color != null) {
            foreground.setColorFilter(color, tintMode);
        }
    }

    @Override
    public void onAfterDraw(Canvas canvas) {
        if (foreground != null) {
            // The bounds are set on every draw, so the drawable follows the view's current size.
            foreground.setBounds(0, 0, view.getWidth(), view.getHeight());
            foreground.draw(canvas);
        }
    }
}
