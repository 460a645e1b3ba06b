/*
 * Holds a list of recommended apps and a nullable expiry, read and written by the
 * CAppRecommendations mapper.
 */
package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Recommended apps and an expiry value.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CAppRecommendations {

    /**
     * Null when the JSON value is not an array.
     */
    @JsonField(name = "data")
    @SerializedName("data")
    List<CAppRecommendation> data;

    /**
     * Null when the key is absent or JSON null.
     */
    @JsonField(name = "expiry")
    @SerializedName("expiry")
    Long expiry;

}
