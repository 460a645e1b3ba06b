/*
 * Holds one image's source, width and height, all nullable. CImage$$JsonObjectMapper reads and
 * writes them under the keys width, source and height, and leaves out the null ones when writing.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; RImage is its stored copy.
 */
@JsonObject
public class CImage {

    @JsonField(name = "width")
    Integer width;

    @JsonField(name = "source")
    String source;

    @JsonField(name = "height")
    Integer height;

    public CImage() {
    }

    /**
     * Arguments come in the order source, width, height, which differs from the field order above.
     */
    public CImage(String source, Integer width, Integer height) {
        this.source = source;
        this.width = width;
        this.height = height;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }
}
