/*
 * Keeps at most one active AlfredChannel while enabled. checkState schedules a connection attempt
 * on a shared timer after a back-off delay, and the attempt runs on a single-thread connect
 * executor with a channel from the subclass factory. A connected channel claims channelRef with
 * setIfAbsent and is activated; any channel that loses the race is closed. Close and failure
 * events clear the reference and call checkState again, which forms a reconnect loop that stops
 * once enabled is false. tryConnect makes one attempt that does not retry on failure.
 */
package kr.co.talvatix.android.couple.core.connection;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kr.co.talvatix.between.api.model.info.CEndpoints;
import kr.co.talvatix.between.sdk.utils.CollectionUtils;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.concurrent.HashedWheelTimers;
import kr.co.talvatix.concurrent.sync.SynchronousReference;
import kr.co.talvatix.connection.AlfredChannel;
import kr.co.talvatix.connection.AlfredChannelFactory;
import kr.co.talvatix.connection.AlfredChannelListenerAdaptor;
import kr.co.talvatix.connection.AlfredChannelManager;
import kr.co.talvatix.connection.utils.DelayedResetBackOffTime;
import kr.co.talvatix.connection.utils.IntervalExecutor;
import kr.co.talvatix.connection.utils.StackTrace;
import kr.co.talvatix.serial.jackson.Jackson;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.util.HashedWheelTimer;
import org.jboss.netty.util.Timeout;

public abstract class DefaultAlfredChannelManager implements AlfredChannelManager {

    private static final Logger logger = LoggerFactory.getLogger("DefaultAlfredChannelManager");

    private final String name;
    private final AlfredChannelFactory channelFactory;
    private final IntervalExecutor connectExecutor;
    private final HashedWheelTimer timer;
    private final DelayedResetBackOffTime backOffTime;
    private final AtomicBoolean enabled;
    private final SynchronousReference<AlfredChannel> channelRef;

    public DefaultAlfredChannelManager(String name, DelayedResetBackOffTime backOffTime) {
        this.name = name;
        // This abstract method runs during the superclass constructor, before the subclass's own
        // field initializers, so an override cannot rely on those fields.
        this.channelFactory = createChannelFactory();
        // One thread, so connection attempts run one at a time. For a name of "push", threads are
        // named push.connect_executor-0 and so on.
        this.connectExecutor = new IntervalExecutor(
                Executors.newFixedThreadPool(1, new ThreadFactoryBuilder().setNameFormat(name.concat(".connect_executor-%d")).build())
        );
        this.timer = HashedWheelTimers.getTimerInstance();
        this.backOffTime = backOffTime;
        // Starts disabled, so nothing connects until enable() is called.
        this.enabled = new AtomicBoolean(false);
        this.channelRef = new SynchronousReference<>();
    }

    protected abstract AlfredChannelFactory createChannelFactory();

    @Override
    public void enable() {
        logger.trace("{}.enable()", name);
        // The flag must be set before checkState, which schedules nothing while disabled.
        enabled.set(true);
        checkState();
    }

    @Override
    public void disable() {
        logger.trace("{}.disable()", name);
        enabled.set(false);
        // Closing the channel leads to onClosed, whose checkState now sees disabled and schedules
        // no new attempt.
        backOffTime.reset();
        AlfredChannel channel = channelRef.getNow();
        if (channel != null) {
            logger.trace("{}.disable. close Channel : {}", name, channel.toString());
            channel.close();
        }
    }

    @Override
    public void reconnect() {
        logger.trace("{}.reconnect()", name);
        backOffTime.resetNow();
        AlfredChannel alfredChannel = channelRef.getNow();
        // With a channel, the reconnect is scheduled by onClosed through checkState; without one,
        // checkState is called directly.
        if (alfredChannel != null) {
            logger.trace("{}.reconnect. close Channel : {}", name, alfredChannel.toString());
            alfredChannel.close();
        } else {
            checkState();
        }
    }

    @Override
    public void tryConnect() {
        logger.trace("{}.tryConnect(), will try connect once without back off.", name);
        if (hasAvailableChannel()) {
            logger.trace("{}.tryConnect. but there is available active channel. do nothing.", name);
        } else {
            // Passing false means a failed attempt schedules no further attempt.
            tryCreateConnection(false);
        }
    }


    @Override
    public boolean isEnabled() {
        return enabled.get();
    }

    @Override
    public boolean hasAvailableChannel() {
        AlfredChannel channel = channelRef.getNow();
        if (channel != null) {
            Channel internalChannel = channel.getChannel();
            // Calling this can drop a stale channel, so it is not a pure query.
            if (internalChannel == null || !internalChannel.isConnected()) {
                // stale channel: drop it and reset the back-off so the caller reconnects promptly
                channelRef.checkAndSet(channel, null);
                backOffTime.resetNow();
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public SynchronousReference<AlfredChannel> getChannel() {
        return channelRef;
    }

    private void checkState() {
        if (isEnabled() && !hasAvailableChannel()) {
            // Takes the delay for this attempt and advances the back-off for the next one.
            int next = this.backOffTime.getAndNext();
            // The timer runs runBackoffConnect with retryOnFailure true, so every failure loops
            // back here.
            this.timer.newTimeout(timeout -> this.runBackoffConnect(timeout), next, TimeUnit.MILLISECONDS);
            logger.debug("{}.checkState try connect after {} backoff delays.", name, next);
        }
    }

    void runBackoffConnect(Timeout timeout) throws Exception {
        tryCreateConnection(true);
    }

    private void tryCreateConnection(boolean retryOnFailure) {
        // The condition is checked again because state may change during the delay. If the manager
        // was disabled or a channel connected meanwhile, nothing is started.
        if (isEnabled() && !hasAvailableChannel()) {
            logger.debug(String.format("%s try create new connection from %s.", name, StackTrace.invokeMethodName()));
            connectExecutor.execute(() -> tryConnectInternal(retryOnFailure));
        }
    }

    void tryConnectInternal(boolean retryOnFailure) {
        try {
            CEndpoints endpoints = UserStates.ENDPOINTS.get(Component.get().stateCtx());
            // Missing endpoints or an empty push list disables the manager. This stops the
            // reconnect loop until enable() is called again.
            if (endpoints == null || CollectionUtils.isNullOrEmpty(endpoints.getPush())) {
                Component.get().fabricLogger().logException(new EndpointException(endpoints == null ? "endpoints is null." : Jackson.objectToString(endpoints)));
                disable();
            } else {
                // The listener is attached before connect(), so no connection event is missed.
                AlfredChannel alfredChannel = createChannel2(retryOnFailure);
                logger.debug("{}.tryConnectInternal new connection created. try connect. {}", name, alfredChannel.toString());
                alfredChannel.connect();
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            // One-shot attempts from tryConnect end here; back-off attempts schedule the next try.
            if (retryOnFailure) {
                checkState();
            }
        }
    }

    /**
     * Carries the endpoints description to the exception logger.
     */
    private static class EndpointException extends RuntimeException {
        public EndpointException(String s) {
            super(s);
        }
    }

    private AlfredChannel createChannel2(boolean retryOnFailure) {
        logger.trace("{}.createChannel({})", name, retryOnFailure);
        AlfredChannel channel = channelFactory.create();
        channel.addChannelListener(new AlfredChannelListenerAdaptor() {
            @Override
            public void onConnected(AlfredChannel channel) {
                super.onConnected(channel);
                logger.debug("{}.onConnected {}", name, channel.toString());
                // A channel that connects after disable(), or while another channel already holds
                // the reference, is closed instead of activated. Only the winner resets the
                // back-off.
                if (enabled.get() && channelRef.setIfAbsent(channel)) {
                    logger.debug("{}.onConnected activate connected connection. {}", name, channel.toString());
                    backOffTime.reset();
                    channel.active();
                } else {
                    logger.debug("{}.onConnected. already has a available channel close {}", name, channel.toString());
                    try {
                        channel.close();
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onConnectFailed(AlfredChannel channel) {
                super.onConnectFailed(channel);
                logger.debug("{}.onConnectFailed {}", name, channel.toString());
                // Clears the reference only if it still holds this channel, so a failing extra
                // channel never removes the active one.
                if (channelRef.checkAndSet(channel, null)) {
                    logger.debug("{} active connection closed.", name);
                }
                // The flag is captured from the createChannel2 call that built this channel.
                if (retryOnFailure) {
                    checkState();
                } else {
                    logger.trace("{} do nothing because it was caused by tryConnect(once).", name);
                }
            }

            @Override
            public void onClosed(AlfredChannel channel) {
                super.onClosed(channel);
                logger.debug("{}.onClosed {}", name, channel.toString());
                if (channelRef.checkAndSet(channel, null)) {
                    logger.debug("{} active connection closed.", name);
                }
                // Runs regardless of retryOnFailure, so even a channel from tryConnect leads to
                // back-off reconnects after it closes, while enabled.
                checkState();
            }

            @Override
            public void onRequestTimeout(AlfredChannel channel) {
                super.onRequestTimeout(channel);
                logger.debug("{}.onRequestTimeout {}", name, channel.toString());
                try {
                    // Closing hands recovery to onClosed, which clears the reference and
                    // reschedules.
                    channel.close();
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onThreadInterrupted(AlfredChannel channel) {
                super.onThreadInterrupted(channel);
                // Only logged; the channel stays in place and is not closed.
                logger.debug("{}.onThreadInterrupted {}", name, channel.toString());
            }

            @Override
            public void onRequestCanceled(AlfredChannel channel) {
                super.onRequestCanceled(channel);
                logger.debug("{}.onRequestCanceled {}", name, channel.toString());
                try {
                    // Handled the same way as a timeout: close and let onClosed reconnect.
                    channel.close();
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onRequestError(AlfredChannel channel) {
                super.onRequestError(channel);
                logger.debug("{}.onRequestError {}", name, channel.toString());
                try {
                    // Handled the same way as a timeout: close and let onClosed reconnect.
                    channel.close();
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onExceptionCaught(AlfredChannel channel, Throwable e) {
                super.onExceptionCaught(channel, e);
                logger.debug("{}.onExceptionCaught {}", name, channel.toString());
                logger.warn("{}.onExceptionCaught", e);
                try {
                    channel.close();
                } catch (Exception ignored) {
                    // Scheduled here only when close throws; otherwise onClosed handles reconnection.
                    checkState();
                }
            }
        });
        return channel;
    }
}
