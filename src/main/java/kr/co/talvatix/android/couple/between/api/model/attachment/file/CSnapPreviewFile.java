/*
 * Holds a snap preview's source, width, height, image list and date. Each field names the same key
 * twice, once for LoganSquare and once for Gson, so renaming one annotation without the other
 * makes the two readers disagree. @Keep stops the code shrinker from removing or renaming members
 * that Gson's reflection and the Jackson-based mapper reach by name.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.file;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

/**
 * The blurred preview of a snap, shown before it is opened: an image file without location, palette
 * or size. Read and written by both LoganSquare and Gson under the same keys.
 */
@Keep
@JsonObject
public class CSnapPreviewFile {
    @JsonField(name = "source")
    @SerializedName("source")
    String source;

    @JsonField(name = "width")
    @SerializedName("width")
    Integer width;

    /**
     * Width and height are boxed, so a missing size stays null rather than 0.
     */
    @JsonField(name = "height")
    @SerializedName("height")
    Integer height;

    @JsonField(name = "images")
    @SerializedName("images")
    List<CImage> images;

    /**
     * Raw string; nothing here parses it.
     */
    @JsonField(name = "date")
    @SerializedName("date")
    String date;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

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

    /**
     * Returns the list itself, not a copy.
     */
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
}
