/*
 * Carries a parsed set of image ad groups as a list of lists, together with a fallback type, an
 * expiry time, a default image log token and a unit id string. Setters return the instance for
 * chaining. The helper checks report whether any group holds ads, whether a unit id is present and
 * whether the expiry has passed.
 */
package kr.co.talvatix.android.couple.between.lugia.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.gson.annotations.SerializedName;
import com.googlecode.totallylazy.Sequences;

import java.util.List;

import kr.co.talvatix.between.sdk.utils.CollectionUtils;

@JsonObject
public class CHomeImageAds {

    /**
     * Outer list order is kept from the JSON. After parsing, both inner lists and their entries
     * may be null.
     */
    @SerializedName("data")
    @JsonField(name = "data")
    List<List<CHomeImageAd>> data;
    @SerializedName("fallbackType")
    @JsonField(name = "fallbackType")
    CFallbackType fallbackType;
    @SerializedName("expiry")
    @JsonField(name = "expiry")
    Long expiry;
    @SerializedName("defaultImageLogToken")
    @JsonField(name = "defaultImageLogToken")
    String defaultImageLogToken;
    @SerializedName("mopubUnitId")
    @JsonField(name = "mopubUnitId")
    String mopubUnitId;

    public List<List<CHomeImageAd>> getData() {
        return data;
    }

    public CHomeImageAds setData(List<List<CHomeImageAd>> data) {
        this.data = data;
        return this;
    }

    /**
     * Returns true as soon as one inner list is one for which CollectionUtils.isNullOrEmpty
     * reports false. For [[], [ad]], the second list makes the result true.
     */
    public boolean hasHomeImageAd() {
        return Sequences.sequence(this.data).exists(input -> !CollectionUtils.isNullOrEmpty(input));
    }

    public CFallbackType getFallbackType() {
        return fallbackType;
    }

    public CHomeImageAds setFallbackType(CFallbackType fallbackType) {
        this.fallbackType = fallbackType;
        return this;
    }

    public Long getExpiry() {
        return expiry;
    }

    public CHomeImageAds setExpiry(Long expiry) {
        this.expiry = expiry;
        return this;
    }

    public String getDefaultImageLogToken() {
        return defaultImageLogToken;
    }

    public CHomeImageAds setDefaultImageLogToken(String defaultImageLogToken) {
        this.defaultImageLogToken = defaultImageLogToken;
        return this;
    }

    public String getMopubUnitId() {
        return mopubUnitId;
    }

    /**
     * Uses Guava's check, so null and "" count as absent while " " counts as present.
     */
    public boolean hasMopubUnitId() {
        return !Strings.isNullOrEmpty(mopubUnitId);
    }

    public CHomeImageAds setMopubUnitId(String mopubUnitId) {
        this.mopubUnitId = mopubUnitId;
        return this;
    }

    /**
     * expiry is compared against System.currentTimeMillis, so it holds an epoch time in
     * milliseconds. It must be non-null, because the comparison unboxes it. With expiry 1000 and a
     * clock of 2000 this returns true, and when the two are equal it returns false.
     */
    public boolean isExpired() {
        return expiry < System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("data", data)
                .add("fallbackType", fallbackType)
                .add("expiry", expiry)
                .add("defaultImageLogToken", defaultImageLogToken)
                .add("mopubUnitId", mopubUnitId)
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CHomeImageAds that = (CHomeImageAds) o;

        // Compares all five fields, with data compared list by list through the lists' own equals.
        return Objects.equal(data, that.data) &&
                Objects.equal(fallbackType, that.fallbackType) &&
                Objects.equal(expiry, that.expiry) &&
                Objects.equal(defaultImageLogToken, that.defaultImageLogToken) &&
                Objects.equal(mopubUnitId, that.mopubUnitId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(data, fallbackType, expiry, defaultImageLogToken, mopubUnitId);
    }
}
