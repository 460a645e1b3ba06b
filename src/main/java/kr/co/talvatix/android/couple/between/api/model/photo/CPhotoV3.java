/*
 * Holds a photo as its image file, an optional caption and a location, mapped to the keys file,
 * caption and location by both Gson and LoganSquare. equals, hashCode and toString all use these
 * three fields.
 */
package kr.co.talvatix.android.couple.between.api.model.photo;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.place.CGeolocation;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

@Keep
@JsonObject
public class CPhotoV3 extends CBaseObject {

    /**
     * 720 / 274 ≈ 2.6277373, the same ratio and constants as in CPhoto.
     */
    public static final float ASPECT_RATIO = 2.6277373F;
    public static final int ASPECT_RATIO_WIDTH = 720;
    public static final int ASPECT_RATIO_HEIGHT = 274;

    @SerializedName("file")
    @JsonField(name = "file")
    CImageFile file;

    @SerializedName("caption")
    @JsonField(name = "caption")
    String caption;

    @SerializedName("location")
    @JsonField(name = "location")
    CGeolocation location;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public CImageFile getFile() {
        return file;
    }

    public void setFile(CImageFile file) {
        this.file = file;
    }

    public CGeolocation getLocation() {
        return location;
    }

    public void setLocation(CGeolocation location) {
        this.location = location;
    }
    /**
     * Returns false when no file is set; otherwise the answer comes from the file's own isGif.
     */
    public boolean isGif() {
        return file != null && file.isGif();
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(file, caption, location);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass means a subclass instance never equals a CPhotoV3.
        if (obj == null || getClass() != obj.getClass()) return false;
        CPhotoV3 that = (CPhotoV3) obj;
        return Objects.equal(this.file, that.file) &&
                Objects.equal(this.caption, that.caption) &&
                Objects.equal(this.location, that.location);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("file", file).add("caption", caption).add("location", location).toString();
    }
}
