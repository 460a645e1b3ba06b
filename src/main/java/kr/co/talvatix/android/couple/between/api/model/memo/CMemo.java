/*
 * Carries one memo as read from JSON. It holds the ids of the memo, its moment and its writer, the
 * memo's text and date, and its created and updated times. It also holds the comments with a
 * separate count, the like and the ownership state. Each field has a plain getter and setter, and
 * no method checks one field against another.
 */
package kr.co.talvatix.android.couple.between.api.model.memo;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.attachment.CLike;
import kr.co.talvatix.between.api.model.memo.COwnershipState;

/**
 * API model read from the server's JSON; RMemo is its stored copy.
 */
@JsonObject
public class CMemo {

    @JsonField(name = "moment_id")
    String momentId;

    /**
     * Sent as its own key next to comments; nothing here keeps it equal to the number of entries
     * in comments.
     */
    @JsonField(name = "comment_count")
    Integer commentCount;

    /**
     * Held as the plain string from JSON, unlike the Long created and updated times; nothing here
     * parses it.
     */
    @JsonField(name = "date")
    String date;

    @JsonField(name = "created_time")
    Long createdTime;

    @JsonField(name = "updated_time")
    Long updatedTime;

    /**
     * The comments themselves as a CCollection. It is null when the key is absent and is kept
     * apart from commentCount.
     */
    @JsonField(name = "comments")
    CCollection<CComment> comments;

    @JsonField(name = "like")
    CLike like;

    @JsonField(name = "from")
    String from;

    @JsonField(name = "id")
    String id;

    /**
     * A plain reference, so it is null when the JSON lacks ownership_state.
     */
    @JsonField(name = "ownership_state")
    COwnershipState ownershipState;

    @JsonField(name = "content")
    String content;

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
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

    public CCollection<CComment> getComments() {
        return comments;
    }

    public void setComments(CCollection<CComment> comments) {
        this.comments = comments;
    }

    public CLike getLike() {
        return like;
    }

    public void setLike(CLike like) {
        this.like = like;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public COwnershipState getOwnershipState() {
        return ownershipState;
    }

    public void setOwnershipState(COwnershipState ownershipState) {
        this.ownershipState = ownershipState;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
