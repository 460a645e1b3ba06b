/*
 * Holds one page of items from a Jackson-mapped list response, together with a continuation token.
 * getHasNext reports another page whenever next_token is present.
 */
package kr.co.talvatix.android.couple.between.community.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import java.util.List;

public class CCommunityCollection<T> {
    @JsonProperty("items")
    private List<T> items;
    @JsonProperty("next_token")
    private String nextToken;

    public List<T> getItems() {

        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * Only a null token means there are no more pages; an empty-string token still counts as
     * having a next page.
     */
    public boolean getHasNext() {
        return nextToken != null;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }


    /**
     * Two pages are equal only when their tokens match and their lists hold equal elements in the
     * same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CCommunityCollection<?> that = (CCommunityCollection<?>) o;
        return Objects.equal(items, that.items) &&
                Objects.equal(nextToken, that.nextToken);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(items, nextToken);
    }
}
