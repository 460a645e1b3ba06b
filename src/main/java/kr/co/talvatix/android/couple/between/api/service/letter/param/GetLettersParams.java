/*
 * Builds the paging query map for letter listing. Only the next token and limit that are set are
 * included.
 */
package kr.co.talvatix.android.couple.between.api.service.letter.param;

import java.util.HashMap;

public class GetLettersParams extends HashMap<String, String> {

	private GetLettersParams(String nextToken, Integer limit) {
		if (nextToken != null) {
			put("next_token", nextToken);
		}
		if (limit != null) {
			// The limit is stored as its decimal text, e.g. 20 becomes "20"; null omits the key.
			put("limit", String.valueOf(limit));
		}
	}

	public static class Builder {
		private String nextToken;
		private Integer limit;

		public GetLettersParams build() {
			return new GetLettersParams(nextToken, limit);
		}

		public Builder setLimit(final Integer limit) {
			this.limit = limit;
			return this;
		}

		public Builder setNextToken(final String nextToken) {
			this.nextToken = nextToken;
			return this;
		}
	}
}
