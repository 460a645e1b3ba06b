/*
 * Notification content for a finished photo upload. It is a non-ongoing entry on the upload
 * channel with the photo icon, and tapping it opens LaunchActivity with a redirect extra.
 * Notifications posts it under the same id as the progress notification, so it replaces the
 * progress bar in place.
 */
package kr.co.talvatix.android.couple.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.LaunchActivity;

class NotificationUnitPhotoUploadDone extends NotificationUnit {

	public NotificationUnitPhotoUploadDone(final Context context) {
		super(context, false, true, null);
	}

	@Override
	public PendingIntent getContentIntent() {
		final Intent intent = new Intent(context, LaunchActivity.class);
		intent.putExtra("kr.co.talvatix.android.couple.feature.MainActivity.extra_activity_redirect",
				16);
		// With FLAG_UPDATE_CURRENT, an existing PendingIntent with request code 4 and an equal
		// intent keeps its identity but takes these extras.
		return PendingIntent.getActivity(context, 4,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	@Override
	public CharSequence getContentTitle() {
		return context.getResources().getString(R.string.description_upload_done);
	}

	@Override
	public Boolean isOngoing() {
		return false;
	}

	@Override
	public String getChannelId() {
		return NotificationPredicates.NOTIFICATION_CHANNEL_ID_UPLOAD;
	}

	@Override
	public Bitmap getLargeIcon() {
		return NotificationPredicates.decodeIcon(context, R.drawable.ic_notification_push_photo);
	}
}
