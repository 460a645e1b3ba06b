/*
 * Holds one photo as the server sends it. It combines the image data also found in CImageFile
 * (size, source, renditions, location, date) with social data: a like object, a comment count, a
 * page of comments and the id of the moment it belongs to. Every field has a plain getter and
 * setter and no logic.
 */
package kr.co.talvatix.between.sdk.service.api.model.photo;

import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.CGeolocation;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CComment;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CImage;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CLike;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A photo of the couple's moments.
 */
@Keep
@KeepClassMembers
public class CPhoto extends CBaseObject {

    /**
     * The photo's id string from the "id" key.
     */
    @Bind("id")
    private String id;

    /**
     * The top-level width and height are boxed Integers and are separate from the sizes in images.
     */
    @Bind("height")
    private Integer height;

    @Bind("width")
    private Integer width;

    @Bind("source")
    private String source;

    /**
     * The photo's renditions as CImage entries, each with its own source and size.
     */
    @Bind("images")
    private List<CImage> images;

    /**
     * A nested object read from the "like" key, and null when the key is absent.
     */
    @Bind("like")
    private CLike like;

    /**
     * Kept apart from comments. Nothing in this class keeps the count equal to the number of
     * entries in that collection.
     */
    @Bind("comment_count")
    private Integer commentCount;

    @Bind("location")
    private CGeolocation location;

    /**
     * Both timestamps are boxed Longs and stay null when their keys are missing.
     */
    @Bind("created_time")
    private Long createdTime;

    @Bind("updated_time")
    private Long updatedTime;

    /**
     * Comments arrive wrapped in a CBaseCollection rather than a bare list, so callers go through
     * its accessors.
     */
    @Bind("comments")
    private CBaseCollection<CComment> comments;

    /**
     * Links the photo to a moment by its id string only, with no nested moment object.
     */
    @Bind("moment_id")
    private String momentId;

    /**
     * The date is kept as the raw string and is not parsed here.
     */
    @Bind("date")
    private String date;

    /**
     * The sender is kept only as the raw "from" string.
     */
    @Bind("from")
    private String from;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public List<CImage> getImages() {
        return images;
    }

    public void setImages(List<CImage> images) {
        this.images = images;
    }

    public CLike getLike() {
        return like;
    }

    public void setLike(CLike like) {
        this.like = like;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public CGeolocation getLocation() {
        return location;
    }

    public void setLocation(CGeolocation location) {
        this.location = location;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public CBaseCollection<CComment> getComments() {
        return comments;
    }

    public void setComments(CBaseCollection<CComment> comments) {
        this.comments = comments;
    }

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
