package kr.co.talvatix.android.couple.between.lugia.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The image ads fetched for one slot, kept until they expire, with what to show when none is left.
 */
@JsonObject
public class CLugiaAdsBundle {

    @SerializedName("ads")
    @JsonField(name = "ads")
    List<CLugiaImageAd> ads;

    @SerializedName("fallbackType")
    @JsonField(name = "fallbackType")
    CFallbackType fallbackType;

    @SerializedName("expiry")
    @JsonField(name = "expiry")
    Long expiry;

    public List<CLugiaImageAd> getAds() {
        return ads;
    }

    public CFallbackType getFallbackType() {
        return fallbackType;
    }

    public Long getExpiry() {
        return expiry;
    }
}
