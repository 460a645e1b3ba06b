package kr.co.talvatix.android.couple.between.sticker.model;

/**
 * Kind of failure the sticker store reports; any other kind reads as UNKNOWN.
 */
public enum StickerErrorCode {
    UNKNOWN,
    MAINTENANCE,
    NOT_ENOUGH_COIN,
    ALREADY_PURCHASED
}
