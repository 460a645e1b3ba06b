/*
 * Owns the message connection. It builds the channel factory and listener, keeps two state mirrors
 * for the current channel, and switches the connection on or off with app visibility. The
 * per-channel values live in MessageConnectionState's channel-local maps. Setters write the map
 * for a given channel and then refresh the mirrors, and the refreshed value is how
 * MessageChannelHelper tells whether a channel is still the current one. Listener callbacks hand
 * off to MessageChannelHelper: activation posts CONNECTED and starts initialization, while a
 * failed connect starts endpoint failover.
 */
package kr.co.talvatix.android.couple.feature.chat.connection;

import android.content.Context;

import kr.co.talvatix.alfred.thrift.netty.AlfredRawEnvelope;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleApplicationVisibilityHandler;
import kr.co.talvatix.concurrent.sync.SynchronousState;
import kr.co.talvatix.connection.AlfredChannel;
import kr.co.talvatix.connection.AlfredChannelFactory;
import kr.co.talvatix.connection.AlfredChannelListenerAdaptor;
import kr.co.talvatix.connection.ConnectionLoggers;
import kr.co.talvatix.connection.utils.DelayedResetBackOffTime;
import kr.co.talvatix.connection.utils.ExponentialBackOffTime;

import org.slf4j.Logger;

public class MessageChannelManager extends AbstractCoupleChannelManager {

    private static final Logger logger = ConnectionLoggers.LOGGER;

    /**
     * Both mirrors start at INIT and change on refresh or on close of an activated channel. The
     * getters refresh before returning them.
     */
    private final SynchronousState<MessageConnectionState.ChannelInitializationState> initializationState = new SynchronousState<>(MessageConnectionState.ChannelInitializationState.INIT);
    private final SynchronousState<MessageConnectionState.SubscribeState> subscribeState = new SynchronousState<>(MessageConnectionState.SubscribeState.INIT);

    /**
     * Created during field initialization, after the superclass constructor. Its constructor
     * applies the current visibility before this constructor registers it for later changes.
     */
    private final DisableTimerHandler disableTimer = new DisableTimerHandler();

    public MessageChannelManager() {
        super("message", new DelayedResetBackOffTime(new ExponentialBackOffTime("message_backoff_timer", 60000)));
        disableTimer.registerVisibilityListener();
    }

    @Override
    protected AlfredChannelFactory createChannelFactory() {
        return new CoupleMessageChannelFactory("message", createChannelListener());
    }

    protected AlfredChannel.AlfredChannelListener createChannelListener() {
        return new AlfredChannelListenerAdaptor() {

            // Captured once when the listener is built and shared by every callback.
            private final Context context = CoupleApplication.getContext();

            @Override
            public void onConnectFailed(AlfredChannel channel) {
                logger.debug("MessageChannelManager.onConnectFailed()");
                super.onConnectFailed(channel);
                MessageChannelHelper.handleChannelFailure(context, channel);
            }

            @Override
            public void onActive(AlfredChannel channel) {
                logger.debug("MessageChannelManager.onActive()");
                logger.debug("message_connection activated connection to {}", channel.getSocketAddress());
                super.onActive(channel);
                MessageConnectionEventBus.postConnected();
                // initializeChannel only submits a task, so onActive returns before initialization
                // finishes.
                MessageChannelHelper.initializeChannel(context, channel);
            }

            @Override
            public void onClosed(AlfredChannel channel) {
                logger.debug("MessageChannelManager.onClosed()");
                super.onClosed(channel);
                // Only a channel that had been activated posts DISCONNECTED and resets the mirrors
                // to UNINITIALIZED and UNSUBSCRIBED. A close after a failed connect changes
                // neither.
                if (channel.isActivated()) {
                    MessageConnectionEventBus.postDisconnected();
                    initializationState.setState(MessageConnectionState.ChannelInitializationState.UNINITIALIZED);
                    subscribeState.setState(MessageConnectionState.SubscribeState.UNSUBSCRIBED);
                }
            }

            @Override
            public void onRawEnvelopeReceived(final AlfredChannel channel, AlfredRawEnvelope message) {
                logger.debug("MessageChannelManager.onRawEnvelopeReceived()");
                super.onRawEnvelopeReceived(channel, message);
            }
        };
    }

    public SynchronousState<MessageConnectionState.ChannelInitializationState> getChannelInitializationState() {
        refreshChannelInitializationState();
        return initializationState;
    }

    public SynchronousState<MessageConnectionState.SubscribeState> getSubscribeState() {
        refreshSubscribeState();
        return subscribeState;
    }

    /**
     * Before a message call: switches the channel on and connects it when no channel is up.
     */
    public void ensureConnected() {
        enableAndCancelTimeout();
        if (!hasAvailableChannel()) {
            tryConnect();
        }
    }

    /**
     * With a null channel nothing is stored and the call only refreshes. The return value is the
     * manager's refreshed state, which may differ from the requested state when the channel is not
     * the current one.
     */
    public MessageConnectionState.SubscribeState setSubscribeState(AlfredChannel channel, MessageConnectionState.SubscribeState state) {
        if (channel != null) {
            MessageConnectionState.subscribeStates.set(channel.getChannel(), state);
        }
        return refreshSubscribeState();
    }

    public MessageConnectionState.ChannelInitializationState setChannelInitializationState(AlfredChannel channel,
                                                                    MessageConnectionState.ChannelInitializationState state) {
        if (channel != null) {
            MessageConnectionState.initializationStates.set(channel.getChannel(), state);
        }
        return refreshChannelInitializationState();
    }

    /**
     * UNINITIALIZED is passed to updateState as the fallback value.
     */
    protected MessageConnectionState.ChannelInitializationState refreshChannelInitializationState() {
        return updateState(initializationState, MessageConnectionState.initializationStates, MessageConnectionState.ChannelInitializationState.UNINITIALIZED);
    }

    /**
     * Refreshes the initialization mirror as well, so reading the subscribe state also updates the
     * initialization state.
     */
    protected MessageConnectionState.SubscribeState refreshSubscribeState() {
        refreshChannelInitializationState();
        return updateState(subscribeState, MessageConnectionState.subscribeStates, MessageConnectionState.SubscribeState.UNSUBSCRIBED);
    }

    /**
     * Enables the manager when the app becomes visible and schedules a delayed disable when it is
     * hidden.
     */
    private class DisableTimerHandler extends CoupleApplicationVisibilityHandler {

        public DisableTimerHandler() {
            // Visible means at least one tracked activity is visible. Calling the handler here
            // applies the starting state without waiting for a change.
            onVisibilityChanged(CoupleApplication.getActivityTracker().getVisibleActivityCount() != 0);
        }

        @Override
        protected void onVisibilityChanged(boolean visible) {
            if (visible) {
                logger.debug("disable_timer app visibility become true.");
                MessageChannelManager.this.enable();
            } else {
                logger.debug("disable_timer started because app visibility become false.");
                logger.debug("message_channel_manager will disabled after {} millis.",
                        Integer.valueOf(300000));
                MessageChannelManager.this.disableAfterTimeout();
            }
        }
    }
}
