/*
 * Jackson model of one one-off product in the bank's renew product list, read by JsonProperty name
 * and kept whole under ProGuard. Every field is boxed, so any member the server omits reads as
 * null. Unlike CAutoRenewProduct it carries a coin price and originalUniqueId, and it has no
 * conversion to days.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A one-off premium purchase, with coins or in the store: its Play product id (and the one it
 * replaces), its period, its coin price and the discount it shows.
 */
@Keep
@KeepClassMembers
public class CNonAutoRenewProduct {

    @JsonProperty("id")
    private Long id;

    @JsonProperty("uniqueId")
    private String uniqueId;

    @JsonProperty("originalUniqueId")
    private String originalUniqueId;

    @JsonProperty("coinAmount")
    private Integer coinAmount;

    @JsonProperty("enabled")
    private Boolean enabled;

    @JsonProperty("durationType")
    private CDurationType durationType;

    @JsonProperty("durationValue")
    private Integer durationValue;

    @JsonProperty("discountPercentage")
    private Float discountPercentage;

    @JsonProperty("hot")
    private Boolean hot;

    @JsonProperty("pricePer1Day")
    private CPricePer1Day pricePer1Day;

    public Long getId() {
        return id;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getOriginalUniqueId() {
        return originalUniqueId;
    }

    /**
     * This is a boxed Integer, so unboxing it for price arithmetic throws when the server left it
     * out.
     */
    public Integer getCoinAmount() {
        return coinAmount;
    }

    /**
     * Returns the boxed field, so a missing flag gives null rather than false.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public CDurationType getDurationType() {
        return durationType;
    }

    public Integer getDurationValue() {
        return durationValue;
    }

    public Float getDiscountPercentage() {
        return discountPercentage;
    }

    public Boolean isHot() {
        return hot;
    }

    public CPricePer1Day getPricePer1Day() {
        return pricePer1Day;
    }
}
