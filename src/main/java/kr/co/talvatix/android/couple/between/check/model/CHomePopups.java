/*
 * Wrapper holding a list of popups and a nullable expiry number. Unlike CHomePopup, it has no
 * chained setters and no equals override, so instances compare by identity.
 */
package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Keep
@Getter
@Setter
@JsonObject
public class CHomePopups {

    @JsonField(name = "data")
    @SerializedName("data")
    List<CHomePopup> data;

    @JsonField(name = "expiry")
    @SerializedName("expiry")
    Long expiry;

}
