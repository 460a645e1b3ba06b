/*
 * Wraps the decoration content placed on the couple's profile photo. It is read from JSON by
 * LoganSquare or Gson under the same key, and Lombok makes its getter and setter.
 */
package kr.co.talvatix.android.couple.between.api.model.relationship;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * The decoration the couple put on their profile photo.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CProfilePhotoDecorationV2 {

    @SerializedName("decoration_content")
    @JsonField(name = "decoration_content")
    CDecorationContent decorationContent;

}
