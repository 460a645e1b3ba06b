/*
 * The server nests the list twice, as products.products, so getProducts().getProducts() reaches
 * the CStoreProduct list; either level may be null.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Envelope of the subscription products call.
 */
@Keep
@KeepClassMembers
public class CSubscriptionProductsResponse {

    @JsonProperty("products")
    private CSubscriptionProducts products;

    public CSubscriptionProducts getProducts() {
        return products;
    }
}
