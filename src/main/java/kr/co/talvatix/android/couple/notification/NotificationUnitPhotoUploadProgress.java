/*
 * Notification content for an upload in progress: a determinate progress bar plus formatted text
 * on the upload channel with the gray photo icon. Values are fixed at construction, so each update
 * needs a new unit posted under the same id, which Notifications does.
 */
package kr.co.talvatix.android.couple.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import kr.co.talvatix.android.couple.R;

class NotificationUnitPhotoUploadProgress extends NotificationUnit {

	private final String text;
	private int progressValue;
	private int progressMax;

	public NotificationUnitPhotoUploadProgress(Context context,
						 int progressValue, int progressMax) {
		super(context, false, false, null);
		this.progressValue = progressValue;
		this.progressMax = progressMax;

		// The format string takes the current value and then the maximum, so 2 and 5 fill its
		// first and second placeholders in that order.
		text = String.format(
				context.getResources().getString(R.string.description_uploading), progressValue, progressMax);
	}

	@Override
	public PendingIntent getContentIntent() {
		// The content intent wraps an empty Intent with no target component.
		return PendingIntent.getActivity(context, 4, new Intent(),
				PendingIntent.FLAG_UPDATE_CURRENT);
	}

	@Override
	public CharSequence getContentTitle() {
		return text;
	}

	@Override
	public CharSequence getContentText() {
		return text;
	}

	@Override
	public Progress getProgress() {
		final Progress progress = new Progress();
		progress.max = progressMax;
		progress.progress = progressValue;
		progress.indeterminate = false;
		return progress;
	}

	@Override
	public String getChannelId() {
		return NotificationPredicates.NOTIFICATION_CHANNEL_ID_UPLOAD;
	}

	@Override
	public Bitmap getLargeIcon() {
		return NotificationPredicates.decodeIcon(context, R.drawable.ic_notification_push_photo_gray);
	}
}
