package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Action of a check item; which of external, internal and web is set follows the type.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CAction {

    @JsonField(name = "type")
    @SerializedName("type")
    CActionType type;

    @JsonField(name = "external")
    @SerializedName("external")
    CActionExternal external;

    @JsonField(name = "internal")
    @SerializedName("internal")
    CActionInternal internal;

    @JsonField(name = "web")
    @SerializedName("web")
    CActionWeb web;

}
