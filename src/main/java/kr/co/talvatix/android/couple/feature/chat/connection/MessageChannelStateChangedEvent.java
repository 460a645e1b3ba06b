/*
 * Event posted on MessageConnectionEventBus, telling whether the message channel became CONNECTED
 * or DISCONNECTED.
 */
package kr.co.talvatix.android.couple.feature.chat.connection;

public class MessageChannelStateChangedEvent {

    public enum State {
        DISCONNECTED, CONNECTED
    }

    private State state;

    public MessageChannelStateChangedEvent(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }
}
