package kr.co.talvatix.android.couple.billing.util;

/**
 * A purchase the store reported: the product bought, its token, and the signed data the server
 * checks.
 */
public class Purchase {

    private final com.android.billingclient.api.Purchase purchase;

    public Purchase(com.android.billingclient.api.Purchase purchase) {
        this.purchase = purchase;
    }

    public String getSku() {
        return purchase.getProducts().get(0);
    }

    public String getToken() {
        return purchase.getPurchaseToken();
    }

    public String getOriginalJson() {
        return purchase.getOriginalJson();
    }

    public String getSignature() {
        return purchase.getSignature();
    }

    @Override
    public String toString() {
        return purchase.getOriginalJson();
    }
}
