/*
 * Puts a color filter on an ImageView's image, using the themed color for the current state and
 * the chosen PorterDuff mode.
 */
package kr.co.talvatix.android.couple.theme.helper;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import kr.co.talvatix.android.couple.theme.ThemeManager;

public class ImageTintHelper extends TintHelper<ImageView> {

    public ImageTintHelper(ThemeManager themeManager, ImageView view, ColorStateList tint, PorterDuff.Mode tintMode) {
        super(themeManager, view, tint, tintMode);
    }

    @Override
    void apply() {
        final Integer color = currentColor();
        // With no tint list there is no color, and any filter already on the image stays.
        if (color != null) {
            view.setColorFilter(color, tintMode);
        }
    }
}
