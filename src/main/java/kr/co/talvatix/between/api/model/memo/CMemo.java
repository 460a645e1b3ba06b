/*
 * Holds one memo: its id, text content, created and updated times, the moment it belongs to, like
 * and comment data, a date string, a from string and its ownership state. It extends CBaseObject
 * and ties each field to its snake_case key with @Bind. The accessors pass values through
 * unchanged, so any nested object or collection a getter returns is the stored instance.
 */
package kr.co.talvatix.between.api.model.memo;

import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.attachment.CComment;
import kr.co.talvatix.between.api.model.attachment.CLike;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A memo of the couple's moments.
 */
@Keep
@KeepClassMembers
public class CMemo extends CBaseObject {

    @Bind("id")
    private String id;

    @Bind("content")
    private String content;

    /**
     * Both times are Long, so an unset time reads as null, and unboxing it into a long throws
     * NullPointerException.
     */
    @Bind("created_time")
    private Long createdTime;

    @Bind("updated_time")
    private Long updatedTime;

    /**
     * Links the memo to a moment by id alone; no moment object is held here.
     */
    @Bind("moment_id")
    private String momentId;

    @Bind("like")
    private CLike like;

    /**
     * comments and commentCount are separate fields, and nothing in the class keeps them in step,
     * so the count can differ from what comments holds.
     */
    @Bind("comments")
    private CCollection<CComment> comments;

    @Bind("comment_count")
    private Integer commentCount;

    /**
     * Kept as the string it was given, separate from the Long created and updated times, and not
     * parsed here.
     */
    @Bind("date")
    private String date;

    @Bind("from")
    private String from;

    /**
     * COwnershipState has no import, so it resolves to a type in this package.
     */
    @Bind("ownership_state")
    private COwnershipState ownershipState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public CLike getLike() {
        return like;
    }

    public void setLike(CLike like) {
        this.like = like;
    }

    public CCollection<CComment> getComments() {
        return comments;
    }

    public void setComments(CCollection<CComment> comments) {
        this.comments = comments;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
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

    public COwnershipState getOwnershipState() {
        return ownershipState;
    }

    public void setOwnershipState(COwnershipState ownershipState) {
        this.ownershipState = ownershipState;
    }
}
