/*
 * Opens ChattingActivity with an outgoing text taken from the link. The constructor combines the
 * msg and url query parameters of the intent's data URI into one string, wraps it in a
 * CMessagesExternal and stores it as a parcelable extra under the external-message key.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.feature.chat.ChattingActivity;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

public class ExternalSendMessageLegacyActivityRequest extends StartActivityRequest {

	private Bundle extras;

	public ExternalSendMessageLegacyActivityRequest(Intent intent) {

		this.extras = new Bundle();

		Uri uri = intent.getData();
		String msg = uri.getQueryParameter("msg");
		String url = uri.getQueryParameter("url");

		boolean hasMsg = !Strings.isNullOrEmpty(msg);
		boolean hasUrl = !Strings.isNullOrEmpty(url);

		// With neither parameter present, the bundle is left empty and getBundle returns it
		// without a message.
		if (hasMsg || hasUrl) {

			StringBuilder builder = new StringBuilder();
			if (hasMsg) {
				builder.append(msg);
			}
			// The separator is added only between two present parts. For example, msg "ok" with no
			// url gives "ok", and both give "ok\n" followed by the url.
			if (hasUrl && hasMsg) {
				builder.append("\n");
			}
			if (hasUrl) {
				builder.append(url);
			}

			String m = builder.toString();

			CMessagesExternal cMessagesExternal = new CMessagesExternal();
			cMessagesExternal.setContent(m);

			extras.putParcelable("_extra_external_message_",
					ParcelableWrappers.wrap(cMessagesExternal));

		}

	}

	@Override
	public Class<?> getActivityClass() {
		return ChattingActivity.class;
	}

	@Override
	public int getFlags() {
		return Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION;
	}

	@Override
	public int getRedirectCode() {
		return 0;
	}

	@Override
	public Bundle getBundle() {
		return extras;
	}

	@Override
	public Class<?> getDataClass() {
		// Names the type of the parcelled message stored in extras.
		return CMessagesExternal.class;
	}
}
