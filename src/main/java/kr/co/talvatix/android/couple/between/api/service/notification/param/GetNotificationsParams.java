/*
 * Builds the query map for the notification list call. Builder collects optional paging and filter
 * values, and build hands them to the private constructor, which stores only the non-null ones
 * under snake_case keys. Because the class is itself a HashMap of strings, the result can be
 * passed straight to a @QueryMap parameter.
 */
package kr.co.talvatix.android.couple.between.api.service.notification.param;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.HashMap;

public class GetNotificationsParams extends HashMap<String, String> {

    /**
     * The constructor is private, so instances come only from Builder. A null argument leaves its
     * key out entirely rather than sending an empty value.
     */
    private GetNotificationsParams(Integer limit,
                                   Boolean glimpse,
                                   String sinceId,
                                   String untilId,
                                   String afterId,
                                   String beforeId) {
        if (limit != null) {
            // For example, a limit of 20 is stored as the string "20".
            put("limit", String.valueOf(limit));
        }
        if (glimpse != null) {
            // The flag goes through LoganSquare.serialize rather than String.valueOf. If that
            // throws IOException, the stack trace is printed, glimpse is left out, and the
            // remaining keys are still added.
            try {
                put("glimpse", LoganSquare.serialize(glimpse));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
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
    }

    /**
     * Each setter returns the builder for chaining, and unset fields stay null so their keys are
     * omitted. Each call to build creates a new map from the builder's current values.
     */
    public static class Builder {

        private Integer limit;
        private Boolean glimpse;
        private String  sinceId;
        private String  untilId;
        private String  afterId;
        private String  beforeId;

        public GetNotificationsParams build() {
            return new GetNotificationsParams(limit, glimpse, sinceId, untilId, afterId, beforeId);
        }

        public Builder setAfterId(String afterId) {
            this.afterId = afterId;
            return this;
        }

        public Builder setBeforeId(String beforeId) {
            this.beforeId = beforeId;
            return this;
        }

        public Builder setGlimpse(Boolean glimpse) {
            this.glimpse = glimpse;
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
