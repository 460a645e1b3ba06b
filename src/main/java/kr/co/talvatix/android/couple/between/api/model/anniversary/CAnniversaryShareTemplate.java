package kr.co.talvatix.android.couple.between.api.model.anniversary;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

/**
 * A frame an anniversary photo is shared in: the frame's full size, where the photo goes in it and
 * the thumbnails the template list shows.
 */
@JsonObject
public class CAnniversaryShareTemplate {

    @JsonField(name = "name")
    String name;

    @JsonField(name = "size")
    CAnniversarySize size;

    @JsonField(name = "photo_frame")
    CPhotoFrame photoFrame;

    @JsonField(name = "thumbnail_images")
    List<CImage> thumbnailImages;

    public String getName() {
        return name;
    }

    public CAnniversarySize getSize() {
        return size;
    }

    public CPhotoFrame getPhotoFrame() {
        return photoFrame;
    }

    public List<CImage> getThumbnailImages() {
        return thumbnailImages;
    }

    /**
     * The area of the template the photo fills.
     */
    @JsonObject
    public static class CPhotoFrame {

        @JsonField(name = "origin")
        CAnniversaryPoint origin;

        @JsonField(name = "size")
        CAnniversarySize size;

        public CAnniversaryPoint getOrigin() {
            return origin;
        }

        public CAnniversarySize getSize() {
            return size;
        }
    }
}
