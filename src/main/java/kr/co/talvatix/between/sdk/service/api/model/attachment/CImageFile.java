/*
 * Holds an image file's top-level size, source, byte size, date and location, plus a list of its
 * renditions as CImage. setLocalImage builds that list from a local source without touching the
 * top-level fields.
 */
package kr.co.talvatix.between.sdk.service.api.model.attachment;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CGeolocation;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * An uploaded image file with its sizes.
 */
@Keep
@KeepClassMembers
public class CImageFile {

    @Bind("height")
    private Integer height;

    @Bind("width")
    private Integer width;

    @Bind("source")
    private String source;

    @Bind("size")
    private Long size;

    /**
     * Stays null until the server sends "images" or a setter fills it.
     */
    @Bind("images")
    private List<CImage> images;

    @Bind("date")
    private String date;

    @Bind("location")
    private CGeolocation location;

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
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

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public List<CImage> getImages() {
        return images;
    }

    public void setImages(List<CImage> images) {
        this.images = images;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public CGeolocation getLocation() {
        return location;
    }

    /**
     * Replaces the images with a single one for the given local source and size.
     */
    public void setLocalImage(String source, int width, int height) {
        // A new list replaces the old one rather than clearing it, so a list handed in earlier
        // through setImages is left unchanged. For example, setLocalImage("a.jpg", 640, 480)
        // leaves images holding one CImage with source "a.jpg", width 640 and height 480.
        this.images = new ArrayList<>();
        CImage image = new CImage();
        image.setSource(source);
        // The int arguments are autoboxed into the CImage's Integer fields, so the new entry never
        // has a null size.
        image.setWidth(width);
        image.setHeight(height);
        this.images.add(image);
    }

    public void setLocation(CGeolocation location) {
        this.location = location;
    }
}
