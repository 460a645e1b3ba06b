package kr.co.talvatix.android.couple.between.api.model.relationship;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * A home decoration: its id, its background images and whether it is marked new.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CDecorationContent {

    @SerializedName("id")
    @JsonField(name = "id")
    String id;

    @SerializedName("background")
    @JsonField(name = "background")
    CDecorationContentBackground background;

    @SerializedName("badge")
    @JsonField(name = "badge")
    Boolean badge;

}
