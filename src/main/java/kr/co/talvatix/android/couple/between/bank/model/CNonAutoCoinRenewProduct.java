/*
 * Describes a coin-priced product bound from JSON: its id, its coin price before and after
 * discount, a discount percentage, a duration given as a type plus a count, and enabled and public
 * flags. Setters return this, so an instance can be built in one chained expression. equals,
 * hashCode and toString all cover the same eight fields.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CNonAutoCoinRenewProduct {

    @JsonProperty("id")
    private Integer id;

    @JsonProperty("coinAmount")
    private Integer coinAmount;

    /**
     * Paired with coinAmount; the model stores both prices and the discount as received rather
     * than deriving one from the others.
     */
    @JsonProperty("originalCoinAmount")
    private Integer originalCoinAmount;

    /**
     * Because this is a Float, equality below uses Float.equals: NaN equals NaN, while 0.0f and
     * -0.0f differ.
     */
    @JsonProperty("coinDiscountPercentage")
    private Float coinDiscountPercentage;

    /**
     * The length is durationValue units of durationType; neither is checked here, and either may
     * be null.
     */
    @JsonProperty("durationType")
    private CDurationType durationType;

    @JsonProperty("durationValue")
    private Integer durationValue;

    @JsonProperty("isEnabled")
    private Boolean isEnabled;

    /**
     * As a boxed Boolean this has three states: absent, true and false. Callers that unbox a
     * missing value get a NullPointerException.
     */
    @JsonProperty("isPublic")
    private Boolean isPublic;

    public Integer getId() {
        return id;
    }

    /**
     * Returns this for chaining, as every setter in the class does.
     */
    public CNonAutoCoinRenewProduct setId(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getCoinAmount() {
        return coinAmount;
    }

    public CNonAutoCoinRenewProduct setCoinAmount(Integer coinAmount) {
        this.coinAmount = coinAmount;
        return this;
    }

    public Integer getOriginalCoinAmount() {
        return originalCoinAmount;
    }

    public CNonAutoCoinRenewProduct setOriginalCoinAmount(Integer originalCoinAmount) {
        this.originalCoinAmount = originalCoinAmount;
        return this;
    }

    public Float getCoinDiscountPercentage() {
        return coinDiscountPercentage;
    }

    public CNonAutoCoinRenewProduct setCoinDiscountPercentage(Float coinDiscountPercentage) {
        this.coinDiscountPercentage = coinDiscountPercentage;
        return this;
    }

    public CDurationType getDurationType() {
        return durationType;
    }

    public CNonAutoCoinRenewProduct setDurationType(CDurationType durationType) {
        this.durationType = durationType;
        return this;
    }

    public Integer getDurationValue() {
        return durationValue;
    }

    public CNonAutoCoinRenewProduct setDurationValue(Integer durationValue) {
        this.durationValue = durationValue;
        return this;
    }

    public Boolean getEnabled() {
        return isEnabled;
    }

    public CNonAutoCoinRenewProduct setEnabled(Boolean enabled) {
        isEnabled = enabled;
        return this;
    }

    public Boolean getPublic() {
        return isPublic;
    }

    public CNonAutoCoinRenewProduct setPublic(Boolean aPublic) {
        isPublic = aPublic;
        return this;
    }

    /**
     * Compares all eight fields null-safely; the exact class check means a subclass instance never
     * equals this one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CNonAutoCoinRenewProduct that = (CNonAutoCoinRenewProduct) o;
        return Objects.equal(id, that.id) &&
                Objects.equal(coinAmount, that.coinAmount) &&
                Objects.equal(originalCoinAmount, that.originalCoinAmount) &&
                Objects.equal(coinDiscountPercentage, that.coinDiscountPercentage) &&
                Objects.equal(durationType, that.durationType) &&
                Objects.equal(durationValue, that.durationValue) &&
                Objects.equal(isEnabled, that.isEnabled) &&
                Objects.equal(isPublic, that.isPublic);
    }

    /**
     * Hashes the same eight fields that equals compares, so equal instances share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id, coinAmount, originalCoinAmount, coinDiscountPercentage, durationType, durationValue,
                isEnabled, isPublic);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("coinAmount", coinAmount)
                .add("originalCoinAmount", originalCoinAmount)
                .add("coinDiscountPercentage", coinDiscountPercentage)
                .add("durationType", durationType)
                .add("durationValue", durationValue)
                .add("isEnabled", isEnabled)
                .add("isPublic", isPublic)
                .toString();
    }
}
