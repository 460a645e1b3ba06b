/*
 * Models one memo bound from keyed data, including its text, timestamps, owning moment id, like,
 * comment collection, comment count and ownership state. A few getters soften nulls for callers:
 * getContentNullToEmpty, getCommentList and getCommentCount. CMoment falls back to these accessors
 * when it has no photo. It reads and writes the like, the comment collection and the comment count
 * through them. It also reads the ownership state to decide whether a memo is member-editable.
 */
package kr.co.talvatix.between.sdk.service.api.model.memo;

import com.google.common.base.Strings;

import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.COwnershipState;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CComment;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CLike;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CMemo extends CBaseObject {

    public static final String BIND_ID = "id";
    public static final String BIND_CONTENT = "content";
    public static final String BIND_CREATED_TIME = "created_time";
    public static final String BIND_UPDATED_TIME = "updated_time";
    public static final String BIND_MOMENT_ID = "moment_id";
    public static final String BIND_LIKE = "like";
    public static final String BIND_COMMENTS = "comments";
    public static final String BIND_COMMENT_COUNT = "comment_count";
    public static final String BIND_DATE = "date";
    public static final String BIND_FROM = "from";
    public static final String BIND_OWNERSHIP_STATE = "ownership_state";

    @Bind(BIND_ID)
    private String id;
    @Bind(BIND_CONTENT)
    private String content;
    @Bind(BIND_CREATED_TIME)
    private Long createdTime;
    @Bind(BIND_UPDATED_TIME)
    private Long updatedTime;
    @Bind(BIND_MOMENT_ID)
    private String momentId;
    @Bind(BIND_LIKE)
    private CLike like;
    @Bind(BIND_COMMENTS)
    private CBaseCollection<CComment> comments;
    @Bind(BIND_COMMENT_COUNT)
    private Integer commentCount;
    @Bind(BIND_DATE)
    private String date;
    @Bind(BIND_FROM)
    private String from;
    /**
     * CMoment.isMemoAndMemberEditable compares this field against COwnershipState.MEMBER_EDITABLE,
     * so a null state counts as not editable there.
     */
    @Bind(BIND_OWNERSHIP_STATE)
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

    /**
     * Guava's Strings.nullToEmpty turns a null content into "", so callers get a non-null string.
     * Non-null content is returned unchanged.
     */
    public String getContentNullToEmpty() {
        return Strings.nullToEmpty(getContent());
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

    public CBaseCollection<CComment> getComments() {
        return comments;
    }

    public void setComments(CBaseCollection<CComment> comments) {
        this.comments = comments;
    }

    /**
     * Returns null when no comment collection is attached. Otherwise it returns whatever the
     * collection's getData gives, so callers must still handle both cases.
     */
    public List<CComment> getCommentList() {
        return comments != null ? comments.getData() : null;
    }

    /**
     * Never returns null: a missing count reads as 0, even after setCommentCount(null). CMoment
     * depends on this when it does getCommentCount() + 1 or - 1. For example, a memo with no count
     * becomes 1 after one addComment.
     */
    public Integer getCommentCount() {
        return commentCount != null ? commentCount : 0 ;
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
