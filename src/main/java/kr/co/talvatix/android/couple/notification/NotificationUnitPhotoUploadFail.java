/*
 * Notification content for a failed photo upload. A count-dependent message serves as both title
 * and body. Tapping opens CreateAlbumActivity with that message and the photos. A retry action
 * sends the original upload requests back to PhotoUploadService. Both PendingIntents use the same
 * request code, but one targets an activity and the other a service, so the system keeps them
 * apart.
 */
package kr.co.talvatix.android.couple.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.core.app.NotificationCompat;

import java.util.Collections;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.uploadphoto.CPhotoInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CreateAlbumActivity;
import kr.co.talvatix.android.couple.service.PhotoUploadService;

class NotificationUnitPhotoUploadFail extends NotificationUnit {

	private final String text;
	private List<PhotoUploadService.PhotoUploadRequest> requests;
	private List<CPhotoInfo> photos;

	public NotificationUnitPhotoUploadFail(Context context, List<PhotoUploadService.PhotoUploadRequest> requests, List<CPhotoInfo> photos) {
		super(context, false, true, null);

		this.requests = requests;
		this.photos = photos;

		// photos must be non-null. The count is passed twice, once to pick the plural form and
		// once as the format argument, so 3 photos selects the form for 3 and inserts 3.
		final int numPhotos = photos.size();
		text = context.getResources().getQuantityString(R.plurals.notification_error_photos_upload_error, numPhotos, numPhotos);
	}

	@Override
	public PendingIntent getContentIntent() {
		final Intent intent = CreateAlbumActivity.createIntent(context, text, photos, false);
		// FLAG_UPDATE_CURRENT replaces the extras of a matching earlier PendingIntent, so the
		// activity gets the latest text and photos.
		return PendingIntent.getActivity(context, 15626241,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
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
	public Boolean isOngoing() {
		return false;
	}

	@Override
	public String getChannelId() {
		return NotificationPredicates.NOTIFICATION_CHANNEL_ID_OTHER;
	}

	@Override
	public Bitmap getLargeIcon() {
		return NotificationPredicates.decodeIcon(context, R.drawable.ic_notification_error);
	}

	@Override
	public List<NotificationCompat.Action> getActions() {
		// Uses the requests captured at construction, so retry resends exactly the batch that
		// failed.
		final Intent intent = PhotoUploadService.Intents.createIntent(context, requests);
		final PendingIntent pendingIntent = PendingIntent.getService(context, 15626241,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		return Collections.singletonList(new NotificationCompat.Action(R.drawable.ic_notification_retry, context.getString(R.string.description_retry), pendingIntent));
	}
}
