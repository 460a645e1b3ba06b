/*
 * Maps a JSON comment: its own id, the ids of its post and author, the message, an optional image,
 * like and report counts, a liked flag, created and deleted times, and embedded post and author
 * objects. The ProGuard annotations keep the members that Jackson binds by reflection. Every field
 * is a boxed or reference type, so any field missing from the JSON stays null. equals and hashCode
 * both use all twelve fields.
 */
package kr.co.talvatix.android.couple.between.community.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CCommunityComment {
    @JsonProperty("id")
    private Long id;
    /**
     * postId and authorId are stored separately from the embedded post and author objects, and
     * nothing in this class keeps the ids and the objects in step.
     */
    @JsonProperty("post_id")
    private Long postId;
    @JsonProperty("author_id")
    private Long authorId;
    @JsonProperty("message")
    private String message;
    @JsonProperty("image")
    private CCommunityImage image;
    /**
     * Counts are boxed Longs, so a response without them leaves null, and code that unboxes them
     * must check for null first.
     */
    @JsonProperty("like_count")
    private Long likeCount;
    @JsonProperty("report_count")
    private Long reportCount;
    @JsonProperty("created_at")
    private Long createdAt;
    /**
     * deletedAt stays null when the JSON omits it, so a null test shows whether a deletion time
     * was sent.
     */
    @JsonProperty("deleted_at")
    private Long deletedAt;
    /**
     * liked has three states: true, false, and null when the field is absent; unboxing a null
     * value throws NullPointerException.
     */
    @JsonProperty("liked")
    private Boolean liked;

    /**
     * The embedded post and author may be absent and then stay null, even when postId and authorId
     * are set.
     */
    @JsonProperty("post")
    private CCommunityPost post;
    @JsonProperty("author")
    private CCommunityUser author;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPostId() {
        return postId;
    }

    public void setPostId(Long postId) {
        this.postId = postId;
    }

    public Long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(Long authorId) {
        this.authorId = authorId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CCommunityImage getImage() {
        return image;
    }

    public void setImage(CCommunityImage image) {
        this.image = image;
    }

    public Long getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Long likeCount) {
        this.likeCount = likeCount;
    }

    public Long getReportCount() {
        return reportCount;
    }

    public void setReportCount(Long reportCount) {
        this.reportCount = reportCount;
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

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public CCommunityPost getPost() {
        return post;
    }

    public void setPost(CCommunityPost post) {
        this.post = post;
    }

    public CCommunityUser getAuthor() {
        return author;
    }

    public void setAuthor(CCommunityUser author) {
        this.author = author;
    }

    /**
     * Because image, post and author are part of equality, comparing two comments also compares
     * those nested objects; two comments with the same id but a different likeCount are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CCommunityComment comment = (CCommunityComment) o;
        return Objects.equal(id, comment.id) &&
                Objects.equal(postId, comment.postId) &&
                Objects.equal(authorId, comment.authorId) &&
                Objects.equal(message, comment.message) &&
                Objects.equal(image, comment.image) &&
                Objects.equal(likeCount, comment.likeCount) &&
                Objects.equal(reportCount, comment.reportCount) &&
                Objects.equal(createdAt, comment.createdAt) &&
                Objects.equal(deletedAt, comment.deletedAt) &&
                Objects.equal(liked, comment.liked) &&
                Objects.equal(post, comment.post) &&
                Objects.equal(author, comment.author);
    }

    /**
     * hashCode covers the same twelve fields as equals, which keeps the two consistent. Any setter
     * call changes the hash, so a comment must not be modified while it is a key in a hash map or
     * an element of a hash set.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id, postId, authorId, message, image, likeCount, reportCount, createdAt, deletedAt, liked, post, author);
    }
}
