/*
 * Holds a dedicated EventBus instance, separate from EventBus's default bus, where
 * MessageChannelManager's listener posts connection changes; subscribers must register on this
 * bus.
 */
package kr.co.talvatix.android.couple.feature.chat.connection;

import de.greenrobot.event.EventBus;

public final class MessageConnectionEventBus {

    public final static EventBus bus = new EventBus();

    public static void postConnected() {
        bus.post(new MessageChannelStateChangedEvent(MessageChannelStateChangedEvent.State.CONNECTED));
    }

    public static void postDisconnected() {
        bus.post(new MessageChannelStateChangedEvent(
                MessageChannelStateChangedEvent.State.DISCONNECTED));
    }
}
