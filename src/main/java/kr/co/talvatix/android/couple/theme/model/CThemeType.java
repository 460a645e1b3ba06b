/*
 * The two kinds a theme can be, as held in its type field.
 */
package kr.co.talvatix.android.couple.theme.model;

public enum CThemeType {
    FREE,
    PREMIUM
}
