/*
 * Holds one image ad as parsed from JSON, with each field carrying the same key for Gson and for
 * LoganSquare, so either library fills it from one payload. It has getters only, so its values
 * come from parsing alone.
 */
package kr.co.talvatix.android.couple.between.lugia.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.check.model.CAction;

/**
 * One image ad: its images, what a tap does, its log token and until when it may be shown.
 */
@JsonObject
public class CLugiaImageAd {

    @SerializedName("images")
    @JsonField(name = "images")
    List<CImage> images;

    @SerializedName("action")
    @JsonField(name = "action")
    CAction action;

    @SerializedName("logToken")
    @JsonField(name = "logToken")
    String logToken;

    /**
     * Boxed, so it is null when the key is absent and must be checked before it is unboxed or
     * compared.
     */
    @SerializedName("expiry")
    @JsonField(name = "expiry")
    Long expiry;

    public List<CImage> getImages() {
        return images;
    }

    public CAction getAction() {
        return action;
    }

    public String getLogToken() {
        return logToken;
    }

    public Long getExpiry() {
        return expiry;
    }
}
