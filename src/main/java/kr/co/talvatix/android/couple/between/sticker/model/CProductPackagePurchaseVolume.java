package kr.co.talvatix.android.couple.between.sticker.model;

/**
 * Whom a sticker package option is bought for: the user alone, or the couple together.
 */
public enum CProductPackagePurchaseVolume {
    BUY_ALONE,
    BUY_TOGETHER,
    UNKNOWN
}
