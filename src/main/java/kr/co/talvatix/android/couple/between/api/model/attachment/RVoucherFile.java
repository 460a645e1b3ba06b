/*
 * Holds a voucher's four image references and its from string as a Realm-storable object, and
 * converts both ways between it and CVoucherFile. The constructor copies a CVoucherFile into this
 * form and wraps each non-null image in a new RImageFile. toCObject builds a fresh CVoucherFile
 * back, handing each image to RImageFile.toCObject. The public getters and setters never touch the
 * fields directly: they call the realmGet$/realmSet$ accessors, and within this class only those
 * accessors read or write the fields. equals compares all five values in declaration order.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.google.common.base.Objects;

import io.realm.RVoucherFileRealmProxyInterface;
import io.realm.RealmObject;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.RImageFile;

public class RVoucherFile extends RealmObject implements RVoucherFileRealmProxyInterface {

    private RImageFile  couponThumbnail;

    private RImageFile  couponImage;

    private RImageFile  receiptThumbnail;

    private String      from;

    private RImageFile receiptImage;

    public RVoucherFile() {
        // Required
    }

    /**
     * Copies a CVoucherFile field by field. The argument must not be null, since it is
     * dereferenced at once. A null image on the source leaves the matching field null here instead
     * of creating an empty RImageFile. For example, a source with only a coupon image yields one
     * RImageFile and three null image fields.
     */
    public RVoucherFile(CVoucherFile voucherFile) {
        if (voucherFile.getCouponThumbnail() != null) {
            setCouponThumbnail(new RImageFile(voucherFile.getCouponThumbnail()));
        }
        if (voucherFile.getCouponImage() != null) {
            setCouponImage(new RImageFile(voucherFile.getCouponImage()));
        }
        if (voucherFile.getReceiptThumbnail() != null) {
            setReceiptThumbnail(new RImageFile(voucherFile.getReceiptThumbnail()));
        }
        // The string is copied as is, so a null from stays null and needs no check.
        setFrom(voucherFile.getFrom());
        if (voucherFile.getReceiptImage() != null) {
            setReceiptImage(new RImageFile(voucherFile.getReceiptImage()));
        }
    }

    /**
     * Writes through the accessor rather than the field, so the value goes wherever
     * realmSet$couponThumbnail sends it for this instance, such as a Realm-managed one.
     */
    public void setCouponThumbnail(RImageFile couponThumbnail) {
        realmSet$couponThumbnail(couponThumbnail);
    }

    public RImageFile getCouponThumbnail() {
        return realmGet$couponThumbnail();
    }

    public void setCouponImage(RImageFile couponImage) {
        realmSet$couponImage(couponImage);
    }

    public RImageFile getCouponImage() {
        return realmGet$couponImage();
    }

    public void setReceiptThumbnail(RImageFile receiptThumbnail) {
        realmSet$receiptThumbnail(receiptThumbnail);
    }

    public RImageFile getReceiptThumbnail() {
        return realmGet$receiptThumbnail();
    }

    public void setFrom(String from) {
        realmSet$from(from);
    }

    public String getFrom() {
        return realmGet$from();
    }

    public void setReceiptImage(RImageFile receiptImage) {
        realmSet$receiptImage(receiptImage);
    }

    public RImageFile getReceiptImage() {
        return realmGet$receiptImage();
    }

    /**
     * Static so that it accepts null: a null entity maps to null instead of throwing. Each
     * non-null image is converted by RImageFile.toCObject. Null images are skipped, leaving those
     * fields at whatever a new CVoucherFile holds.
     */
    public static CVoucherFile toCObject(RVoucherFile rEntity) {
        final CVoucherFile cEntity;
        if (rEntity == null) {
            cEntity = null;
        } else {
            cEntity = new CVoucherFile();
            if (rEntity.getCouponThumbnail() != null) {
                cEntity.setCouponThumbnail(RImageFile.toCObject(rEntity.getCouponThumbnail()));
            }
            if (rEntity.getCouponImage() != null) {
                cEntity.setCouponImage(RImageFile.toCObject(rEntity.getCouponImage()));
            }
            if (rEntity.getReceiptThumbnail() != null) {
                cEntity.setReceiptThumbnail(RImageFile.toCObject(rEntity.getReceiptThumbnail()));
            }
            cEntity.setFrom(rEntity.getFrom());
            if (rEntity.getReceiptImage() != null) {
                cEntity.setReceiptImage(RImageFile.toCObject(rEntity.getReceiptImage()));
            }
        }
        return cEntity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any exception thrown while reading the values is caught and reported as not equal, so
        // equals does not throw past the identity check.
        try {
            if (obj == null) {
                return false;
            }
            // Requires an exact class match, so an instance of a subclass never equals a plain
            // RVoucherFile, even with the same values.
            if (getClass() != obj.getClass()) {
                return false;
            }
            RVoucherFile other = (RVoucherFile)obj;
            // Fields are compared in declaration order with Objects.equal, which treats two nulls
            // as equal. Image fields rely on RImageFile.equals.
            if (!Objects.equal(getCouponThumbnail(), other.getCouponThumbnail())) {
                return false;
            }
            if (!Objects.equal(getCouponImage(), other.getCouponImage())) {
                return false;
            }
            if (!Objects.equal(getReceiptThumbnail(), other.getReceiptThumbnail())) {
                return false;
            }
            if (!Objects.equal(getFrom(), other.getFrom())) {
                return false;
            }
            if (!Objects.equal(getReceiptImage(), other.getReceiptImage())) {
                return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Plain field accessors backing the interface; every public getter and setter above goes
     * through one of these pairs.
     */
    @Override
    public RImageFile realmGet$couponThumbnail() {
        return couponThumbnail;
    }

    @Override
    public void realmSet$couponThumbnail(RImageFile value) {
        this.couponThumbnail = value;
    }

    @Override
    public RImageFile realmGet$couponImage() {
        return couponImage;
    }

    @Override
    public void realmSet$couponImage(RImageFile value) {
        this.couponImage = value;
    }

    @Override
    public RImageFile realmGet$receiptThumbnail() {
        return receiptThumbnail;
    }

    @Override
    public void realmSet$receiptThumbnail(RImageFile value) {
        this.receiptThumbnail = value;
    }

    @Override
    public String realmGet$from() {
        return from;
    }

    @Override
    public void realmSet$from(String value) {
        this.from = value;
    }

    @Override
    public RImageFile realmGet$receiptImage() {
        return receiptImage;
    }

    @Override
    public void realmSet$receiptImage(RImageFile value) {
        this.receiptImage = value;
    }
}
