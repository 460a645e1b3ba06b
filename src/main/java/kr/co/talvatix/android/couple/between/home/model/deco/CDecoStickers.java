/*
 * Carries a badge version and a list of decoration stickers as one body, mapped to the
 * badge_version and data keys for both LoganSquare and Gson.
 */
package kr.co.talvatix.android.couple.between.home.model.deco;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonObject
@Keep
public class CDecoStickers {

    @SerializedName("badge_version")
    @JsonField(name = "badge_version")
    Long badgeVersion;

    @SerializedName("data")
    @JsonField(name = "data")
    List<CDecoSticker> data;

    public CDecoStickers() {
    }

    public Long getBadgeVersion() {
        return badgeVersion;
    }

    public CDecoStickers setBadgeVersion(Long badgeVersion) {
        this.badgeVersion = badgeVersion;
        return this;
    }

    public List<CDecoSticker> getData() {
        return data;
    }

    public CDecoStickers setData(List<CDecoSticker> data) {
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final CDecoStickers that = (CDecoStickers) obj;
        // List equality goes element by element in order, so the same stickers in another order
        // make the objects unequal.
        return Objects.equal(this.data, that.data) &&
               Objects.equal(this.badgeVersion, that.badgeVersion);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals uses, so equal objects get equal hashes.
        return Objects.hashCode(this.data, this.badgeVersion);
    }
}
