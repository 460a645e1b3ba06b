/*
 * Describes an embedded image as a list of CImage entries, each with its own source, width and
 * height, plus a palette of colour swatches. Both fields stay null when their JSON keys are
 * absent.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;

/**
 * API model read from the server's JSON; REmbeddedImage is its stored copy.
 */
@JsonObject
public class CEmbeddedImage {

    @JsonField(name = "images")
    List<CImage> images;

    @JsonField(name = "palette")
    CPalette palette;

    public List<CImage> getImages() {
        return images;
    }

    public void setImages(List<CImage> images) {
        this.images = images;
    }

    public CPalette getPalette() {
        return palette;
    }

    public void setPalette(CPalette palette) {
        this.palette = palette;
    }
}
