/*
 * Builds a map of range query parameters in which only values set to non-null appear, with every
 * value held as text.
 */
package kr.co.talvatix.android.couple.between.api.model;

import java.util.HashMap;

public final class RangeParams extends HashMap<String, String> {

    /**
     * Private, so instances come only from Builder.build(); a builder with nothing set yields an
     * empty map.
     */
    private RangeParams(String sinceId, String untilId, String afterId, String beforeId, Integer limit, Boolean ascending) {
        if (sinceId != null) {
            put("since_id", sinceId);
        }
        if (untilId != null) {
            put("until_id", untilId);
        }
        if (afterId != null) {
            put("after_id", afterId);
        }
        if (beforeId != null) {
            put("before_id", beforeId);
        }
        // Numbers and booleans become text: limit 20 is stored as "20", and ascending true as
        // "true".
        if (limit != null) {
            put("limit", String.valueOf(limit));
        }
        if (ascending != null) {
            put("ascending", String.valueOf(ascending));
        }
    }

    /**
     * Every field starts null; calling a setter with null leaves that key out of the built map,
     * and each setter returns this for chaining.
     */
    public static class Builder {
        private String sinceId;
        private String untilId;
        private String afterId;
        private String beforeId;
        private Integer limit;
        private Boolean ascending;

        /**
         * Each call creates a new map from the current values, so one builder can produce several
         * maps.
         */
        public RangeParams build() {
            return new RangeParams(sinceId, untilId, afterId, beforeId, limit, ascending);
        }

        public Builder setAfterId(String afterId) {
            this.afterId = afterId;
            return this;
        }

        public Builder setAscending(Boolean ascending) {
            this.ascending = ascending;
            return this;
        }

        public Builder setBeforeId(String beforeId) {
            this.beforeId = beforeId;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setSinceId(String sinceId) {
            this.sinceId = sinceId;
            return this;
        }

        public Builder setUntilId(String untilId) {
            this.untilId = untilId;
            return this;
        }

    }

}
