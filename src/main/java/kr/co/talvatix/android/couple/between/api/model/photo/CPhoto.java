/*
 * Holds one photo record: identifiers, pixel size, image variants, like, comments, location,
 * timestamps and palette. Every field carries both a Gson @SerializedName and a LoganSquare
 * @JsonField with the same snake_case key, so either library maps the same JSON, and the
 * LoganSquare mapper fills it through the setters. Getters return fields as stored, except
 * getCommentCount and getCommentList, which substitute defaults for missing data. equals and
 * hashCode cover all nineteen fields.
 */
package kr.co.talvatix.android.couple.between.api.model.photo;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.between.api.model.attachment.CLike;
import kr.co.talvatix.android.couple.between.api.model.attachment.CPalette;
import kr.co.talvatix.android.couple.between.api.model.place.CGeolocation;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.android.couple.utils.image.CoupleImage;

@Keep
@JsonObject
@Deprecated
public class CPhoto extends CBaseObject implements CoupleImage {
    /**
     * Equals ASPECT_RATIO_WIDTH / ASPECT_RATIO_HEIGHT as a float: 720 / 274 ≈ 2.6277373.
     */
    public static final float ASPECT_RATIO = 2.6277373F;
    public static final int ASPECT_RATIO_WIDTH = 720;
    public static final int ASPECT_RATIO_HEIGHT = 274;
    @SerializedName("id")
    @JsonField(name = "id")
    String id;
    @SerializedName("name")
    @JsonField(name = "name")
    String name;
    /**
     * Boxed Integer and Long fields keep null distinct from zero, which lets the mapper omit
     * absent values when serializing.
     */
    @SerializedName("height")
    @JsonField(name = "height")
    Integer height;
    @SerializedName("width")
    @JsonField(name = "width")
    Integer width;
    @SerializedName("source")
    @JsonField(name = "source")
    String source;
    @SerializedName("images")
    @JsonField(name = "images")
    List<CImage> images;
    @SerializedName("like")
    @JsonField(name = "like")
    CLike like;
    @SerializedName("comment_count")
    @JsonField(name = "comment_count")
    Integer commentCount;
    @SerializedName("location")
    @JsonField(name = "location")
    CGeolocation location;
    @SerializedName("created_time")
    @JsonField(name = "created_time")
    Long createdTime;
    @SerializedName("updated_time")
    @JsonField(name = "updated_time")
    Long updatedTime;
    /**
     * Comments arrive wrapped in a CCollection, and getCommentList unwraps its data list.
     */
    @SerializedName("comments")
    @JsonField(name = "comments")
    CCollection<CComment> comments;
    @SerializedName("moment_id")
    @JsonField(name = "moment_id")
    String momentId;
    @SerializedName("date")
    @JsonField(name = "date")
    String date;
    @SerializedName("story_id")
    @JsonField(name = "story_id")
    String storyId;
    @SerializedName("from")
    @JsonField(name = "from")
    String from;
    @SerializedName("reference")
    @JsonField(name = "reference")
    String reference;
    @SerializedName("palette")
    @JsonField(name = "palette")
    CPalette palette;
    @SerializedName("base_url")
    @JsonField(name = "base_url")
    String baseUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Reports 0 instead of null, so callers can unbox the result without a null check. The mapper
     * serializes through this getter, so an unset count is written out as 0, while equals and
     * hashCode still see the raw null.
     */
    public Integer getCommentCount() {
        return commentCount == null ? 0 : commentCount;
    }

    public CGeolocation getLocation() {
        return location;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public CCollection<CComment> getComments() {
        return comments;
    }

    /**
     * Returns null, not an empty list, when no comment collection was set; otherwise it returns
     * whatever the collection's getData gives.
     */
    public List<CComment> getCommentList() {
        if (comments != null) {
            return comments.getData();
        }
        return null;
    }

    public String getMomentId() {
        return momentId;
    }

    public String getDate() {
        return date;
    }

    public String getStoryId() {
        return storyId;
    }

    public String getFrom() {
        return from;
    }

    public String getReference() {
        return reference;
    }

    @Override
    public Integer getHeight() {
        return height;
    }

    @Override
    public Integer getWidth() {
        return width;
    }

    public String getSource() {
        return source;
    }

    @Override
    public List<CImage> getImages() {
        return images;
    }

    public CLike getLike() {
        return like;
    }

    @Override
    public CPalette getPalette() {
        return palette;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * This is the only setter that returns this, which allows chained calls; the mapper ignores
     * the return value.
     */
    public CPhoto setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setLocation(CGeolocation location) {
        this.location = location;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setComments(CCollection<CComment> comments) {
        this.comments = comments;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImages(List<CImage> images) {
        this.images = images;
    }

    public void setLike(CLike like) {
        this.like = like;
    }

    public void setPalette(CPalette palette) {
        this.palette = palette;
    }

    /**
     * Hashes the same nineteen fields that equals compares, which keeps the two consistent. images
     * and comments contribute through their own hashCode.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id, name, height, width, source, images, like, commentCount, location, createdTime, updatedTime, comments, momentId, date, storyId, from, reference, palette, baseUrl);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain CPhoto, even with identical fields.
        if (obj == null || getClass() != obj.getClass()) return false;
        CPhoto that = (CPhoto) obj;
        // Compares raw fields, not getters, so a photo whose commentCount is null differs from one
        // whose count is 0, although getCommentCount reports 0 for both.
        return Objects.equal(this.id, that.id) &&
                Objects.equal(this.name, that.name) &&
                Objects.equal(this.height, that.height) &&
                Objects.equal(this.width, that.width) &&
                Objects.equal(this.source, that.source) &&
                Objects.equal(this.images, that.images) &&
                Objects.equal(this.like, that.like) &&
                Objects.equal(this.commentCount, that.commentCount) &&
                Objects.equal(this.location, that.location) &&
                Objects.equal(this.createdTime, that.createdTime) &&
                Objects.equal(this.updatedTime, that.updatedTime) &&
                Objects.equal(this.comments, that.comments) &&
                Objects.equal(this.momentId, that.momentId) &&
                Objects.equal(this.date, that.date) &&
                Objects.equal(this.storyId, that.storyId) &&
                Objects.equal(this.from, that.from) &&
                Objects.equal(this.reference, that.reference) &&
                Objects.equal(this.palette, that.palette) &&
                Objects.equal(this.baseUrl, that.baseUrl);
    }
}
