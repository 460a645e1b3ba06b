package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Upload limits of one kind of photo: the pixel count kept at each upload quality, the most bytes
 * sent unresized, and the server's default quality.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CImageQuality {

    @JsonField(name = "superHigh")
    @SerializedName("superHigh")
    long superHigh;

    @JsonField(name = "high")
    @SerializedName("high")
    long high;

    @JsonField(name = "medium")
    @SerializedName("medium")
    long medium;

    @JsonField(name = "low")
    @SerializedName("low")
    long low;

    @JsonField(name = "maxBytes")
    @SerializedName("maxBytes")
    long maxBytes;

    @JsonField(name = "default")
    @SerializedName("default")
    String defaultQuality;

    public CImageQuality() {
    }

    public CImageQuality(long superHigh, long high, long medium, long low, long maxBytes, String defaultQuality) {
        this.superHigh = superHigh;
        this.high = high;
        this.medium = medium;
        this.low = low;
        this.maxBytes = maxBytes;
        this.defaultQuality = defaultQuality;
    }

}
