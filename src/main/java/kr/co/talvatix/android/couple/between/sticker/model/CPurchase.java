/*
 * A mutable purchase record that Gson and LoganSquare both read and write, each field under the
 * same key for both libraries. Every field has a plain getter and setter with no checks, so a
 * caller can build or patch a purchase and serialize it again. All fields are references or boxed
 * types, so absent keys stay null. The androidx @Keep stops code shrinking from removing the
 * class.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.between.sticker.model.CProductPackageType;
import kr.co.talvatix.between.sticker.model.CPurchaseStatus;

/**
 * A purchase of a sticker package: the sets it gives, the tokens of their stickers and, for a
 * package with a term, its expiry.
 */
@JsonObject
@Keep
public class CPurchase {
    @SerializedName("id")
    @JsonField(name = "id")
    String id;
    /**
     * Holds an option id only as a string; nothing here looks it up or checks it against any
     * CProductPackageOption.
     */
    @SerializedName("packageOptionId")
    @JsonField(name = "packageOptionId")
    String packageOptionId;
    @SerializedName("receiptId")
    @JsonField(name = "receiptId")
    String receiptId;
    @SerializedName("userId")
    @JsonField(name = "userId")
    String userId;
    @SerializedName("status")
    @JsonField(name = "status")
    CPurchaseStatus status;
    /**
     * Boxed, and null for a package without a term, so it must be null-checked before it is
     * compared with a time.
     */
    @SerializedName("expiry")
    @JsonField(name = "expiry")
    Long expiry;
    @SerializedName("productPackageType")
    @JsonField(name = "productPackageType")
    CProductPackageType productPackageType;
    @SerializedName("productPackageIcon")
    @JsonField(name = "productPackageIcon")
    String productPackageIcon;
    /**
     * tokens and stickerSets are separate lists; nothing here keeps them in step with each other
     * or checks their contents.
     */
    @SerializedName("tokens")
    @JsonField(name = "tokens")
    List<CStickerToken> tokens;
    @SerializedName("stickerSets")
    @JsonField(name = "stickerSets")
    List<CStickerSet> stickerSets;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackageOptionId() {
        return packageOptionId;
    }

    public void setPackageOptionId(String packageOptionId) {
        this.packageOptionId = packageOptionId;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public CPurchaseStatus getStatus() {
        return status;
    }

    /**
     * Accepts any CPurchaseStatus, null included, and checks neither the value nor the status it
     * replaces.
     */
    public void setStatus(CPurchaseStatus status) {
        this.status = status;
    }

    public Long getExpiry() {
        return expiry;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public CProductPackageType getProductPackageType() {
        return productPackageType;
    }

    public void setProductPackageType(CProductPackageType productPackageType) {
        this.productPackageType = productPackageType;
    }

    public String getProductPackageIcon() {
        return productPackageIcon;
    }

    public void setProductPackageIcon(String productPackageIcon) {
        this.productPackageIcon = productPackageIcon;
    }

    public List<CStickerToken> getTokens() {
        return tokens;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show in this
     * purchase.
     */
    public void setTokens(List<CStickerToken> tokens) {
        this.tokens = tokens;
    }

    public List<CStickerSet> getStickerSets() {
        return stickerSets;
    }

    /**
     * As with tokens, the list is kept by reference rather than copied.
     */
    public void setStickerSets(List<CStickerSet> stickerSets) {
        this.stickerSets = stickerSets;
    }
}
