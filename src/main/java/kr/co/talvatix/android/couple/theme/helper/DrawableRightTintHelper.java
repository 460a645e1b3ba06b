/*
 * Tints the right compound drawable of a TextView with the themed color for the view's current
 * state, in the chosen PorterDuff mode.
 */
package kr.co.talvatix.android.couple.theme.helper;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import kr.co.talvatix.android.couple.theme.ThemeManager;

public class DrawableRightTintHelper extends TintHelper<TextView> {

    public DrawableRightTintHelper(ThemeManager themeManager, TextView view, ColorStateList tint, PorterDuff.Mode tintMode) {
        super(themeManager, view, tint, tintMode);
    }

    @Override
    void apply() {
        // The array is ordered left, top, right, bottom, so index 2 is the right drawable. It is
        // null when no right drawable is set.
        final Drawable drawable = view.getCompoundDrawables()[2];
        final Integer color = currentColor();
        if (drawable != null && color != null) {
            drawable.mutate().setColorFilter(color, tintMode);
        }
    }
}
