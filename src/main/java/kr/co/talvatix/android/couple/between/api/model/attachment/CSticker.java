/*
 * Holds one sticker attachment: an id, a token, integer width and height, a single source string
 * and a list of CStickerSource entries. Annotations map each field to a JSON key for Gson and
 * LoganSquare, and for Moshi only on sticker_id and sticker_token; the companion mapper reads and
 * writes through the getters and setters. equals and hashCode cover the same six fields, so they
 * stay consistent with each other.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import java.util.List;

import kr.co.talvatix.android.couple.apt.ThriftConvertible;
import kr.co.talvatix.android.couple.apt.ThriftFieldIgnore;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSource;

@Keep
@ThriftConvertible
@JsonObject
public class CSticker {
    @SerializedName("sticker_id")
    @Json(name = "sticker_id")
    @JsonField(name = "sticker_id")
    String stickerId;
    /**
     * Width and height are boxed so an absent or null JSON value stays null instead of turning
     * into 0.
     */
    @SerializedName("width")
    @JsonField(name = "width")
    Integer width;
    @SerializedName("height")
    @JsonField(name = "height")
    Integer height;
    @SerializedName("source")
    @JsonField(name = "source")
    String source;
    /**
     * The setter stores the list reference as given, so a caller that later changes its list
     * changes this sticker as well.
     */
    @SerializedName("sources")
    @JsonField(name = "sources")
    List<CStickerSource> sources;
    @SerializedName("sticker_token")
    @Json(name = "sticker_token")
    @JsonField(name = "sticker_token")
    @ThriftFieldIgnore
    String stickerToken;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain CSticker, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CSticker sticker = (CSticker) o;
        // Objects.equal treats two nulls as equal; sources is compared with the list's own equals,
        // element by element and in order.
        return Objects.equal(stickerId, sticker.stickerId)
                && Objects.equal(width, sticker.width)
                && Objects.equal(height, sticker.height)
                && Objects.equal(source, sticker.source)
                && Objects.equal(sources, sticker.sources)
                && Objects.equal(stickerToken, sticker.stickerToken);
    }

    public Integer getHeight() {
        return this.height;
    }

    public String getSource() {
        return this.source;
    }

    public List<CStickerSource> getSources() {
        return this.sources;
    }

    public String getStickerId() {
        return this.stickerId;
    }

    public String getStickerToken() {
        return this.stickerToken;
    }

    public Integer getWidth() {
        return this.width;
    }

    @Override
    public int hashCode() {
        // Any change to a field after the sticker is put into a hash-based set or map changes its
        // hash, so it can no longer be found there.
        return Objects.hashCode(stickerId, width, height, source, sources, stickerToken);
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSources(List<CStickerSource> sources) {
        this.sources = sources;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public void setStickerToken(String stickerToken) {
        this.stickerToken = stickerToken;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }
}
