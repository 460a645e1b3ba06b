/*
 * Builds the query map for MemoryService.getMemories: the Builder collects an optional cursor and
 * limit, and build passes them to the private constructor, which stores only the non-null values
 * as strings.
 */
package kr.co.talvatix.between.api.service.memory.param;

import java.util.HashMap;

public final class GetMemoriesParams extends HashMap<String, String> {

    public static class Builder {
        private String afterId;
        private String beforeId;
        private Integer limit;

        public Builder setAfterId(String afterId) {
            this.afterId = afterId;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public GetMemoriesParams build() {
            return new GetMemoriesParams(afterId, beforeId, limit);
        }
    }

    /**
     * A key that is not set is left out of the map rather than sent as empty. For example, afterId
     * "m1" and limit 20 give {after_id=m1, limit=20}.
     */
    private GetMemoriesParams(String afterId, String beforeId, Integer limit) {
        if (afterId != null) {
            put("after_id", afterId);
        }
        if (beforeId != null) {
            put("before_id", beforeId);
        }
        if (limit != null) {
            put("limit", String.valueOf(limit));
        }
    }
}
