/*
 * Receives GCM push messages and wraps each non-empty data bundle in a PushObservableMessage. It
 * hands that message to the PushMessageHandler taken from Component in onCreate, then logs the
 * push delay from the message's creation time.
 */
package kr.co.talvatix.android.couple.service;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;

import kr.co.talvatix.android.couple.core.observer.PushObservableMessage;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.push.PushLoggers;
import kr.co.talvatix.android.couple.push.PushMessageHandler;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.logaggregator.model.PushType;

public class CoupleGcmListenerService extends GcmListenerService {

    PushMessageHandler messageHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // The handler is fetched once per service instance, in onCreate, before any message is
        // delivered.
        messageHandler = Component.get().pushMessageHandler();
    }

    /**
     * Called when message is received.
     *
     * @param from sender ID
     * @param data Data bundle containing message data as key/value pairs.
     *             For Set of keys use data.keySet().
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        super.onMessageReceived(from, data);
        // Null or empty bundles are dropped without any logging.
        if (data == null || data.isEmpty()) {
            return;
        }

        // Any exception from parsing, handling or delay logging is logged and swallowed, so a bad
        // message does not crash the service. If handleMessage throws, no delay is logged.
        try {
            final PushObservableMessage pushObservableMessage = new PushObservableMessage(data);
            messageHandler.handleMessage(pushObservableMessage);
            CoupleLogAggregator.logPushDelay(PushType.GCM, pushObservableMessage.getCreatedTime());
        } catch (Exception e) {
            PushLoggers.LOGGER.error("Exception occurred while receiving GCM Message.", e);
        }
    }

}
