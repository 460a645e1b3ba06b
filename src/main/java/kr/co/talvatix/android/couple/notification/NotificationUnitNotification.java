/*
 * Describes a partner's activity as a notification, dated when the activity happened rather than
 * when it was shown. It always goes to the minor channel, even when sound or vibration is on, and
 * a tap opens LaunchActivity with the "notification" request.
 */
package kr.co.talvatix.android.couple.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import kr.co.talvatix.android.couple.feature.LaunchActivity;

/**
 * An activity of the partner (a new moment, a comment...), at the time it happened; a tap opens
 * the app at the notifications.
 */
class NotificationUnitNotification extends NotificationUnit {

    private final long when;
    private final String message;

    NotificationUnitNotification(Context context, int timestamp, String message, boolean sound, boolean vibrate) {
        super(context, sound || vibrate, false, null);
        // The timestamp is in seconds; multiplying by 1000L does the math in long. In int,
        // 1,700,000,000 × 1000 would overflow.
        this.when = timestamp * 1000L;
        this.message = message;
    }

    @Nullable
    @Override
    public String getChannelId() {
        return NotificationPredicates.NOTIFICATION_CHANNEL_ID_NOTIFICATION_MINOR;
    }

    @Nullable
    @Override
    public CharSequence getContentText() {
        return message;
    }

    @Nullable
    @Override
    public Long getWhen() {
        return when;
    }

    @Nullable
    @Override
    public Boolean isAutoCancel() {
        return true;
    }

    @Nullable
    @Override
    public PendingIntent getContentIntent() {
        Intent intent = new Intent(context, LaunchActivity.class)
                .putExtra(LaunchActivity.EXTRA_REQUEST, "notification");
        // Request code 5 keeps this apart from the chat unit's launch intent (code 1), which
        // targets the same activity with a different extra.
        return PendingIntent.getActivity(context, 5, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
