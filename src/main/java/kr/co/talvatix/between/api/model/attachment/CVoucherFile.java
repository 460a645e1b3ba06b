/*
 * Groups the images of one voucher with the sender string in from. It holds two image pairs,
 * coupon and receipt, and each pair has a full image and a thumbnail, all of them CImageFile. Each
 * of the four is set and read on its own, so any of them may be null.
 */
package kr.co.talvatix.between.api.model.attachment;

import kr.co.talvatix.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CVoucherFile {
    @Bind("from") private String     from;
    /**
     * The coupon's full image, with its thumbnail in the next field.
     */
    @Bind("coupon_image") private CImageFile couponImage;
    @Bind("coupon_thumbnail") private CImageFile couponThumbnail;
    /**
     * The receipt's full image, with its thumbnail in the next field.
     */
    @Bind("receipt_image") private CImageFile receiptImage;
    @Bind("receipt_thumbnail") private CImageFile receiptThumbnail;

    public String getFrom() {
        return from;
    }

    public void setFrom(final String from) {
        this.from = from;
    }

    public CImageFile getCouponImage() {
        return couponImage;
    }

    public void setCouponImage(final CImageFile couponImage) {
        this.couponImage = couponImage;
    }

    public CImageFile getCouponThumbnail() {
        return couponThumbnail;
    }

    public void setCouponThumbnail(final CImageFile couponThumbnail) {
        this.couponThumbnail = couponThumbnail;
    }

    public CImageFile getReceiptImage() {
        return receiptImage;
    }

    public void setReceiptImage(final CImageFile receiptImage) {
        this.receiptImage = receiptImage;
    }

    public CImageFile getReceiptThumbnail() {
        return receiptThumbnail;
    }

    public void setReceiptThumbnail(final CImageFile receiptThumbnail) {
        this.receiptThumbnail = receiptThumbnail;
    }
}
