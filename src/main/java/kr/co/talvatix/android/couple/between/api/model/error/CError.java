package kr.co.talvatix.android.couple.between.api.model.error;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import lombok.Getter;
import lombok.Setter;

/**
 * The error of an API error response: its numeric code and message.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CError {

    @SerializedName("code")
    @JsonField(name = "code")
    Integer code;

    @SerializedName("message")
    @JsonField(name = "message")
    String message;

    /**
     * Details some errors carry, such as when a blocked sign-in may be tried again: under their
     * ErrorExtra when the app has one for the key, else under the key itself (such as "url").
     */
    @SuppressWarnings("rawtypes")
    @SerializedName("extra")
    @JsonField(name = "extra")
    Map extra;

    public ErrorCode getErrorCode() {
        return ErrorCode.fromExceptionCode(code);
    }

}
