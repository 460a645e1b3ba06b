package kr.co.talvatix.android.couple.between.check.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

/**
 * A banner of the more tab: its images, what a tap does, and its weight in the random pick among
 * the banners.
 */
@Keep
@JsonObject
public class CExtraBanner {

    @JsonField(name = "id")
    @SerializedName("id")
    Long id;

    @JsonField(name = "type")
    @SerializedName("type")
    CExtraBannerType type;

    @JsonField(name = "images")
    @SerializedName("images")
    List<CImage> images;

    @JsonField(name = "action")
    @SerializedName("action")
    CAction action;

    @JsonField(name = "weight")
    @SerializedName("weight")
    int weight;

    public CExtraBannerType getType() {
        return type;
    }

    public List<CImage> getImages() {
        return images;
    }

    public CAction getAction() {
        return action;
    }

    public int getWeight() {
        return weight;
    }
}
