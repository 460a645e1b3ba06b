/*
 * Read-only model of a board post that Jackson fills from snake_case keys such as "cover_image"
 * and "comment_count". There are no setters, so the @JsonProperty annotations let Jackson set the
 * private fields, and the boxed Longs stay null when a key is missing.
 */
package kr.co.talvatix.android.couple.between.community.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A board post: its title, cover image and how many comments it has.
 */
@Keep
@KeepClassMembers
public class CCommunityPost {
    @JsonProperty("id")
    private Long id;
    @JsonProperty("title")
    private String title;
    @JsonProperty("cover_image")
    private CCommunityImage coverImage;
    @JsonProperty("comment_count")
    private Long commentCount;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public CCommunityImage getCoverImage() {
        return coverImage;
    }

    public Long getCommentCount() {
        return commentCount;
    }
}
