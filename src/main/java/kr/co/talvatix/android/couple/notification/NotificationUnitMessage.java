/*
 * Describes a partner's chat message as a notification by overriding the base unit's hooks, which
 * the base class reads when it builds the notification. The constructor decides once whether a
 * full-screen alert is wanted, and getFullScreenIntent reads that choice later. The text serves as
 * both content and ticker, and the unread count becomes the number only when above one. Each
 * PendingIntent gets its own request code, so updating one never replaces another.
 */
package kr.co.talvatix.android.couple.notification;

import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import java.util.Collections;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.chat.ChattingAlertActivity;
import kr.co.talvatix.android.couple.service.MessageHttpIntentService;

/**
 * A chat message from the partner; a tap opens the app at the chat, its reply action sends the
 * text typed into it. While no screen of the app is
 * shown, the popup setting (on the lock screen, its own) brings the alert screen up with it.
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
        NotificationEnvironment environment = NotificationEnvironment.load(context);
        boolean locked = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
        // A snapshot taken at construction; later lock or screen changes are not seen. Example:
        // popups on, device locked, popup-on-lock off gives false; unlocked with an activity
        // resumed also gives false.
        this.withScreen = environment.isPopupEnabled() && (!locked || environment.isPopupOnLockEnabled())
                && CoupleApplication.getActivityManager2().getResumedActivitySize() == 0;
        // The same condition the constructor hands the base class as its first argument.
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
        // Counts of 0 or 1 give null; 3 unread gives 3.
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
        // FLAG_UPDATE_CURRENT lets a later message reuse this PendingIntent with fresh extras, and
        // request code 1 keeps it apart from the full-screen one.
        return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The alert screen, with the message unless previews are off (it then names the sender only).
     */
    @Nullable
    @Override
    public PendingIntent getFullScreenIntent() {
        if (!withScreen) {
            return null;
        }
        Intent intent = new Intent(context, ChattingAlertActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The preview setting is read when the intent is built, not when the unit was made.
        if (NotificationEnvironment.load(context).isPreviewEnabled()) {
            intent.putExtra(ChattingAlertActivity.EXTRA_MESSAGE_CONTENT, message);
        }
        // Extras are not part of intent matching, so with FLAG_UPDATE_CURRENT the newest message's
        // content replaces an earlier pending alert's.
        return PendingIntent.getActivity(context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Nullable
    @Override
    public List<NotificationCompat.Action> getActions() {
        String label = context.getString(R.string.notification_message_reply);
        // The typed reply is stored in the RemoteInput results under KEY_CONTENT.
        RemoteInput content = new RemoteInput.Builder(MessageHttpIntentService.KEY_CONTENT).setLabel(label).build();
        // FLAG_MUTABLE is needed so the system can add the typed text to this intent; an immutable
        // one would reach the service without it. getService and getActivity intents do not clash
        // even with the same code 2.
        PendingIntent reply = PendingIntent.getService(context, 2, new Intent(context, MessageHttpIntentService.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return Collections.singletonList(new NotificationCompat.Action.Builder(0, label, reply)
                .addRemoteInput(content).build());
    }
}
