/*
 * Jackson model of one premium period as the bank reports it; CRenews lists these for the user and
 * the partner, and CSubscriptions lists them as well. Every field is a reference, so absent
 * members read as null. CRenews.getMyProductIds drops renews whose productId is null.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * One premium period of a user: how it was bought, for how long and when it ends.
 */
@Keep
@KeepClassMembers
public class CRenew {

    @JsonProperty("type")
    private CRenewType type;

    @JsonProperty("store")
    private CStore store;

    @JsonProperty("productId")
    private String productId;

    @JsonProperty("originalTransactionId")
    private String originalTransactionId;

    @JsonProperty("durationType")
    private CDurationType durationType;

    @JsonProperty("durationValue")
    private Integer durationValue;

    /**
     * Null when the server sends no end for this period.
     */
    @JsonProperty("expireAt")
    private Long expireAt;

    public CRenewType getType() {
        return type;
    }

    public CStore getStore() {
        return store;
    }

    public String getProductId() {
        return productId;
    }

    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    public CDurationType getDurationType() {
        return durationType;
    }

    public Integer getDurationValue() {
        return durationValue;
    }

    public Long getExpireAt() {
        return expireAt;
    }
}
