/*
 * Jackson model of the inner products object; the list is null when the server omits it, so
 * callers have to check it before iterating.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The subscription products a store offers.
 */
@Keep
@KeepClassMembers
public class CSubscriptionProducts {

    @JsonProperty("products")
    private List<CStoreProduct> products;

    public List<CStoreProduct> getProducts() {
        return products;
    }
}
