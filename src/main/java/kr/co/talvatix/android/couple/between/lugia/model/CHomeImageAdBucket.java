package kr.co.talvatix.android.couple.between.lugia.model;

/**
 * The test group an image ad was served to, logged with its views and clicks.
 */
public enum CHomeImageAdBucket {
    A,
    B,
    UNKNOWN
}
