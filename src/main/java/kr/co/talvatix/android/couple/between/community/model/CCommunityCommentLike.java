/*
 * Maps one user's like on a comment: the user and comment ids, the time of the like, and
 * optionally the full comment and user objects. The ProGuard annotations keep the members that
 * Jackson binds by reflection.
 */
package kr.co.talvatix.android.couple.between.community.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CCommunityCommentLike {

    @JsonProperty("user_id")
    private Long userId;
    @JsonProperty("comment_id")
    private Long commentId;
    /**
     * likedAt is a boxed Long and stays null when the JSON omits it.
     */
    @JsonProperty("liked_at")
    private Long likedAt;

    @JsonProperty("comment")
    private CCommunityComment comment;
    @JsonProperty("user")
    private CCommunityUser user;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getCommentId() {
        return commentId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public Long getLikedAt() {
        return likedAt;
    }

    public void setLikedAt(Long likedAt) {
        this.likedAt = likedAt;
    }

    public CCommunityComment getComment() {
        return comment;
    }

    public void setComment(CCommunityComment comment) {
        this.comment = comment;
    }

    public CCommunityUser getUser() {
        return user;
    }

    public void setUser(CCommunityUser user) {
        this.user = user;
    }
}
