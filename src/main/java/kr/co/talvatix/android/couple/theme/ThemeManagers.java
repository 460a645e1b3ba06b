package kr.co.talvatix.android.couple.theme;

import android.view.View;

/**
 * The theme colors a view draws with; in a layout editor, where the app does not run, the
 * edit-mode manager that keeps every color.
 */
public final class ThemeManagers {

    private ThemeManagers() {
    }

    public static ThemeResources getThemeManager(View view) {
        return view.isInEditMode() ? EditModeCoupleThemeManagerImpl.getInstance(view.getContext()) : CoupleThemeManager.getInstance();
    }
}
