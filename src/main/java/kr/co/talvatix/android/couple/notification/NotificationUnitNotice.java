/*
 * Describes a service notice as a notification: its text is both content and ticker, and a tap
 * opens LaunchActivity without a request extra and dismisses the notification. The important flag
 * goes to both base-class arguments, and the channel is chosen from the base's major flag.
 */
package kr.co.talvatix.android.couple.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import kr.co.talvatix.android.couple.feature.LaunchActivity;

/**
 * A notice of the service; a tap opens the app. An important one alerts.
 */
class NotificationUnitNotice extends NotificationUnit {

    private final String message;

    NotificationUnitNotice(Context context, String message, boolean important) {
        super(context, important, important, null);
        this.message = message;
    }

    @Nullable
    @Override
    public String getChannelId() {
        return major ? NotificationPredicates.NOTIFICATION_CHANNEL_ID_NOTIFICATION_MAJOR : NotificationPredicates.NOTIFICATION_CHANNEL_ID_NOTIFICATION_MINOR;
    }

    @Nullable
    @Override
    public CharSequence getContentText() {
        return message;
    }

    @Nullable
    @Override
    public CharSequence getTicker() {
        return message;
    }

    @Nullable
    @Override
    public Boolean isAutoCancel() {
        return true;
    }

    @Nullable
    @Override
    public PendingIntent getContentIntent() {
        // Request code 7 keeps this apart from the relationship unit's launch intent (6), which
        // has the same target and no extras; one shared code would merge them.
        return PendingIntent.getActivity(context, 7, new Intent(context, LaunchActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
