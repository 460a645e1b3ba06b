/*
 * Holds its own EventBus, separate from the library's default bus, and posts message-channel
 * CONNECTED or DISCONNECTED state events on it; subscribers must register on this eventBus field
 * to receive them.
 */
package kr.co.talvatix.android.couple.feature.chat.connection;

import de.greenrobot.event.EventBus;

public final class ConnectionEventBus {

    public static final EventBus eventBus = new EventBus();

    public static void postConnected() {
        eventBus.post(new MessageChannelStateChangedEvent(MessageChannelStateChangedEvent.State.CONNECTED));
    }

    public static void postDisconnected() {
        eventBus.post(new MessageChannelStateChangedEvent(MessageChannelStateChangedEvent.State.DISCONNECTED));
    }

}
