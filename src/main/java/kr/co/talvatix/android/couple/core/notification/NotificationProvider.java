package kr.co.talvatix.android.couple.core.notification;

import android.content.Context;

import kr.co.talvatix.android.couple.R;

import kr.co.talvatix.android.couple.notification.Notifications;

/**
 * The app's notifications for code that is handed them by injection: the chat message, the
 * sample that the alert settings show (a silent message that alerts as the settings say) and the
 * outcome of a reply typed into the chat message's notification.
 */
public class NotificationProvider {

    private final Context context;

    public NotificationProvider(Context context) {
        this.context = context;
    }

    public void notifySampleWithAlert(String message) {
        Notifications.showSilentMessage(context, message);
    }

    public void cancelSample() {
        Notifications.cancelMessageNotice(context);
    }

    public void cancelMessage() {
        Notifications.cancelChatMessage(context);
    }

    /** The reply went out: the message it answered needs no notification any more. */
    public void notifyMessageReplySuccess() {
        Notifications.cancelChatMessage(context);
    }

    public void notifyMessageReplyFail() {
        Notifications.showNotice(context, context.getString(R.string.notification_message_reply_failed), false);
    }
}
