/*
 * Opens EventActivity for an event-box link. The constructor converts the intent's data URI into a
 * web address with EventUrls.toWebUrl. It stores that address, with a title from string resources,
 * in extras under the web url and title keys.
 */
package kr.co.talvatix.android.couple.external;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.net.URISyntaxException;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.event.EventActivity;
import kr.co.talvatix.android.couple.feature.event.EventUrls;

public class ExternalEventBoxActivityRequest extends StartActivityRequest {

	private Bundle extras = new Bundle();

	public ExternalEventBoxActivityRequest(Context context, Intent intent) {
		try {
			Uri uri = intent.getData();
			String altUrl = EventUrls.toWebUrl(context, uri.toString());

			extras.putString("extra_web_url", altUrl);
			extras.putString("extra_web_title", context.getString(R.string.push_message_event_box_reg_name));

		} catch (URISyntaxException e) {
			// On URISyntaxException both extras are skipped, and the request carries an empty
			// bundle.
			e.printStackTrace();
		}
	}

	@Override
	public Class<?> getActivityClass() {
		return EventActivity.class;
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
		return null;
	}

}
