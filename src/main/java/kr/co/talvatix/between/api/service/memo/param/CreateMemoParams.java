/*
 * Builds the form-field map for creating a memo: the builder collects content, date and ownership
 * state, and build() hands them to the private constructor.
 */
package kr.co.talvatix.between.api.service.memo.param;

import java.util.HashMap;

import kr.co.talvatix.between.api.model.memo.COwnershipState;

public final class CreateMemoParams extends HashMap<String, String> {

	private CreateMemoParams(String content, String date,
			COwnershipState ownershipState) {
		// Null values are skipped rather than put, so unset fields stay out of the request;
		// ownership state is sent as its toString() value.
		if (content != null) {
			put("content", content);
		}
		if (date != null) {
			put("date", date);
		}
		if (ownershipState != null) {
			put("ownership_state", ownershipState.toString());
		}
	}

	public static class Builder {

		private String content;
		private String date;
		private COwnershipState ownershipState;

		public Builder setContent(String content) {
			this.content = content;
			return this;
		}

		public Builder setDate(String date) {
			this.date = date;
			return this;
		}

		public Builder setOwnershipState(COwnershipState ownershipState) {
			this.ownershipState = ownershipState;
			return this;
		}

		public CreateMemoParams build() {
			return new CreateMemoParams(content, date, ownershipState);
		}

	}

}
