package kr.co.talvatix.android.couple.between.lugia.model;

/**
 * What the ad slot shows when the ad server has no image ad: nothing, the default image, or a
 * native ad from the given unit.
 */
public enum CFallbackType {
    NONE,
    DEFAULT_IMAGE,
    MOPUB
}
