/*
 * Plain LoganSquare model whose accessors Lombok generates; CBankError$$JsonObjectMapper fills it,
 * and the Gson annotations give Gson the same member names.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * The error object of a bank server response.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CBankError {

    @SerializedName("type")
    @JsonField(name = "type")
    CBankErrorType type;

    @SerializedName("message")
    @JsonField(name = "message")
    String message;

}
