package kr.co.talvatix.android.couple.between.api.model.relationship;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto;

import lombok.Getter;
import lombok.Setter;

/**
 * The couple's relationship: its id, its shared profile photo and its decoration, and whether it
 * is premium.
 */
@Keep
@Getter
@Setter
@JsonObject
public class CRelationship {

    @SerializedName("id")
    @JsonField(name = "id")
    String id;

    @SerializedName("profile_photo")
    @JsonField(name = "profile_photo")
    CProfilePhoto profilePhoto;

    @SerializedName("profile_photo_decoration_v2")
    @JsonField(name = "profile_photo_decoration_v2")
    CProfilePhotoDecorationV2 profilePhotoDecorationV2;

    @SerializedName("premium")
    @JsonField(name = "premium")
    Boolean premium;

    @SerializedName("created_time")
    @JsonField(name = "created_time")
    Long createdTime;

    /**
     * A missing premium flag counts as not premium.
     */
    public boolean isPremium() {
        return Boolean.TRUE.equals(premium);
    }

    /**
     * A photo counts only when its image list is not empty.
     */
    public boolean hasProfilePhoto() {
        if (profilePhoto != null) {
            List<CImage> images = profilePhoto.getImages();
            return images != null && !images.isEmpty();
        }
        return false;
    }

}
