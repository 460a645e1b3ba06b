/*
 * Builds the query map for MomentService.getSortedMoments: the Builder collects moment types, a
 * page size, a token and a comment flag, and build passes them to the private constructor, which
 * stores each non-null value as a string. A failure to serialize the types is thrown from build
 * rather than caught.
 */
package kr.co.talvatix.between.api.service.moment.param;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kr.co.talvatix.between.api.model.moment.CMomentType;
import kr.co.talvatix.serial.jackson.Jackson;

public final class GetSortedMomentParams extends HashMap<String, String> {

    public static class Builder {
        private List<CMomentType> types;
        private Integer limit;
        private String nextToken;
        private Boolean detachComments;

        public Builder setTypes(List<CMomentType> types) {
            this.types = types;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        /**
         * The token string is written unchanged under next_token.
         */
        public Builder setNextToken(String nextToken) {
            this.nextToken = nextToken;
            return this;
        }

        public Builder setDetachComments(Boolean detachComments) {
            this.detachComments = detachComments;
            return this;
        }

        public GetSortedMomentParams build() throws JsonProcessingException {
            return new GetSortedMomentParams(types, limit, nextToken, detachComments);
        }
    }

    private GetSortedMomentParams(List<CMomentType> types, Integer limit,
            String nextToken, Boolean detachComments)
            throws JsonProcessingException {
        // A non-null but empty types list is still serialized and sent. This differs from the
        // dates in GetMomentStoriesParams, which are skipped when empty.
        if (types != null) {
            put("types", Jackson.toJsonOfType(types, Jackson.parametricType(Collection.class, new Class[]{CMomentType.class})));
        }

        if (limit != null) {
            put("limit", String.valueOf(limit));
        }

        if (nextToken != null) {
            put("next_token", nextToken);
        }

        // Boolean.TRUE becomes "true" and Boolean.FALSE becomes "false"; null leaves the key out
        // entirely.
        if (detachComments != null) {
            put("detach_comments", String.valueOf(detachComments));
        }
    }

}
