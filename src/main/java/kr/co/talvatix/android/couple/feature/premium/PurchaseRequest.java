package kr.co.talvatix.android.couple.feature.premium;

import android.net.Uri;

/**
 * A request to buy one product, with the tout that led the user to it.
 */
public class PurchaseRequest {

    public final ProductItem productItem;
    public final PremiumToutType toutType;
    public final Uri toutUri;

    public PurchaseRequest(ProductItem productItem, PremiumToutType toutType, Uri toutUri) {
        this.productItem = productItem;
        this.toutType = toutType;
        this.toutUri = toutUri;
    }
}
