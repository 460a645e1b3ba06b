/*
 * Holds the metadata of one image as mutable, nullable fields: dimensions, source, size, date,
 * location, palette, base URL, media type and a list of CImage entries. Each field is bound to the
 * same key for both LoganSquare (JsonField) and Gson (SerializedName), so both libraries read and
 * write identical JSON. equals, hashCode and toString each cover all ten fields. The media type
 * string is parsed into a Guava MediaType on demand for checks such as isGif. Three setters return
 * this for chaining, and the rest return void.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.file;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.net.MediaType;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.apt.ThriftConvertible;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CPalette;
import kr.co.talvatix.android.couple.between.api.model.place.CGeolocation;
import kr.co.talvatix.android.couple.utils.image.CoupleImage;
import kr.co.talvatix.android.couple.utils.media.MimeTypes;

/**
 * Keep stops the class from being removed or renamed when the app is shrunk. JsonObject marks it
 * for LoganSquare, which maps it through CImageFile$$JsonObjectMapper.
 */
@ThriftConvertible
@Keep
@JsonObject
public class CImageFile implements CoupleImage {
    /**
     * The field is boxed so that a missing or JSON-null height stays null instead of becoming 0.
     * The same holds for width.
     */
    @JsonField(name = "height")
    @SerializedName("height")
    Integer height;

    @JsonField(name = "width")
    @SerializedName("width")
    Integer width;

    @JsonField(name = "source")
    @SerializedName("source")
    String source;

    /**
     * Stored as a Long so values above the int range fit, and null when not given.
     */
    @JsonField(name = "size")
    @SerializedName("size")
    Long size;

    /**
     * May be null. The setter and getter share the list reference as given, so changes made
     * through either reference also change equals and hashCode.
     */
    @JsonField(name = "images")
    @SerializedName("images")
    List<CImage> images;

    @JsonField(name = "date")
    @SerializedName("date")
    String date;

    @JsonField(name = "location")
    @SerializedName("location")
    CGeolocation location;

    @JsonField(name = "palette")
    @SerializedName("palette")
    CPalette palette;

    @JsonField(name = "base_url")
    @SerializedName("base_url")
    String baseUrl;

    @JsonField(name = "media_type")
    @SerializedName("media_type")
    String mediaType;

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a CImageFile.
     * Every field is compared with null-safe Objects.equal, and the images lists are compared
     * element by element.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CImageFile thatObj = (CImageFile) o;
        return Objects.equal(this.height, thatObj.height)
                && Objects.equal(this.width, thatObj.width)
                && Objects.equal(this.source, thatObj.source)
                && Objects.equal(this.images, thatObj.images)
                && Objects.equal(this.date, thatObj.date)
                && Objects.equal(this.location, thatObj.location)
                && Objects.equal(this.palette, thatObj.palette)
                && Objects.equal(this.baseUrl, thatObj.baseUrl)
                && Objects.equal(this.size, thatObj.size)
                && Objects.equal(this.mediaType, thatObj.mediaType);
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    public String getDate() {
        return date;
    }

    @Override
    public Integer getHeight() {
        return height;
    }

    @Override
    public List<CImage> getImages() {
        return images;
    }

    public CGeolocation getLocation() {
        return location;
    }
    public String getMediaType() {
        return mediaType;
    }

    @Override
    public CPalette getPalette() {
        return palette;
    }

    public Long getSize() {
        return size;
    }

    public String getSource() {
        return source;
    }
    @Override
    public Integer getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects hash alike. Changing a
        // field after the object is used as a HashSet entry or map key changes its hash.
        return Objects.hashCode(this.height, this.width, this.source, this.images, this.date, this.location, this.palette, this.baseUrl, this.size, this.mediaType);
    }

    /**
     * Returns true only when the parsed type equals Guava's MediaType.GIF exactly. Guava's
     * equality includes parameters, so a GIF type that carries parameters does not match. A null
     * from toGuavaMediaType gives false.
     */
    public boolean isGif() {
        return MediaType.GIF.equals(toGuavaMediaType());
    }

    /**
     * Returns this so the call can be chained with setMediaType and setSize, the other two setters
     * that return the instance.
     */
    public CImageFile setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setImages(List<CImage> images) {
        this.images = images;
    }

    /**
     * Replaces images with a new one-element list holding a CImage built from the given source,
     * width and height. The top-level source, width and height fields are left unchanged, and the
     * earlier list is dropped rather than modified.
     */
    public void setLocalImage(String source, int width, int height) {
        this.images = new ArrayList<>();
        CImage image = new CImage();
        image.setSource(source);
        image.setWidth(width);
        image.setHeight(height);
        this.images.add(image);
    }

    public void setLocation(CGeolocation location) {
        this.location = location;
    }

    public CImageFile setMediaType(String mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public void setPalette(CPalette palette) {
        this.palette = palette;
    }

    public CImageFile setSize(Long size) {
        this.size = size;
        return this;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    /**
     * Parses on each call rather than caching the result, so it always reflects the current
     * mediaType. It returns null whenever MimeTypes.parse yields null.
     */
    @Nullable
    public MediaType toGuavaMediaType() {
        return MimeTypes.parse(mediaType);
    }

    @Override
    public String toString() {
        // Lists all ten fields by name, including null ones. Nested objects print through their
        // own toString.
        return MoreObjects.toStringHelper(this)
                .add("height", height)
                .add("width", width)
                .add("source", source)
                .add("images", images)
                .add("date", date)
                .add("location", location)
                .add("palette", palette)
                .add("baseUrl", baseUrl)
                .add("size", size)
                .add("mediaType", mediaType)
                .toString();
    }

}
