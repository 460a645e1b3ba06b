/*
 * Builds the form fields for sending a letter: an optional scheduled time, content serialized to
 * JSON with LoganSquare, and the store type. Null inputs add no field.
 */
package kr.co.talvatix.android.couple.between.api.service.letter.param;

import java.io.IOException;
import java.util.HashMap;

import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetterContent;
import kr.co.talvatix.android.couple.between.bank.model.CStore;

public class SendLetterParams extends HashMap<String, String> {

	private SendLetterParams(Long scheduledTime, CLetterContent content, CStore storeType) {
		if (scheduledTime != null) {
			// The time is sent as plain decimal text of the Long, e.g. 1500 becomes "1500".
			put("scheduled_time", String.valueOf(scheduledTime));
		}
		if (content != null) {
			try {
				put("content", LoganSquareAPIConverter.serialize(content));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (storeType != null) {
			// The value is whatever CStore.toString() returns.
			put("store_type", storeType.toString());
		}
	}

	public static class Builder {
		private Long scheduledTime;
		private CLetterContent content;
		private CStore storeType;

		public SendLetterParams build() {
			return new SendLetterParams(scheduledTime, content, storeType);
		}

		public Builder setContent(final CLetterContent content) {
			this.content = content;
			return this;
		}

		public Builder setScheduledTime(final Long scheduledTime) {
			this.scheduledTime = scheduledTime;
			return this;
		}

		public Builder setStoreType(final CStore storeType) {
			this.storeType = storeType;
			return this;
		}
	}
}
