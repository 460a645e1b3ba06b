/*
 * Maps a JSON community user: id, username, block_until, and created and deleted times as nullable
 * Longs, plus comment and like counts held as primitive longs that start at 0. The count accessors
 * expose Long, boxing on read and unboxing on write. The ProGuard annotations keep the members
 * that Jackson binds by reflection.
 */
package kr.co.talvatix.android.couple.between.community.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CCommunityUser {
    @JsonProperty("id")
    private Long id;
    @JsonProperty("username")
    private String username;
    /**
     * The JSON property block_until is bound to the field named blockUtil.
     */
    @JsonProperty("block_until")
    private Long blockUtil;
    @JsonProperty("created_at")
    private Long createdAt;
    @JsonProperty("deleted_at")
    private Long deletedAt;
    /**
     * Primitive fields initialized to 0, so a response that omits comment_count or like_count
     * leaves 0 rather than null.
     */
    @JsonProperty("comment_count")
    private long commentCount = 0;
    @JsonProperty("like_count")
    private long likeCount = 0;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Long getBlockUtil() {
        return blockUtil;
    }

    public void setBlockUtil(Long blockUtil) {
        this.blockUtil = blockUtil;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Long getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(Long deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * Boxes the primitive count, so this getter never returns null.
     */
    public Long getCommentCount() {
        return commentCount;
    }

    /**
     * The Long argument is unboxed into the primitive field, so callers must pass a non-null value
     * or a NullPointerException is thrown.
     */
    public void setCommentCount(Long commentCount) {
        this.commentCount = commentCount;
    }

    public Long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Long likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Objects.equal boxes the primitive counts and compares them by value, so equal counts match
     * even though they are separate boxed objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CCommunityUser that = (CCommunityUser) o;
        return Objects.equal(id, that.id) &&
                Objects.equal(username, that.username) &&
                Objects.equal(blockUtil, that.blockUtil) &&
                Objects.equal(createdAt, that.createdAt) &&
                Objects.equal(deletedAt, that.deletedAt) &&
                Objects.equal(commentCount, that.commentCount) &&
                Objects.equal(likeCount, that.likeCount);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, which keeps the two consistent.
        return Objects.hashCode(id, username, blockUtil, createdAt, deletedAt, commentCount, likeCount);
    }
}
