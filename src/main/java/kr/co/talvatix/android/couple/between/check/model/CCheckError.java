/*
 * Holds the two parts of an error subtree, which the check converter reads only when this type is
 * requested.
 */
package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * Error body of the check server: its status and message.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CCheckError {

    /**
     * Null when absent or JSON null; an unknown name fails the whole parse instead.
     */
    @JsonField(name = "status")
    @SerializedName("status")
    CCheckStatus status;

    @JsonField(name = "message")
    @SerializedName("message")
    String message;

}
