/*
 * Tints a view's background drawable with the themed color for the view's current state, in the
 * chosen PorterDuff mode.
 */
package kr.co.talvatix.android.couple.theme.helper;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import kr.co.talvatix.android.couple.theme.ThemeManager;

public class BackgroundTintHelper extends TintHelper<View> {

    public BackgroundTintHelper(ThemeManager themeManager, View view, ColorStateList tint, PorterDuff.Mode tintMode) {
        super(themeManager, view, tint, tintMode);
    }

    @Override
    void apply() {
        final Drawable background = view.getBackground();
        final Integer color = currentColor();
        // If there is no background or no tint list, the background is left as it is.
        if (background != null && color != null) {
            // mutate() first, so the filter stays on this view's drawable and does not spread to
            // others that share its constant state.
            background.mutate().setColorFilter(color, tintMode);
        }
    }
}
