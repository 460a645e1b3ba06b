/*
 * Static entry points that build each notification unit and post it with notifyAsync under a fixed
 * id, plus cancel calls that remove entries by the same ids. The chat notification also stores the
 * unread count and posts a ChatMessageEvent before notifying. Upload progress and upload done
 * share one id, so one entry moves from progress to done in place. The badge count is computed on
 * AsyncExecutor from two unread counters.
 */
package kr.co.talvatix.android.couple.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

import androidx.core.app.NotificationCompat;

import java.util.List;
import java.util.concurrent.Callable;

import kr.co.talvatix.android.concurrent.AsyncExecutor;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.ChatMessageEvent;
import kr.co.talvatix.android.couple.feature.calendar.CalendarAlertInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CPhotoInfo;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.service.PhotoUploadService;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class Notifications {

	/**
	 * The badge is notice unread plus message unread, for example 2 + 3 = 5, and the state is read
	 * off the caller's thread.
	 */
	public static void updateBadgeCount(final Context context) {
		AsyncExecutor.execute(new Callable<Void>() {

			@Override
			public Void call() throws Exception {
				final StateCtx ctx = Injector.getGraph().get(StateCtx.class);
				final int messageCount = UserStates.MESSAGE_UNREAD_COUNT.get(ctx);
				final int noticeCount = UserStates.NOTIFICATION_UNREAD_COUNT.get(ctx);
				final int numBadgeCount = noticeCount + messageCount;
				NotificationEnvironment.setBadgeCount(context, numBadgeCount);
				return null;
			}

		});
	}

	public static void showChatMessage(final Context context,
									   final String message, final int unreadCount, boolean sound, boolean vibrate) {
		final StateCtx ctx = Injector.getGraph().get(StateCtx.class);
		// Stored before the event is posted, so a subscriber that reads the counter on delivery
		// sees the new value.
		UserStates.MESSAGE_UNREAD_COUNT.set(ctx, unreadCount);
		CoupleEventBus.get().post(new ChatMessageEvent(unreadCount, message));

		NotificationUnitMessage unit = new NotificationUnitMessage(context, message, unreadCount, sound, vibrate);
		// A fixed id means each new chat message replaces the previous notification rather than
		// adding another.
		unit.notifyAsync(15601664);
	}

	/**
	 * Removes the chat message notifications, the silent one too.
	 */
	public static void cancelChatNotifications(final Context context) {
		cancelChatMessage(context);
		cancelMessageNotice(context);
	}

	public static void cancelChatMessage(final Context context) {
		NotificationManagerCompat.from(context).cancel(15601664);
	}

	public static void showSilentMessage(final Context context,
									   final String message) {

		// A message notification with no tap intent and no reply. When notifications are on, recent
		// OS versions vibrate and older ones play sound.
		final boolean enabled = NotificationEnvironment.load(context).isEnabled();
		// The unread count is always 1 here, whatever the real count is.
		NotificationUnitMessage unit = new NotificationUnitMessage(context, message, 1,
				enabled && !OSVersion.isRecentVersion(), enabled && OSVersion.isRecentVersion()) {

			@Override
			public PendingIntent getContentIntent() {
				return null;
			}

			@Override
			public List<NotificationCompat.Action> getActions() {
				return null;
			}
		};

		// A separate id from the regular chat notification, so both can be shown at once;
		// cancelMessageNotice removes this one.
		unit.notifyAsync(15601665);
	}

	public static void cancelMessageNotice(final Context context) {
		NotificationManagerCompat.from(context).cancel(15601665);
	}

	public static void showRelationship(final Context context,
										final String message, final boolean important) {
		NotificationUnitRelationship unit = new NotificationUnitRelationship(context, message, important);
		unit.notifyAsync(15613952);
	}

	public static void showNotification(final Context context,
										final String message, final int timestamp, boolean sound, boolean vibrate) {

		NotificationUnitNotification unit = new NotificationUnitNotification(context, timestamp, message, sound, vibrate);
		unit.notifyAsync(15609856);
	}

	public static void showBanner(final Context context,
										final String message, final int timestamp, boolean sound, boolean vibrate) {
		// Sound and vibrate are merged into one flag, true when either is true.
		NotificationUnitBanner unit = new NotificationUnitBanner(context, sound || vibrate, null, 1, message);
		unit.notifyAsync(15618048);
	}

	public static void cancelNotification(final Context context) {
		final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
		notificationManager.cancel(15609856);
	}

	public static void showPhotoUploadProgress(final Context context, int progress, int max) {
		NotificationUnitPhotoUploadProgress unit = new NotificationUnitPhotoUploadProgress(context, progress, max);
		unit.notifyAsync(15605760);
	}

	public static void showPhotoUploadFail(final Context context, List<PhotoUploadService.PhotoUploadRequest> requests, List<CPhotoInfo> photos) {
		// Removes the progress entry first, since the failure is posted under its own id and would
		// otherwise sit beside a stale progress bar.
		NotificationManagerCompat.from(context).cancel(15605760);

		NotificationUnitPhotoUploadFail unit = new NotificationUnitPhotoUploadFail(context, requests, photos);
		unit.notifyAsync(15626240);
	}

	public static void cancelPhotoUploadFail(final Context context) {
		NotificationManagerCompat.from(context).cancel(15626240);
	}

	public static void showPhotoUploadDone(final Context context) {
		NotificationUnitPhotoUploadDone unit = new NotificationUnitPhotoUploadDone(context);
		// Reuses the progress id, so completion replaces the progress entry instead of adding one.
		unit.notifyAsync(15605760);
	}

	public static void showCalendarAlert(final Context context, final String message, final CalendarAlertInfo info, boolean vibrate) {
		NotificationUnitCalendar unit = new NotificationUnitCalendar(context, vibrate, null, info, message);
		unit.notifyAsync(976896);
	}

	public static void showNotice(final Context context,
										   final String message, final boolean important) {

		NotificationUnitNotice unit = new NotificationUnitNotice(context, message, important);
		unit.notifyAsync(977152);
	}

}
