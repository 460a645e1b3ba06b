package kr.co.talvatix.android.couple.between.check.model;

/**
 * How an extra banner of the more tab is drawn; only fixed images are shown.
 */
public enum CExtraBannerType {
    FIXED_IMAGE,
    UNKNOWN
}
