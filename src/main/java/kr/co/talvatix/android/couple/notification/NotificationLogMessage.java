package kr.co.talvatix.android.couple.notification;

import android.app.Notification;

/**
 * Debug log entry for one posted notification: its id and the channel and time it was posted
 * with.
 */
public class NotificationLogMessage {

    private final int notificationId;
    private final String channelId;
    private final long when;

    public NotificationLogMessage(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.channelId = notification.getChannelId();
        this.when = notification.when;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getWhen() {
        return when;
    }
}
