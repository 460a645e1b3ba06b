/*
 * Sends a reply typed into a notification's remote input as a chat message over HTTP, then posts a
 * success or failure notification. onHandleIntent extracts the text through getMessageContent.
 * When text is present, it passes it to MessageHttpController.sendMessage with onReplySuccess and
 * onReplyFailure as the completion and error callbacks. Both callbacks report through
 * notificationProvider.
 */
package kr.co.talvatix.android.couple.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.RemoteInput;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.notification.NotificationProvider;
import kr.co.talvatix.android.couple.feature.chat.MessageHttpController;
import kr.co.talvatix.android.couple.rx.subscriber.AnniversarySubscriberBuilder;
import kr.co.talvatix.android.libs.state.StateCtx;

public class MessageHttpIntentService extends IntentService {

    /**
     * Result key for the remote input; a notification whose RemoteInput uses any other key yields
     * no text here.
     */
    public static final String KEY_CONTENT = "kr.co.talvatix.android.couple.service.MessageHttpIntentService.CONTENT";

    public MessageHttpIntentService() {
        super("MessageHttpIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens in onCreate, before any onHandleIntent call uses messageHttpController
        // or notificationProvider.
        CoupleApplication.get(this).getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        CharSequence message = getMessageContent(intent);

        // Without remote input text, such as an intent sent with no reply, nothing is sent and no
        // notification is posted.
        if (message != null) {
            // toString drops any styling from the entered CharSequence before sending.
            messageHttpController.sendMessage(message.toString(), null)
                    .subscribe(AnniversarySubscriberBuilder.create()
                            .complete(this::onReplySuccess)
                            .error(this::onReplyFailure));
        }
    }

    void onReplySuccess() {
        notificationProvider.notifyMessageReplySuccess();
    }

    void onReplyFailure(Throwable e) {
        notificationProvider.notifyMessageReplyFail();
    }

    // Reads the reply text entered through the notification's remote input
    private CharSequence getMessageContent(Intent intent) {
        // Null when the intent carries no remote input results.
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (remoteInput != null) {
            return remoteInput.getCharSequence(KEY_CONTENT);
        }
        return null;
    }

    StateCtx stateCtx;

    MessageHttpController messageHttpController;

    NotificationProvider notificationProvider;

}
