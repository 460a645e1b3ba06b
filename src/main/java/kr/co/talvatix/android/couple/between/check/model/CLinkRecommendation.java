/*
 * Holds one link recommendation: an id, descriptions in several languages, an action, a badge and
 * a weight, each bound to the same JSON key for both Gson and LoganSquare. Equality and hashing
 * cover all five fields, and getProperDescription picks the description that matches the device
 * language.
 */
package kr.co.talvatix.android.couple.between.check.model;

import android.content.Context;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
@JsonObject
public class CLinkRecommendation {
    @SerializedName("id")
    @JsonField(name = "id")
    String id;

    @SerializedName("descriptions")
    @JsonField(name = "descriptions")
    List<CAppDescription> descriptions;

    @SerializedName("action")
    @JsonField(name = "action")
    CAction action;

    @SerializedName("badge")
    @JsonField(name = "badge")
    CBadge badge;

    /**
     * A boxed Double, so a missing weight stays null rather than 0.0.
     */
    @SerializedName("weight")
    @JsonField(name = "weight")
    Double weight;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<CAppDescription> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(List<CAppDescription> descriptions) {
        this.descriptions = descriptions;
    }

    public CAction getAction() {
        return action;
    }

    public void setAction(CAction action) {
        this.action = action;
    }

    public CBadge getBadge() {
        return badge;
    }

    /**
     * Returns this so setBadge and setWeight can be chained; the other setters return void.
     */
    public CLinkRecommendation setBadge(CBadge badge) {
        this.badge = badge;
        return this;
    }

    public Double getWeight() {
        return weight;
    }

    public CLinkRecommendation setWeight(Double weight) {
        this.weight = weight;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps hashCode consistent with
        // equals; the list's hash depends on element order.
        return Objects.hashCode(id, descriptions, action, badge, weight);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a CLinkRecommendation, even
        // when every field matches.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CLinkRecommendation other = (CLinkRecommendation) obj;
        return Objects.equal(this.id, other.id)
                && Objects.equal(this.descriptions, other.descriptions)
                && Objects.equal(this.action, other.action)
                && Objects.equal(this.badge, other.badge)
                && Objects.equal(this.weight, other.weight);
    }

    /**
     * Reads descriptions from the linkRecommendation argument, not from this object. It prefers a
     * description whose language equals the locale's language code, then one for "en", then the
     * first in the list. For [ko, en] under locale fr the result is the en entry; for [ja, de] it
     * is ja.
     */
    public CAppDescription getProperDescription(Context context,
            CLinkRecommendation linkRecommendation) {
        CAppDescription defaultDescription = null;
        CAppDescription englishDescription = null;
        String currentLanguage = context.getResources().getConfiguration().locale.getLanguage();
        // The descriptions list must be non-null and every language non-null, or this loop throws
        // NullPointerException; with no break, the last of several matches wins.
        for (CAppDescription li : linkRecommendation.getDescriptions()) {
            if (li.getLanguage()
                    .equals(currentLanguage)) {
                defaultDescription = li;
            }
        }
        if (defaultDescription == null) {
            // The English scan runs only when no description matches the locale.
            for (CAppDescription li : linkRecommendation.getDescriptions()) {
                if (li.getLanguage()
                        .equals("en")) {
                    englishDescription = li;
                }
            }
        }
        if (defaultDescription == null) {
            if (englishDescription == null) {
                // Falls back to the first entry; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                defaultDescription = linkRecommendation.getDescriptions().get(0);
            }
            else {
                defaultDescription = englishDescription;
            }
        }
        return defaultDescription;
    }
}
