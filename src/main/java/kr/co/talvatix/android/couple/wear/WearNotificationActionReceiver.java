/*
 * Receives the broadcasts fired by wear notification actions and handles two of them. A voice
 * reply's transcribed text is sent as a chat message, and the message notification is cancelled
 * once the send emits. An emoticon reply asks every connected wear node to show the emoticon list.
 * Each handled action is first recorded through the batch logger.
 */
package kr.co.talvatix.android.couple.wear;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.RemoteInput;
import android.support.v4.content.WakefulBroadcastReceiver;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.notification.NotificationProvider;
import kr.co.talvatix.android.couple.feature.chat.MessageHttpController;
import kr.co.talvatix.android.couple.rx.subscriber.RxSubscribers;
import kr.co.talvatix.android.couple.utils.BatchLogger;
import kr.co.talvatix.android.couple.utils.CoupleLogAction;
import kr.co.talvatix.android.libs.Logger2;
import kr.co.talvatix.android.libs.LoggerFactory2;

public class WearNotificationActionReceiver extends WakefulBroadcastReceiver {
    /**
     * Protected and static so WearMessageListenerService can also log its emoticon send errors
     * here.
     */
    protected static final Logger2 logger = LoggerFactory2.getLogger(WearNotificationActionReceiver.class);

    @Inject MessageHttpController chatService;
    @Inject NotificationProvider chatInput;
    @Inject BatchLogger actionLogger;

    public static final String INTENT_ACTION_VOICE_REPLY = "kr.co.talvatix.android.intent.action.wear.VOICE_REPLY";
    public static final String INTENT_ACTION_EMOTICON = "kr.co.talvatix.android.intent.action.wear.EMOTICON_REPLY";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on every broadcast, before any injected field is used.
        CoupleApplication.get(context).getAppComponent().inject(this);

        // Actions other than these two are ignored and nothing is logged.
        if (intent.getAction().equals(INTENT_ACTION_VOICE_REPLY)) {
            actionLogger.logBatch(CoupleLogAction.WATCH_SEND_MESSAGE);
            sendVoiceReply(intent);
        } else if (intent.getAction().equals(INTENT_ACTION_EMOTICON)) {
            actionLogger.logBatch(CoupleLogAction.WATCH_SEND_EMOTICON);
            handleEmoticonReply(context);
        }
    }

    private void sendVoiceReply(Intent intent) {
        CharSequence msg = getVoiceReply(intent);
        if (msg != null) {
            // The notification is cancelled only when the send emits. Errors are only logged.
            chatService.sendMessage(msg.toString(), null)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(RxSubscribers.create().next(message -> chatInput.cancelMessage()).error(throwable -> logger.error(throwable.getMessage(), throwable)));
        }
    }

    private CharSequence getVoiceReply(Intent intent) {
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (remoteInput != null) {
            // The key must match the one the RemoteInput was built with; a missing result yields
            // null, so no message is sent.
            return remoteInput.getCharSequence("EXTRA_VOICE_REPLY");
        }

        return null;
    }

    private void handleEmoticonReply(Context context) {
        sendEmoticonListMessage(context);
    }

    private void sendEmoticonListMessage(Context context) {
        // Fire-and-forget with no payload; the watch side shows the list, and the chosen key comes
        // back on the "select_emoticon" path.
        WearUtils.sendMessageToAllNodesAndForget(context, "show_emoticon_list", null);
    }

}
