/*
 * Holds one snap's media data as mutable, nullable fields: source, poster image, dimensions,
 * duration, size, date, location and preview. Each field is bound to the same JSON key for both
 * LoganSquare and Gson. The class extends CBaseObject and overrides equals, hashCode and toString
 * using its nine fields. Two instances therefore compare by value, including the nested CImageFile
 * poster, which compares its own ten fields. Every setter returns void and stores the reference it
 * is given.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.file;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.apt.ThriftConvertible;
import kr.co.talvatix.android.couple.between.api.model.place.CGeolocation;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;

/**
 * JsonObject ties the class to CSnapFile$$JsonObjectMapper under LoganSquare. Keep stops it from
 * being removed or renamed when the app is shrunk.
 */
@ThriftConvertible
@Keep
@JsonObject
public class CSnapFile extends CBaseObject {
    @JsonField(name = "source")
    @SerializedName("source")
    String source;

    /**
     * A full CImageFile rather than a URL, so equality, hashing and toString descend into its
     * fields and its images list.
     */
    @JsonField(name = "poster")
    @SerializedName("poster")
    CImageFile poster;

    @JsonField(name = "width")
    @SerializedName("width")
    Integer width;

    @JsonField(name = "height")
    @SerializedName("height")
    Integer height;

    /**
     * Boxed so it stays null when the value is absent or JSON null, rather than becoming 0.
     */
    @JsonField(name = "duration")
    @SerializedName("duration")
    Long duration;

    @JsonField(name = "size")
    @SerializedName("size")
    Long size;

    @JsonField(name = "date")
    @SerializedName("date")
    String date;

    @JsonField(name = "location")
    @SerializedName("location")
    CGeolocation location;

    @JsonField(name = "preview")
    @SerializedName("preview")
    CSnapPreviewFile preview;

    /**
     * Compares only the nine fields declared here and does not call super.equals, so any state
     * held in CBaseObject plays no part. The getClass check keeps subclass instances unequal to a
     * CSnapFile.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CSnapFile thatObj = (CSnapFile) o;
        return Objects.equal(this.source, thatObj.source)
                && Objects.equal(this.poster, thatObj.poster)
                && Objects.equal(this.width, thatObj.width)
                && Objects.equal(this.height, thatObj.height)
                && Objects.equal(this.duration, thatObj.duration)
                && Objects.equal(this.size, thatObj.size)
                && Objects.equal(this.date, thatObj.date)
                && Objects.equal(this.location, thatObj.location)
                && Objects.equal(this.preview, thatObj.preview);

    }

    public String getDate() {
        return date;
    }

    public Long getDuration() {
        return duration;
    }

    public Integer getHeight() {
        return height;
    }

    public CGeolocation getLocation() {
        return location;
    }

    public CImageFile getPoster() {
        return poster;
    }

    public CSnapPreviewFile getPreview() {
        return preview;
    }

    public Long getSize() {
        return size;
    }

    public String getSource() {
        return source;
    }

    public Integer getWidth() {
        return width;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, which keeps the two consistent.
        // Changing any field, including one inside the poster, changes the hash.
        return Objects.hashCode(this.source, this.poster, this.width, this.height, this.duration, this.size, this.date, this.location, this.preview);
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setLocation(CGeolocation location) {
        this.location = location;
    }

    public void setPoster(CImageFile poster) {
        this.poster = poster;
    }

    public void setPreview(CSnapPreviewFile preview) {
        this.preview = preview;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Prints the nested poster and preview through their own toString, so the output includes
        // the poster's full field list.
        return MoreObjects.toStringHelper(this)
                .add("source", source)
                .add("poster", poster)
                .add("width", width)
                .add("height", height)
                .add("duration", duration)
                .add("size", size)
                .add("date", date)
                .add("location", location)
                .add("preview", preview)
                .toString();
    }

}
