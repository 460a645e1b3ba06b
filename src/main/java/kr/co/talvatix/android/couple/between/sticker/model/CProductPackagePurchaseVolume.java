package kr.co.talvatix.android.couple.between.sticker.model;

/**
 * Whom a sticker package option is bought for: the user alone, the couple together, or the
 * partner as a gift.
 */
public enum CProductPackagePurchaseVolume {
    BUY_ALONE,
    BUY_TOGETHER,
    BUY_FOR_PARTNER,
    UNKNOWN
}
