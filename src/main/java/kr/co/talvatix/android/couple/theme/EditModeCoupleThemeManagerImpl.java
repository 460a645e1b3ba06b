package kr.co.talvatix.android.couple.theme;

import android.content.Context;

/**
 * The theme manager of views shown in the layout editor, where the app's component is not
 * available: it has no downloaded themes, so every color is the default one.
 */
public class EditModeCoupleThemeManagerImpl extends CoupleThemeManager {

    private static EditModeCoupleThemeManagerImpl instance;

    private EditModeCoupleThemeManagerImpl(Context context) {
        super(context);
    }

    public static synchronized EditModeCoupleThemeManagerImpl getInstance(Context context) {
        if (instance == null) {
            instance = new EditModeCoupleThemeManagerImpl(context);
        }
        return instance;
    }
}
