/*
 * Holds one sticker set as read by LoganSquare or Gson from identical keys, and finds a member
 * sticker by id. As with CSticker, equality and hashing use only the set id, so a newer version of
 * a set equals the older one it replaces.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A sticker set as the store and the bundled assets/sticker*.json describe it; downloaded is set
 * on the device once its frames are stored.
 */
@JsonObject
@Keep
public class CStickerSet {
    @SerializedName("id")
    @JsonField(name = "id")
    String id;
    @SerializedName("originalId")
    @JsonField(name = "originalId")
    String originalId;
    @SerializedName("version")
    @JsonField(name = "version")
    Integer version;
    @SerializedName("source")
    @JsonField(name = "source")
    String source;
    @SerializedName("icon")
    @JsonField(name = "icon")
    String icon;
    @SerializedName("stickers")
    @JsonField(name = "stickers")
    List<CSticker> stickers;
    /**
     * Starts as false, so JSON that lacks this key leaves the set marked as not downloaded.
     */
    @SerializedName("downloaded")
    @JsonField(name = "downloaded")
    Boolean downloaded = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<CSticker> getStickers() {
        return stickers;
    }

    public void setStickers(List<CSticker> stickers) {
        this.stickers = stickers;
    }

    public Boolean getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(Boolean downloaded) {
        this.downloaded = downloaded;
    }

    /**
     * Does a linear scan and returns the first sticker whose id equals the argument. It returns
     * null when the list is null or nothing matches, including when the argument is null. Every
     * listed sticker must have a non-null id, because equals is called on that id.
     */
    public CSticker getStickerById(String id) {
        if (stickers != null) {
            for (CSticker sticker : stickers) {
                if (sticker.getId().equals(id)) {
                    return sticker;
                }
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CStickerSet that = (CStickerSet) o;
        // Two null ids are equal, which matches hashCode giving 0 for a null id, so sets read
        // without an id collapse into one entry in a hash set.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
