/*
 * Builds the query map for MomentService.getMoments: the Builder sets the cursor and page size,
 * and the private constructor writes each non-null value, turning numbers and flags into strings.
 */
package kr.co.talvatix.between.api.service.moment.param;

import java.util.HashMap;

public final class GetMomentsParams extends HashMap<String, String> {

	public static class Builder {
		private String afterId;
		private String beforeId;
		private Integer limit;
		private Boolean detachComment;
		
		public Builder setAfterId(String afterId) {
			this.afterId = afterId;
			return this;
		}

		public Builder setLimit(Integer limit) {
			this.limit = limit;
			return this;
		}

		public GetMomentsParams build() {
			return new GetMomentsParams(afterId, beforeId, limit, detachComment);
		}
	}

	private GetMomentsParams(String afterId, String beforeId, Integer limit, Boolean detachComment) {
		if (afterId != null) {
			put("after_id", afterId);
		}

		if (beforeId != null) {
			put("before_id", beforeId);
		}

		// With limit 50 the map holds limit=50 as text, because these query maps carry only String
		// values.
		if (limit != null) {
			put("limit", String.valueOf(limit));
		}

		if (detachComment != null) {
			put("detach_comment", String.valueOf(detachComment));
		}
	}

}
