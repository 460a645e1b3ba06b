/*
 * Data model for a cover: id, message, creation and update timestamps, and an optional
 * CCoverImage. Every field is read under the same JSON key by both Gson and LoganSquare. The two
 * timestamp setters return the instance so calls can be chained.
 */
package kr.co.talvatix.android.couple.between.api.model.user;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@Keep
@JsonObject
public class CCover {

    @SerializedName("id")
    @JsonField(name = "id")
    String id;

    @SerializedName("image")
    @JsonField(name = "image")
    CCoverImage image;

    @SerializedName("message")
    @JsonField(name = "message")
    String message;

    @SerializedName("updated_time")
    @JsonField(name = "updated_time")
    Long updatedTime;

    /**
     * Returns the "created_time" value, whose field is declared just below.
     */
    public Long getCreateTime() {
        return this.createTime;
    }

    @SerializedName("created_time")
    @JsonField(name = "created_time")
    Long createTime;

    public String getId() {
        return this.id;
    }

    public CCoverImage getImage() {
        return this.image;
    }

    public String getMessage() {
        return this.message;
    }

    public Long getUpdatedTime() {
        return this.updatedTime;
    }

    /**
     * Gives true only when an image exists and its images list has at least one entry. An image
     * with a null or empty list counts as no image.
     */
    public boolean hasImage() {

        if (image == null || image.getImages() == null || image.getImages().size() <= 0) {
            return false;
        }

        return true;
    }

    /**
     * Returns this for chaining, unlike setId, setImage and setMessage.
     */
    public CCover setCreateTime(Long timestamp) {
        this.createTime = timestamp;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(CCoverImage image) {
        this.image = image;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CCover setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
        return this;
    }
}
