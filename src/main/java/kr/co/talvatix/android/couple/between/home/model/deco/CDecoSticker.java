/*
 * Holds one decoration sticker as a plain bean: its id, metadata text, optional banner and badge
 * flag, with fields mapped to the same JSON keys for both LoganSquare and Gson.
 */
package kr.co.talvatix.android.couple.between.home.model.deco;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.between.home.model.CBanner;

@JsonObject
@Keep
public class CDecoSticker {

    @SerializedName("id")
    @JsonField(name = "id")
    String id;

    @SerializedName("metadata")
    @JsonField(name = "metadata")
    String metadata;

    @SerializedName("banner")
    @JsonField(name = "banner")
    CBanner banner;

    /**
     * A Boolean rather than a boolean, so an absent badge stays null and is kept apart from false.
     */
    @SerializedName("badge")
    @JsonField(name = "badge")
    Boolean badge;

    public CDecoSticker() {
    }

    public Boolean getBadge() {
        return badge;
    }

    /**
     * Each setter returns this so calls can be chained, as in new
     * CDecoSticker().setId(a).setBadge(true).
     */
    public CDecoSticker setBadge(Boolean badge) {
        this.badge = badge;
        return this;
    }

    public CBanner getBanner() {
        return banner;
    }

    public CDecoSticker setBanner(CBanner banner) {
        this.banner = banner;
        return this;
    }

    public String getId() {
        return id;
    }

    public CDecoSticker setId(String id) {
        this.id = id;
        return this;
    }

    public String getMetadata() {
        return metadata;
    }

    public CDecoSticker setMetadata(String metadata) {
        this.metadata = metadata;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing classes exactly means an instance of a subclass is never equal to a plain
        // CDecoSticker.
        if (obj == null || getClass() != obj.getClass()) return false;
        final CDecoSticker that = (CDecoSticker) obj;
        return Objects.equal(this.id, that.id) &&
               Objects.equal(this.metadata, that.metadata) &&
               Objects.equal(this.banner, that.banner) &&
               Objects.equal(this.badge, that.badge);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal stickers hash alike.
        return Objects.hashCode(this.id, this.metadata, this.banner, this.badge);
    }
}
