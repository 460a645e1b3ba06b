/*
 * Pairs a store listing with the bank product it sells. As PremiumPurchaseHelper builds it,
 * exactly one of the two product fields is set.
 */
package kr.co.talvatix.android.couple.feature.premium;

import com.android.billingclient.api.SkuDetails;

import kr.co.talvatix.android.couple.between.bank.model.CAutoRenewProduct;
import kr.co.talvatix.android.couple.between.bank.model.CNonAutoRenewProduct;

/**
 * One purchasable premium product: the bank's auto-renew or non-auto-renew product and its store details.
 */
public class ProductItem {

    public final SkuDetails skuDetails;
    /**
     * Null for a one-off product.
     */
    public final CAutoRenewProduct autoRenewProduct;
    public final CNonAutoRenewProduct nonAutoRenewProduct;
    /**
     * True for the one-off products and false for subscriptions in PremiumPurchaseHelper's items.
     */
    public final boolean changeable;

    public ProductItem(SkuDetails skuDetails, CAutoRenewProduct autoRenewProduct,
                       CNonAutoRenewProduct nonAutoRenewProduct, boolean changeable) {
        this.skuDetails = skuDetails;
        this.autoRenewProduct = autoRenewProduct;
        this.nonAutoRenewProduct = nonAutoRenewProduct;
        this.changeable = changeable;
    }
}
