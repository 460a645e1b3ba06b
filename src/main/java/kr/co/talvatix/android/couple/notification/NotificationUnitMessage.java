package kr.co.talvatix.android.couple.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import kr.co.talvatix.android.couple.feature.LaunchActivity;

/**
 * A chat message from the partner; a tap opens the app at the chat.
 */
class NotificationUnitMessage extends NotificationUnit {

    final boolean withScreen;
    final boolean withPriority;
    private final String message;
    private final int unreadCount;

    NotificationUnitMessage(Context context, String message, int unreadCount, boolean sound, boolean vibrate) {
        super(context, sound || vibrate, true, null);
        this.message = message;
        this.unreadCount = unreadCount;
        this.withScreen = false;
        this.withPriority = sound || vibrate;
    }

    @Nullable
    @Override
    public String getChannelId() {
        return alerting ? NotificationPredicates.NOTIFICATION_CHANNEL_ID_CHAT : NotificationPredicates.NOTIFICATION_CHANNEL_ID_SILENT_CHAT;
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
    public Integer getNumber() {
        return unreadCount > 1 ? unreadCount : null;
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
                .putExtra(LaunchActivity.EXTRA_REQUEST, "chat");
        return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
