/*
 * Holds parameter values read from JSON: a debug-log flag, an expiry, image format and quality
 * settings, an invitation banner and a banner traffic limit. Every field is a boxed or object
 * type, so a key missing from the JSON stays null.
 */
package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

@Keep
@JsonObject
public class CParams extends CBaseObject {

    @SerializedName("androidDebugLog")
    @JsonField(name = "androidDebugLog")
    Boolean androidDebugLog;

    @SerializedName("expiry")
    @JsonField(name = "expiry")
    Long expiry;

    /**
     * The JSON key imageFormat is singular while the field and accessors use imageFormats; both
     * annotations must name the same key so Gson and LoganSquare agree.
     */
    @SerializedName("imageFormat")
    @JsonField(name = "imageFormat")
    CImageFormats imageFormats;

    @SerializedName("imageQuality")
    @JsonField(name = "imageQuality")
    CImageQualities imageQualities;

    @SerializedName("invitationBanner")
    @JsonField(name = "invitationBanner")
    CInvitationBanner invitationBanner;

    @SerializedName("bannerTrafficLimit")
    @JsonField(name = "bannerTrafficLimit")
    Long bannerTrafficLimit;

    public Boolean getAndroidDebugLog() {
        return androidDebugLog;
    }

    /**
     * Some setters return this for chaining and others return void; the mapper calls them only as
     * statements, so either form works there.
     */
    public CParams setAndroidDebugLog(Boolean androidDebugLog) {
        this.androidDebugLog = androidDebugLog;
        return this;
    }

    public Long getExpiry() {
        return expiry;
    }

    public void setExpiry(Long expiry) {
        this.expiry = expiry;
    }

    public CImageFormats getImageFormats() {
        return imageFormats;
    }

    public CParams setImageFormats(CImageFormats imageFormats) {
        this.imageFormats = imageFormats;
        return this;
    }

    public CImageQualities getImageQualities() {
        return imageQualities;
    }

    public void setImageQualities(CImageQualities imageQualities) {
        this.imageQualities = imageQualities;
    }

    public Long getBannerTrafficLimit() {
        return bannerTrafficLimit;
    }

    public void setBannerTrafficLimit(Long bannerTrafficLimit) {
        this.bannerTrafficLimit = bannerTrafficLimit;
    }

    public CInvitationBanner getInvitationBanner() {
        return invitationBanner;
    }

    public CParams setInvitationBanner(CInvitationBanner invitationBanner) {
        this.invitationBanner = invitationBanner;
        return this;
    }
}
