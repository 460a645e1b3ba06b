package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A store subscription for premium: its Play product id, its period and the discount it shows.
 */
@Keep
@KeepClassMembers
public class CAutoRenewProduct {

    @JsonProperty("uniqueId")
    private String uniqueId;

    @JsonProperty("enabled")
    private Boolean enabled;

    @JsonProperty("durationType")
    private CDurationType durationType;

    @JsonProperty("durationValue")
    private Integer durationValue;

    @JsonProperty("discountPercentage")
    private Float discountPercentage;

    public String getUniqueId() {
        return uniqueId;
    }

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
}
