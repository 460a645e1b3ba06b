/*
 * Holds the two CImageQuality limits, one for message photos and one for moment photos. Either one
 * stays null when the server sends no such key.
 */
package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Upload limits for message photos and moment photos.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CImageQualities {

    @JsonField(name = "message")
    @SerializedName("message")
    CImageQuality messageImageQuality;

    @JsonField(name = "moment")
    @SerializedName("moment")
    CImageQuality momentImageQuality;

}
