/*
 * Holds a sticker id paired with a token string, mapped by both Gson and LoganSquare under the
 * same keys; @Keep stops code shrinking from removing or renaming it, and setters return this for
 * chaining.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@JsonObject
@Keep
public class CStickerToken {
    @SerializedName("stickerId")
    @JsonField(name = "stickerId")
    String stickerId;
    @SerializedName("token")
    @JsonField(name = "token")
    String token;

    public String getStickerId() {
        return stickerId;
    }

    public String getToken() {
        return token;
    }

    public CStickerToken setStickerId(String stickerId) {
        this.stickerId = stickerId;
        return this;
    }

    public CStickerToken setToken(String token) {
        this.token = token;
        return this;
    }
}
