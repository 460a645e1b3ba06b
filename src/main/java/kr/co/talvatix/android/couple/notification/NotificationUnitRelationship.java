/*
 * Describes a relationship change as a notification with its text as content and ticker; a tap
 * opens LaunchActivity without extras and dismisses it. The important flag goes to both base-class
 * arguments, and the channel follows the base's major flag.
 */
package kr.co.talvatix.android.couple.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import kr.co.talvatix.android.couple.feature.LaunchActivity;

/**
 * A change of the couple's relationship; a tap opens the app. An important one alerts.
 */
class NotificationUnitRelationship extends NotificationUnit {

    private final String message;

    NotificationUnitRelationship(Context context, String message, boolean important) {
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
        // Request code 6 differs from the notice unit's 7, so the two same-target intents stay
        // separate PendingIntents.
        return PendingIntent.getActivity(context, 6, new Intent(context, LaunchActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
