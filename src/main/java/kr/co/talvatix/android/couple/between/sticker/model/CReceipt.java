package kr.co.talvatix.android.couple.between.sticker.model;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonProperty;

import kr.co.talvatix.android.couple.between.bank.model.CGooglePlayStoreReceipt;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The proof of getting a package option sent to the sticker store: how it was paid, which option
 * and for whom, and the Play purchase when it was bought there.
 */
@Keep
@KeepClassMembers
public class CReceipt {

    @JsonProperty("payment")
    private CPayment payment;

    @JsonProperty("packageOptionId")
    private String packageOptionId;

    @JsonProperty("purchaseVolume")
    private CProductPackagePurchaseVolume purchaseVolume;

    @JsonProperty("googleInAppBilling")
    private CGooglePlayStoreReceipt googleInAppBilling;

    /** The purchases the store made for this receipt, in its answer. */
    @JsonProperty("purchases")
    private List<CPurchase> purchases;

    public static CReceipt create(CPayment payment, CProductPackageOption option) {
        final CReceipt receipt = new CReceipt();
        receipt.payment = payment;
        receipt.packageOptionId = option.getId();
        receipt.purchaseVolume = option.getType();
        return receipt;
    }

    public CPayment getPayment() {
        return payment;
    }

    public String getPackageOptionId() {
        return packageOptionId;
    }

    public CProductPackagePurchaseVolume getPurchaseVolume() {
        return purchaseVolume;
    }

    public CGooglePlayStoreReceipt getGoogleInAppBilling() {
        return googleInAppBilling;
    }

    public void setGoogleInAppBilling(CGooglePlayStoreReceipt googleInAppBilling) {
        this.googleInAppBilling = googleInAppBilling;
    }

    public List<CPurchase> getPurchases() {
        return purchases;
    }
}
