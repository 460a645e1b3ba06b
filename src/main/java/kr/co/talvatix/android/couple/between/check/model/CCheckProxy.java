package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer of the check server: the parameters it sets and until when they hold.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CCheckProxy {

    @JsonField(name = "params")
    @SerializedName("params")
    CParams params;

    @JsonField(name = "recommendations")
    @SerializedName("recommendations")
    CRecommendations recommendations;

    @JsonField(name = "expiry")
    @SerializedName("expiry")
    long expiry;

}
