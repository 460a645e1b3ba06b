/*
 * Unchecked exception that wraps an underlying cause for sticker coupon failures.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.v1;

public class StickerCouponException extends IllegalStateException {

    public StickerCouponException(Throwable cause) {
        super(cause);
    }
}
