/*
 * Declares getter and setter pairs for four RImageFile links (receipt and coupon images, each with
 * a thumbnail) and a "from" string. Callers cast model objects to this interface to read and write
 * these fields.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.RImageFile;

public interface RVoucherFileRealmProxyInterface {

    public RImageFile realmGet$receiptImage();
    public void realmSet$receiptImage(RImageFile value);
    public RImageFile realmGet$receiptThumbnail();
    public void realmSet$receiptThumbnail(RImageFile value);
    public RImageFile realmGet$couponImage();
    public void realmSet$couponImage(RImageFile value);
    public RImageFile realmGet$couponThumbnail();
    public void realmSet$couponThumbnail(RImageFile value);
    public String realmGet$from();
    public void realmSet$from(String value);
}
