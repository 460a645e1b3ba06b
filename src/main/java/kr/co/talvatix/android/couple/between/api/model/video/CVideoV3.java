/*
 * Newer video model holding only a caption and a video file, with value-based equals, hashCode and
 * toString over both fields.
 */
package kr.co.talvatix.android.couple.between.api.model.video;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

@Keep
@JsonObject
public class CVideoV3 extends CBaseObject {

    @JsonField(name = "file")
    @SerializedName("file")
    CVideoFile videoFile;

    @JsonField(name = "caption")
    @SerializedName("caption")
    String caption;

    public String getCaption() {
        return caption;
    }


    public CVideoFile getVideoFile() {
        return videoFile;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setVideoFile(CVideoFile videoFile) {
        this.videoFile = videoFile;
    }

    /**
     * Compares both fields. Because of the getClass check, a subclass instance never equals a
     * CVideoV3.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        CVideoV3 target = (CVideoV3) o;
        return Objects.equal(videoFile, target.videoFile) &&
               Objects.equal(caption, target.caption);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Objects.hashCode(videoFile, caption);
    }

    @Override
    public String toString() {
        // Builds text such as CVideoV3{videoFile=null, caption=hi}, with null fields shown as
        // null.
        return MoreObjects.toStringHelper(this).add("videoFile", videoFile).add("caption", caption).toString();
    }
}
