/*
 * Holds one page of the post list as Jackson binds it: the items array of posts and the next_token
 * for the following page. The ProGuard keep annotations stop the class and its members from being
 * removed or renamed, which Jackson's reflective binding depends on.
 */
package kr.co.talvatix.android.couple.between.community.service.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import java.util.List;

import kr.co.talvatix.android.couple.between.community.model.CCommunityPost;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class GetPostsResponse {

    @JsonProperty("items")
    private List<CCommunityPost> items;

    @JsonProperty("next_token")
    private String nextToken;

    public List<CCommunityPost> getItems() {
        return items;
    }

    public void setItems(List<CCommunityPost> items) {
        this.items = items;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    /**
     * Compares both fields null-safely. The getClass check means a subclass instance never equals
     * a GetPostsResponse.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final GetPostsResponse other = (GetPostsResponse) o;
        return Objects.equal(items, other.items) && Objects.equal(nextToken, other.nextToken);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(items, nextToken);
    }
}
