/*
 * Holds the data of a notification preview: an id, a text, a width and height, a base URL, a list
 * of images and a palette, each of which may be null. Five of its getters override CoupleImage
 * members, so a preview can be passed wherever that interface is expected, while getId and getText
 * belong to this class alone. The fields carry the same keys for LoganSquare and Gson.
 * CNotificationPreview$$JsonObjectMapper fills them through the setters, which return this for
 * chaining.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CPalette;
import kr.co.talvatix.android.couple.utils.image.CoupleImage;

@Keep
@JsonObject
public class CNotificationPreview implements CoupleImage{

    @JsonField(name = "id")
    @SerializedName("id")
    String id;

    @JsonField(name = "height")
    @SerializedName("height")
    Integer height;

    @JsonField(name = "width")
    @SerializedName("width")
    Integer width;

    @JsonField(name = "images")
    @SerializedName("images")
    List<CImage> images;

    @JsonField(name = "text")
    @SerializedName("text")
    String text;

    @JsonField(name = "palette")
    @SerializedName("palette")
    CPalette palette;

    @JsonField(name = "base_url")
    @SerializedName("base_url")
    String baseUrl;

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CNotificationPreview that = (CNotificationPreview) o;

        // All seven fields take part. images is compared with List.equals, element by element in
        // order, so the same images in another order make two previews unequal.
        return Objects.equal(this.id, that.id) &&
               Objects.equal(this.height, that.height) &&
               Objects.equal(this.width, that.width) &&
               Objects.equal(this.images, that.images) &&
               Objects.equal(this.text, that.text) &&
               Objects.equal(this.palette, that.palette) &&
               Objects.equal(this.baseUrl, that.baseUrl);
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    public Integer getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    @Override
    public List<CImage> getImages() {
        return images;
    }

    @Override
    public CPalette getPalette() {
        return palette;
    }

    public String getText() {
        return text;
    }

    @Override
    public Integer getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        // Covers the same seven fields as equals, so equal previews always hash alike.
        return Objects.hashCode(id, height, width, images, text, palette, baseUrl);
    }

    public CNotificationPreview setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public CNotificationPreview setHeight(Integer height) {
        this.height = height;
        return this;
    }

    public CNotificationPreview setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made through the caller's
     * reference show up in getImages, equals and hashCode.
     */
    public CNotificationPreview setImages(List<CImage> images) {
        this.images = images;
        return this;
    }

    public CNotificationPreview setPalette(CPalette palette) {
        this.palette = palette;
        return this;
    }

    public CNotificationPreview setText(String text) {
        this.text = text;
        return this;
    }

    public CNotificationPreview setWidth(Integer width) {
        this.width = width;
        return this;
    }
}
