package kr.co.talvatix.android.couple.between.sticker.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The token of one purchased sticker as the device keeps it, with its purchase's expiry.
 * Setters return this so calls can be chained.
 */
@JsonObject
@Keep
public class CUserStickerToken {
    @SerializedName("stickerId")
    @JsonField(name = "stickerId")
    String stickerId;
    @SerializedName("token")
    @JsonField(name = "token")
    String token;
    @SerializedName("expiry")
    @JsonField(name = "expiry")
    Long expiry;

    public String getStickerId() {
        return stickerId;
    }

    public CUserStickerToken setStickerId(String stickerId) {
        this.stickerId = stickerId;
        return this;
    }

    public String getToken() {
        return token;
    }

    public CUserStickerToken setToken(String token) {
        this.token = token;
        return this;
    }

    public Long getExpiry() {
        return expiry;
    }

    public CUserStickerToken setExpiry(Long expiry) {
        this.expiry = expiry;
        return this;
    }
}
