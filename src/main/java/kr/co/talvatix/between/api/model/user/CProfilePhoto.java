package kr.co.talvatix.between.api.model.user;

import java.util.List;

import kr.co.talvatix.between.api.model.attachment.CImage;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A user's or couple's profile photo in its sizes.
 */
@Keep
@KeepClassMembers
public class CProfilePhoto {

    @Bind("images")
    private List<CImage> images;

    @Bind("source")
    private String source;

    @Bind("is_default")
    private Boolean isDefault;

    // The service's size and base URL of the photo, which the app extends with its resize, crop and format.
    @Bind("width")
    private Integer width;

    @Bind("height")
    private Integer height;

    @Bind("base_url")
    private String baseUrl;

    public List<CImage> getImages() {
        return images;
    }

    public void setImages(List<CImage> images) {
        this.images = images;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
