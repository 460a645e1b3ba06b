/*
 * A top-level container pairing app recommendations with link recommendations, under the JSON keys
 * apps and links for both Gson and LoganSquare.
 */
package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

@Keep
@JsonObject
public class CRecommendations extends CBaseObject {

    @SerializedName("apps")
    @JsonField(name = "apps")
    CAppRecommendations apps;

    @SerializedName("links")
    @JsonField(name = "links")
    CLinkRecommendations links;

    public CAppRecommendations getApps() {
        return apps;
    }

    public void setApps(CAppRecommendations apps) {
        this.apps = apps;
    }

    public CLinkRecommendations getLinks() {
        return links;
    }

    /**
     * setLinks returns this for chaining, while setApps returns void.
     */
    public CRecommendations setLinks(CLinkRecommendations links) {
        this.links = links;
        return this;
    }
}
