package kr.co.talvatix.android.couple.between.sticker.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A sticker set the user owns: its id, the tokens of its stickers and, for a set with a term, its
 * expiry. Setters return this so calls can be chained.
 */
@JsonObject
@Keep
public class CUserStickerSet {
    @SerializedName("id")
    @JsonField(name = "id")
    String id;
    @SerializedName("tokens")
    @JsonField(name = "tokens")
    List<CUserStickerToken> tokens;
    @SerializedName("expiry")
    @JsonField(name = "expiry")
    Long expiry;

    public String getId() {
        return id;
    }

    public CUserStickerSet setId(String id) {
        this.id = id;
        return this;
    }

    public List<CUserStickerToken> getTokens() {
        return tokens;
    }

    public CUserStickerSet setTokens(List<CUserStickerToken> tokens) {
        this.tokens = tokens;
        return this;
    }

    public Long getExpiry() {
        return expiry;
    }

    public CUserStickerSet setExpiry(Long expiry) {
        this.expiry = expiry;
        return this;
    }
}
