package kr.co.talvatix.android.couple.feature.home;

/**
 * Whether the home's texts and icons over the photo are drawn light (on a dark photo) or dark (on
 * a light photo); the presenter picks it from the bottom of the home photo.
 */
public enum HomePaletteTheme {
    LIGHT,
    DARK
}
