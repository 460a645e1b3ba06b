/*
 * Jackson model of one store subscription in the bank's renew product list, read by its
 * JsonProperty names and kept whole under ProGuard. Every field is boxed, so any member the server
 * leaves out reads as null. durationToDay turns the period unit and count into a number of days.
 */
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

    @JsonProperty("id")
    private Long id;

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

    /**
     * isEnabled and getEnabled return the same field; either gives null when the flag is absent,
     * and unboxing that null throws.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * The period in days, counting a month as 30 days and a year as 365; 0 for an eternal or
     * unknown period.
     */
    public long durationToDay() {
        // A missing count is taken as 0, so for example MONTH with no value yields 0 days.
        long value = durationValue == null ? 0 : durationValue;
        // This check comes before the switch because switching on a null enum throws
        // NullPointerException.
        if (durationType == null) {
            return 0;
        }
        switch (durationType) {
            case DAY:
                return value;
            case WEEK:
                return value * 7;
            case MONTH:
                // A month is a flat 30 days, so a 3-month product gives 90 days, not its calendar
                // length.
                return value * 30;
            case YEAR:
                return value * 365;
            // ETERNAL and COUPLE_ETERNAL land here and give 0.
            default:
                return 0;
        }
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
