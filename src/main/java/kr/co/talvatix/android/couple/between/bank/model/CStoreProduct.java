/*
 * Jackson model of one coin package, listed by CSubscriptionProducts. Inside LoganSquare models
 * each element is read and written through CStoreProduct$$JsonObjectMapper. Every field is boxed
 * and may be null.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A coin package a store sells: the store's product id, the coins it gives and any bonus coins.
 */
@Keep
@KeepClassMembers
public class CStoreProduct {

    @JsonProperty("productId")
    private String productId;

    @JsonProperty("store")
    private CStore store;

    @JsonProperty("coinType")
    private CCoinType coinType;

    @JsonProperty("coinAmount")
    private Long coinAmount;

    @JsonProperty("bonusAmount")
    private Long bonusAmount;

    /**
     * The JSON member is "enable", unlike the "enabled" of the renew products; it reads as null
     * when absent.
     */
    @JsonProperty("enable")
    private Boolean enable;

    public String getProductId() {
        return productId;
    }

    public CStore getStore() {
        return store;
    }

    public CCoinType getCoinType() {
        return coinType;
    }

    public Long getCoinAmount() {
        return coinAmount;
    }

    public Long getBonusAmount() {
        return bonusAmount;
    }

    public Boolean getEnable() {
        return enable;
    }
}
