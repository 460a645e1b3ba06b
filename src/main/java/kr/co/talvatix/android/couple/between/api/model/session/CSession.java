/*
 * Holds one session's ids, creation time and push device in object or boxed fields, so each stays
 * null when its key is missing; CSession$$JsonObjectMapper reads and writes these JSON names.
 */
package kr.co.talvatix.android.couple.between.api.model.session;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;

/**
 * A signed-in session of the account, with its push device.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CSession {

    @SerializedName("id")
    @JsonField(name = "id")
    String id;

    @SerializedName("account_id")
    @JsonField(name = "account_id")
    String accountId;

    @SerializedName("created_time")
    @JsonField(name = "created_time")
    Long createdTime;

    @SerializedName("device")
    @JsonField(name = "device")
    CDevice device;

}
