package kr.co.talvatix.android.couple.theme;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.View;

public final class ThemeUtils {

    private static final ThemeManager EDIT_MODE_THEME_MANAGER = defaultColor -> null;

    private ThemeUtils() {
    }

    /**
     * The app's theme manager; in a layout editor, where the app does not run, one that keeps
     * every color.
     */
    public static ThemeManager getThemeManager(View view) {
        return view.isInEditMode() ? EDIT_MODE_THEME_MANAGER : CoupleThemeManager.getInstance();
    }

    /**
     * Reads a tint mode attribute holding a PorterDuff.Mode ordinal; SRC_IN when it is absent.
     */
    public static PorterDuff.Mode getTintMode(TypedArray a, int index) {
        return a.hasValue(index) ? PorterDuff.Mode.values()[a.getInt(index, 0)] : PorterDuff.Mode.SRC_IN;
    }
}
