package kr.co.talvatix.android.couple.between.api.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * A single value the server answers with, such as {"value": true}.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CValue<T> {

    @SerializedName("value")
    @JsonField(name = "value")
    T value;

}
