/*
 * Holds an optional expiry number and URL. LoganSquare (@JsonField) and Gson (@SerializedName) map
 * them under the same JSON names, and the setters return this so calls can be chained.
 */
package kr.co.talvatix.android.couple.between.api.model.relationship;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

@Keep
@JsonObject
public class CRelationshipExpiryLink {

    @SerializedName("expiry")
    @JsonField(name = "expiry")
    Long expiry;

    @SerializedName("url")
    @JsonField(name = "url")
    String url;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Because it compares getClass, a subclass instance never equals a plain
        // CRelationshipExpiryLink, even when url and expiry match.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CRelationshipExpiryLink that = (CRelationshipExpiryLink) object;
        return Objects.equal(this.url, that.url) &&
                Objects.equal(this.expiry, that.expiry);
    }

    public Long getExpiry() {
        return expiry;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always get equal hash
        // codes.
        return Objects.hashCode(url, expiry);
    }

    public CRelationshipExpiryLink setExpiry(Long expiry) {
        this.expiry = expiry;
        return this;
    }

    public CRelationshipExpiryLink setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("url", url).add("expiry", expiry).toString();
    }

}
