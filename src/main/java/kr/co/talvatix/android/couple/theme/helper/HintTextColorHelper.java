/*
 * Sets a TextView's hint color to the themed color for its current state. setColorStateList swaps
 * the list and recolors right away.
 */
package kr.co.talvatix.android.couple.theme.helper;

import android.content.res.ColorStateList;
import android.widget.TextView;

import kr.co.talvatix.android.couple.theme.ThemeManager;

public class HintTextColorHelper extends TintHelper<TextView> {

    public HintTextColorHelper(ThemeManager themeManager, TextView view, ColorStateList color) {
        super(themeManager, view, color, null);
    }

    public void setColorStateList(ColorStateList color) {
        setTintList(color);
    }

    @Override
    void apply() {
        final Integer color = currentColor();
        if (color != null) {
            // This sets one color for every state, so apply runs again on each state change to
            // pick the next color.
            view.setHintTextColor(color);
        }
    }
}
