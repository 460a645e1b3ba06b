package kr.co.talvatix.android.couple.theme;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.model.CTheme;
import kr.co.talvatix.android.couple.theme.model.CThemeItem;
import kr.co.talvatix.android.couple.theme.model.CThemeSetArray;

/**
 * Maps the default theme's colors to those of the applied theme. Each item of a theme names a
 * couple_theme_color resource and the color that takes its place; with the default theme every
 * color stays as it is.
 */
public class CoupleThemeManager implements ThemeManager, ThemeResources {

    private static CoupleThemeManager instance;

    private final Context context;
    private final List<CTheme> themes = new ArrayList<>();
    private final Map<Integer, Integer> colors = new HashMap<>();

    public CoupleThemeManager(Context context) {
        this.context = context.getApplicationContext();
        instance = this;
    }

    public static CoupleThemeManager getInstance() {
        return instance;
    }

    public List<CTheme> getThemes() {
        return themes;
    }

    public void setThemes(CThemeSetArray themeSet) {
        themes.clear();
        themes.addAll(themeSet.getThemeSetList());
    }

    /**
     * Applies the theme of that name; a name no theme has brings back the default colors.
     */
    public void applyTheme(String name) {
        colors.clear();
        for (CTheme theme : themes) {
            if (theme.getName().equals(name) && theme.getItems() != null) {
                for (CThemeItem item : theme.getItems()) {
                    final int resId = context.getResources().getIdentifier(item.getStyleName(), "color", context.getPackageName());
                    if (resId != 0) {
                        colors.put(ContextCompat.getColor(context, resId), Color.parseColor(item.getColor()));
                    }
                }
            }
        }
    }

    /**
     * The applied theme's color for a default color, or null when the theme keeps it.
     */
    @Override
    public Integer getThemeColor(int defaultColor) {
        return colors.get(defaultColor);
    }

    public int getThemedColor(int defaultColor) {
        final Integer color = getThemeColor(defaultColor);
        return color != null ? color : defaultColor;
    }

    /**
     * The tint of an image filter drawn in the (themed) color.
     */
    public ColorStateList toFilterColor(int color) {
        return ColorStateList.valueOf(getThemedColor(color));
    }

    public int getColorByIdResource(int colorResId) {
        return getThemedColor(ContextCompat.getColor(context, colorResId));
    }

    public int getStatusBarColor() {
        return getColorByIdResource(R.color.couple_theme_color_theme_dark);
    }

    public void wrapTheme(Activity activity) {
        activity.getWindow().setStatusBarColor(getStatusBarColor());
    }

    public Context wrapThemeForDatePickerDialog(Context context) {
        return context;
    }
}
