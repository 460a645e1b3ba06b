/*
 * Describes a trial product bound from JSON, identified by id and lasting durationValue units of
 * durationType. Setters return this for chaining, and equals, hashCode and toString all use the
 * same three fields.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CTrialRenewProduct {

    @JsonProperty("id")
    private Integer id;

    @JsonProperty("durationType")
    private CDurationType durationType;

    /**
     * Boxed, so a missing value in the payload stays null instead of defaulting to zero.
     */
    @JsonProperty("durationValue")
    private Integer durationValue;

    public Integer getId() {
        return id;
    }

    public CTrialRenewProduct setId(Integer id) {
        this.id = id;
        return this;
    }

    public CDurationType getDurationType() {
        return durationType;
    }

    public CTrialRenewProduct setDurationType(CDurationType durationType) {
        this.durationType = durationType;
        return this;
    }

    public Integer getDurationValue() {
        return durationValue;
    }

    public CTrialRenewProduct setDurationValue(Integer durationValue) {
        this.durationValue = durationValue;
        return this;
    }

    /**
     * Compares field by field and null-safely; the exact class match means subclasses are never
     * equal to this type.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CTrialRenewProduct that = (CTrialRenewProduct) o;
        return Objects.equal(id, that.id) &&
                Objects.equal(durationType, that.durationType) &&
                Objects.equal(durationValue, that.durationValue);
    }

    /**
     * Built from the same fields as equals, which keeps equal instances on equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id, durationType, durationValue);
    }

    /**
     * Prints all three fields by name, nulls included.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("durationType", durationType)
                .add("durationValue", durationValue)
                .toString();
    }
}
