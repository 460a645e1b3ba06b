package kr.co.talvatix.android.couple.theme;

/**
 * Gives the applied theme's color for a default theme color, or null when the theme keeps it.
 */
public interface ThemeManager {
    Integer getThemeColor(int defaultColor);
}
