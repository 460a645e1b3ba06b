/*
 * A string map of paging query parameters, built only through Builder; each value is added only
 * when non-null, under the same key names CRange binds, with limit and ascending turned into text.
 */
package kr.co.talvatix.between.api.model;

import java.util.HashMap;

public final class RangeParams extends HashMap<String, String> {

    private RangeParams(final String sinceId, final String untilId, final String afterId, final String beforeId,
            final Integer limit, final Boolean ascending) {

        if (sinceId != null) {
            this.put("since_id", sinceId);
        }
        if (untilId != null) {
            this.put("until_id", untilId);
        }
        if (afterId != null) {
            this.put("after_id", afterId);
        }
        if (beforeId != null) {
            this.put("before_id", beforeId);
        }
        if (limit != null) {
            // E.g. a limit of 32 is stored as "32", and ascending true as "true".
            this.put("limit", String.valueOf(limit));
        }
        if (ascending != null) {
            this.put("ascending", String.valueOf(ascending));
        }
    }

    public static class Builder {
        private String sinceId;
        private String untilId;
        private String afterId;
        private String beforeId;
        private Integer limit;
        private Boolean ascending;

        public Builder() {
        }

        public Builder setAfterId(final String afterId) {
            this.afterId = afterId;
            return this;
        }

        public RangeParams build() {
            // Fields never set stay null and so produce no entry; e.g. setAfterId("x") alone
            // builds {after_id=x}.
            return new RangeParams(sinceId, untilId, afterId, beforeId, limit, ascending);
        }
    }
}
