/*
 * Describes a voucher payload: a from string plus four CImageFile references, covering the coupon
 * image and thumbnail and the receipt image and thumbnail. It hangs off CFile.voucher, next to the
 * image and audio payloads. Each full image and its thumbnail are separate fields, and nothing
 * here derives one from the other or checks that they match. Any of the five fields may be null.
 */
package kr.co.talvatix.between.sdk.service.api.model.attachment;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CVoucherFile extends CBaseObject {
    @Bind("from")
    private String from;

    /**
     * Kept apart from couponThumbnail; setting one leaves the other unchanged.
     */
    @Bind("coupon_image")
    private CImageFile couponImage;

    @Bind("coupon_thumbnail")
    private CImageFile couponThumbnail;

    @Bind("receipt_image")
    private CImageFile receiptImage;

    @Bind("receipt_thumbnail")
    private CImageFile receiptThumbnail;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public CImageFile getCouponImage() {
        return couponImage;
    }

    public void setCouponImage(CImageFile couponImage) {
        this.couponImage = couponImage;
    }

    public CImageFile getCouponThumbnail() {
        return couponThumbnail;
    }

    public void setCouponThumbnail(CImageFile couponThumbnail) {
        this.couponThumbnail = couponThumbnail;
    }

    public CImageFile getReceiptImage() {
        return receiptImage;
    }

    public void setReceiptImage(CImageFile receiptImage) {
        this.receiptImage = receiptImage;
    }

    public CImageFile getReceiptThumbnail() {
        return receiptThumbnail;
    }

    public void setReceiptThumbnail(CImageFile receiptThumbnail) {
        this.receiptThumbnail = receiptThumbnail;
    }
}
