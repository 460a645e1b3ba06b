/*
 * Groups a badge version with a list of decoration contents, mapped to the badge_version and data
 * keys for both LoganSquare and Gson; equals and hashCode compare by value.
 */
package kr.co.talvatix.android.couple.between.home.model.deco;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.relationship.CDecorationContent;

@JsonObject
@Keep
public class CDecorations {

    @SerializedName("badge_version")
    @JsonField(name = "badge_version")
    Long badgeVersion;

    @SerializedName("data")
    @JsonField(name = "data")
    List<CDecorationContent> data;

    public CDecorations() {
    }

    public Long getBadgeVersion() {
        return badgeVersion;
    }

    public CDecorations setBadgeVersion(Long badgeVersion) {
        this.badgeVersion = badgeVersion;
        return this;
    }

    public List<CDecorationContent> getData() {
        return data;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show through getData.
     */
    public CDecorations setData(List<CDecorationContent> data) {
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact class check means a subclass instance is never equal to a plain CDecorations.
        if (obj == null || getClass() != obj.getClass()) return false;
        final CDecorations that = (CDecorations) obj;
        return Objects.equal(this.data, that.data) &&
               Objects.equal(this.badgeVersion, that.badgeVersion);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.data, this.badgeVersion);
    }
}
