/*
 * Plain holder of three strings, each mapped under its own name in both LoganSquare and Gson.
 */
package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Name and icon of a recommended app in one language.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CAppDescription {

    /**
     * Any of the three may be null, and the mapper then leaves its key out when writing.
     */
    @JsonField(name = "language")
    @SerializedName("language")
    String language;

    @JsonField(name = "name")
    @SerializedName("name")
    String name;

    @JsonField(name = "icon")
    @SerializedName("icon")
    String icon;

}
