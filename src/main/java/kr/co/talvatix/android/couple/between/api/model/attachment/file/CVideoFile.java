/*
 * Describes a video attachment: source, poster image, width, height, duration, size, date and an
 * optional place. The poster nests a full CImageFile and the location a CGeolocation, so each is
 * parsed with its own model when the video is read. Both stay null when their keys are absent.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.file;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kr.co.talvatix.android.couple.between.api.model.place.CGeolocation;

/**
 * API model read from the server's JSON; RVideoFile is its stored copy.
 */
@JsonObject
public class CVideoFile {

    /**
     * Duration and size are Long values with no unit fixed by this class.
     */
    @JsonField(name = "duration")
    Long duration;

    /**
     * Kept as the server's string; nothing here parses it.
     */
    @JsonField(name = "date")
    String date;

    @JsonField(name = "size")
    Long size;

    @JsonField(name = "width")
    Integer width;

    @JsonField(name = "location")
    CGeolocation location;

    @JsonField(name = "source")
    String source;

    @JsonField(name = "poster")
    CImageFile poster;

    @JsonField(name = "height")
    Integer height;

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public CGeolocation getLocation() {
        return location;
    }

    public void setLocation(CGeolocation location) {
        this.location = location;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns the nested poster itself, so changes to it alter this video's poster.
     */
    public CImageFile getPoster() {
        return poster;
    }

    public void setPoster(CImageFile poster) {
        this.poster = poster;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }
}
