/*
 * Builds the query map for MomentStoryService.getMomentStories: the Builder gathers paging values
 * and an optional list of dates, and the private constructor writes them, skipping anything null.
 */
package kr.co.talvatix.between.api.service.moment.param;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kr.co.talvatix.serial.jackson.Jackson;

public final class GetMomentStoriesParams extends HashMap<String, String> {

	public static class Builder {
		private String afterId;
		private String beforeId;
		private String limit;
		private List<String> dates;

		public Builder setAfterId(String afterId) {
			this.afterId = afterId;
			return this;
		}

		/**
		 * The limit is converted to text here, so once set it is always present in the map. For
		 * example, setLimit(30) stores "30".
		 */
		public Builder setLimit(int limit) {
			this.limit = String.valueOf(limit);
			return this;
		}

		public Builder setDates(List<String> dates) {
			this.dates = dates;
			return this;
		}

		public GetMomentStoriesParams build() {
			return new GetMomentStoriesParams(afterId, beforeId, limit, dates);
		}
	}

	private GetMomentStoriesParams(String afterId, String beforeId, String limit, List<String> dates) {
		if (afterId != null) {
			put("after_id", afterId);
		}

		if (beforeId != null) {
			put("before_id", beforeId);
		}

		if (limit != null) {
			put("limit", limit);
		}
		
		// Dates are sent as one JSON array string under "dates". An empty list is skipped, and a
		// serialization failure is printed and leaves the key out.
		if (dates != null && dates.size() > 0) {
			try {
				put("dates",
						Jackson.toJsonOfType(dates,
								Jackson.parametricType(Collection.class, new Class[]{String.class})));
			} catch (JsonProcessingException e) {
				e.printStackTrace();
			}
		}
	}
}
