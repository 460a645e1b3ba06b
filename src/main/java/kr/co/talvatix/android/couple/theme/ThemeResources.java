package kr.co.talvatix.android.couple.theme;

/**
 * Colors of the applied theme.
 */
public interface ThemeResources {

    /**
     * The applied theme's color for the given color resource, or the resource's own color.
     */
    int getColorByIdResource(int colorResId);
}
