/*
 * Sets a TextView's link color to the themed color for its current state. setColorStateList swaps
 * the list and recolors right away.
 */
package kr.co.talvatix.android.couple.theme.helper;

import android.content.res.ColorStateList;
import android.widget.TextView;

import kr.co.talvatix.android.couple.theme.ThemeManager;

public class LinkTextColorHelper extends TintHelper<TextView> {

    public LinkTextColorHelper(ThemeManager themeManager, TextView view, ColorStateList color) {
        super(themeManager, view, color, null);
    }

    public void setColorStateList(ColorStateList color) {
        setTintList(color);
    }

    @Override
    void apply() {
        final Integer color = currentColor();
        if (color != null) {
            // A single color, which apply picks again whenever the drawable state changes.
            view.setLinkTextColor(color);
        }
    }
}
