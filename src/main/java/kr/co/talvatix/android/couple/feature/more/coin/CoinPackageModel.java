/*
 * Pairs a store product record with its SKU details and decides whether the pair can be offered.
 * isValid gates the two derived values: getCoinAmount gives -1 and getPriceAmount gives null
 * whenever the pair fails validation. Both fields are set only by the constructor.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import kr.co.talvatix.android.couple.between.bank.model.CCoinType;
import kr.co.talvatix.android.couple.between.bank.model.CStore;
import kr.co.talvatix.android.couple.between.bank.model.CStoreProduct;
import kr.co.talvatix.android.couple.billing.util.SkuDetails;

public class CoinPackageModel {

    // ============================================================
    // Constructors
    // ============================================================

    public CoinPackageModel(CStoreProduct product, SkuDetails skuDetails) {
        this.product = product;
        this.skuDetails = skuDetails;
    }

    // ============================================================
    // Public methods
    // ============================================================

    public CStoreProduct getProduct() {
        return product;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    /**
     * Valid means enabled (null counts as disabled), coin type BETWEEN, store GOOGLE_PLAY, a known
     * coin amount and present SKU details; every check must pass.
     */
    public boolean isValid() {
        if (product.getEnable() == null || !product.getEnable()) {
            return false;
        }

        if (product.getCoinType() != CCoinType.BETWEEN) {
            return false;
        }

        if (product.getStore() != CStore.GOOGLE_PLAY) {
            return false;
        }

        if (product.getCoinAmount() == null) {
            return false;
        }

        if (skuDetails == null) {
            return false;
        }

        return true;
    }

    /**
     * Validation is repeated on each call, so -1 marks an unusable package rather than a real
     * count.
     */
    public long getCoinAmount() {
        if (!isValid()) {
            return -1;
        }
        // The bonus is added only when present and positive: coin amount 100 with bonus 20 gives
        // 120, while a null, zero or negative bonus gives 100.
        return product.getCoinAmount() + (product.getBonusAmount() != null && product.getBonusAmount() > 0
                                                  ? product.getBonusAmount()
                                                  : 0);
    }

    /**
     * The price comes from the SKU details, not the product record, so it is whatever those
     * details report.
     */
    public String getPriceAmount() {
        if (!isValid()) {
            return null;
        }
        return skuDetails.getPrice();
    }

    // ============================================================
    // Members
    // ============================================================

    private CStoreProduct product;
    private SkuDetails skuDetails;
}
