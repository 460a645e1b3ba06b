package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Action inside the app, given as a deep link url.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CActionInternal {

    @JsonField(name = "url")
    @SerializedName("url")
    String url;

}
