package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Action that opens another app; only the Android part is read here.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CActionExternal {

    @JsonField(name = "externalActionAndroid")
    @SerializedName("externalActionAndroid")
    CActionExternalAndroid externalActionAndroid;

}
