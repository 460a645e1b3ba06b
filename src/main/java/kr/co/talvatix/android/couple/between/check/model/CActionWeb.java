/*
 * Holds one url under the JSON key "url", with Lombok accessors that the CActionWeb mapper calls.
 */
package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Action that opens a web page.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CActionWeb {

    /**
     * Null when the key is absent or JSON null.
     */
    @JsonField(name = "url")
    @SerializedName("url")
    String url;

}
