/*
 * Holds the images attached to a voucher, a receipt and a coupon, each as a full image and a
 * thumbnail, plus a from string. LoganSquare and Gson map each field to its JSON key, and the
 * companion mapper fills the fields through the setters and reads them back through the getters.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.apt.ThriftConvertible;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;

/**
 * Unlike CSticker, this class does not override equals or hashCode, so two vouchers with the same
 * fields still compare by identity.
 */
@Keep
@ThriftConvertible
@JsonObject
public class CVoucherFile {
    @SerializedName("from")
    @JsonField(name = "from")
    String from;
    /**
     * Each of the four image fields may be null on its own; the mapper leaves a missing key null
     * and writes nothing for a null field.
     */
    @SerializedName("receipt_image")
    @JsonField(name = "receipt_image")
    CImageFile receiptImage;
    @SerializedName("receipt_thumbnail")
    @JsonField(name = "receipt_thumbnail")
    CImageFile receiptThumbnail;
    @SerializedName("coupon_image")
    @JsonField(name = "coupon_image")
    CImageFile couponImage;
    @SerializedName("coupon_thumbnail")
    @JsonField(name = "coupon_thumbnail")
    CImageFile couponThumbnail;

    public CImageFile getCouponImage() {
        return this.couponImage;
    }

    public CImageFile getCouponThumbnail() {
        return this.couponThumbnail;
    }

    public String getFrom() {
        return this.from;
    }

    public CImageFile getReceiptImage() {
        return this.receiptImage;
    }

    public CImageFile getReceiptThumbnail() {
        return this.receiptThumbnail;
    }

    public void setCouponImage(CImageFile couponImage) {
        this.couponImage = couponImage;
    }

    public void setCouponThumbnail(CImageFile couponThumbnail) {
        this.couponThumbnail = couponThumbnail;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setReceiptImage(CImageFile receiptImage) {
        this.receiptImage = receiptImage;
    }

    public void setReceiptThumbnail(CImageFile receiptThumbnail) {
        this.receiptThumbnail = receiptThumbnail;
    }
}
