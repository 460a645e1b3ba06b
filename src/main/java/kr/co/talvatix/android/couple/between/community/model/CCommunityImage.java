package kr.co.talvatix.android.couple.between.community.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * An image of a post or comment, in the sizes the server has.
 */
@Keep
@KeepClassMembers
public class CCommunityImage {
    @JsonProperty("images")
    private List<CImage> images;

    public List<CImage> getImages() {
        return images;
    }

    public void setImages(List<CImage> images) {
        this.images = images;
    }
}
