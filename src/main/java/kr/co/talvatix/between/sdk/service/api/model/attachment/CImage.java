/*
 * Holds one rendition of an image: its source and its pixel width and height, each read from its
 * own key.
 */
package kr.co.talvatix.between.sdk.service.api.model.attachment;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * One size of an image: its URL and pixel size.
 */
@Keep
@KeepClassMembers
public class CImage {

    /**
     * Width and height are boxed Integers, so a missing key leaves null rather than 0.
     */
    @Bind("width")
    private Integer width;

    @Bind("height")
    private Integer height;

    @Bind("source")
    private String source;

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
