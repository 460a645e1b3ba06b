/*
 * Handles the GCM intents that GCMBroadcastReceiver hands over under a wake lock, classifying each
 * by its GoogleCloudMessaging message type. A deleted-messages notice becomes a chat notification
 * with the stored user's display name and the deleted count. An ordinary message is wrapped in
 * PushObservableMessage, passed to PushMessageHandler and logged for push delay. The
 * messageAccepted flag keeps the final release from repeating the one in the finally block, so
 * each normal path releases the wake lock once.
 */
package kr.co.talvatix.android.couple.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.observer.PushObservableMessage;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.notification.Notifications;
import kr.co.talvatix.android.couple.push.CoupleGCM;
import kr.co.talvatix.android.couple.push.PushMessageHandler;
import kr.co.talvatix.android.couple.receiver.GCMBroadcastReceiver;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.logaggregator.model.PushType;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;

/**
 * GCM으로부터 발송되는 메시지를 받는 서비스
 */
public class GCMIntentService extends IntentService {

    private static final Logger logger = CoupleGCM.logger;

    private Context context;

    /**
     * Resolved once in the constructor and reused for every intent.
     */
    private StateCtx stateCtx;

    public GCMIntentService() {
        super("GCMIntentService");
        context = this;

        stateCtx = Injector.getGraph().get(StateCtx.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // Becomes true only for ordinary messages, whose release happens in the finally block.
        boolean messageAccepted = false;

        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        String messageType = gcm.getMessageType(intent);

        // Empty extras skip both branches and go straight to the release at the end.
        if (!extras.isEmpty()) {
            if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                CUser user = UserStates.USER.get(stateCtx);
                if (user == null) {
                    // This early return skips the release below, so the wake lock taken by the
                    // receiver is released here before returning.
                    GCMBroadcastReceiver.completeWakefulIntent(intent);
                    return;
                }

                String nickname = user.getDisplayName();
                String message = context.getString(R.string.push_message_unknown, nickname);
                // parseInt throws NumberFormatException when the extra is missing or not a number,
                // and that exception leaves this method.
                int total = Integer.parseInt(extras.getString("total_deleted"));

                Notifications.showChatMessage(context, message, total, false, true);
                logger.warn("GCM DeletedMessages(total:{}) received.", total);
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {

                messageAccepted = true;
                try {
                    // Built from the full extras bundle; any exception here or in the handler is
                    // only logged at debug level.
                    PushObservableMessage pushMessage = new PushObservableMessage(intent.getExtras());

                    PushMessageHandler.handle(context, pushMessage);
                    CoupleLogAggregator.logPushDelay(PushType.GCM, pushMessage.getTimestamp());
                } catch (Exception e) {
                    logger.debug("Exception occurred while receiving GCM Message.", e);
                } finally {
                    GCMBroadcastReceiver.completeWakefulIntent(intent);
                }
            }
        }

        // Covers deleted notices with a stored user, empty extras and any other message type.
        if (!messageAccepted) {
            GCMBroadcastReceiver.completeWakefulIntent(intent);
        }
    }
}
