/*
 * Gates a chat channel manager's enabling on the stored relationship access token and adds a
 * delayed disable. disableAfterTimeout arms one shared timer task, and enableAndCancelTimeout
 * clears and cancels that task before enabling. The pending task lives in an atomic reference that
 * both synchronized methods and the timer thread use, so a disable happens only if its task is
 * still the armed one. updateState copies a per-channel enum value into a manager-level state.
 */
package kr.co.talvatix.android.couple.feature.chat.connection;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kr.co.talvatix.android.couple.core.connection.DefaultAlfredChannelManager;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.concurrent.HashedWheelTimers;
import kr.co.talvatix.concurrent.sync.SynchronousState;
import kr.co.talvatix.connection.AlfredChannel;
import kr.co.talvatix.connection.ConnectionLoggers;
import kr.co.talvatix.connection.utils.DelayedResetBackOffTime;
import kr.co.talvatix.connection.utils.StackTrace;

import org.jboss.netty.channel.ChannelLocal;
import org.jboss.netty.util.HashedWheelTimer;
import org.jboss.netty.util.Timeout;
import org.jboss.netty.util.TimerTask;
import org.slf4j.Logger;

public abstract class AbstractCoupleChannelManager extends DefaultAlfredChannelManager {
    private static final Logger logger = ConnectionLoggers.LOGGER;

    /**
     * Holds the one armed disable task, or null. disableAfterTimeout sets it; the cancel path
     * clears it, and so does the task itself when it fires.
     */
    private final AtomicReference<Timeout> pendingTimeout = new AtomicReference<>();

    private final HashedWheelTimer timer2 = HashedWheelTimers.getTimerInstance();

    private final StateCtx stateCtx = Component.get().stateCtx();

    private final String channelName;

    public AbstractCoupleChannelManager(String channelName,
                                        DelayedResetBackOffTime backOffTime) {
        super(channelName, backOffTime);
        this.channelName = channelName;
    }

    @Override
    public void enable() {
        // With no relationship access token the call only logs, so the channel stays off even when
        // enableAndCancelTimeout asks for it. Otherwise the base enable runs only while the
        // channel is disabled.
        if (!AccountStates.hasRelationshipAccessToken(stateCtx, Component.get().crypter())){
            logger.info("enable invoke from {}, but do not enable {} since connection is not available.", StackTrace.invokeMethodName(), channelName);
        } else if (!isEnabled()){
            logger.info("enable invoke from {}, enable {}.", StackTrace.invokeMethodName(), channelName);
            super.enable();
        } else {
            logger.info("enable invoke from {}, but {} is already enabled.", StackTrace.invokeMethodName(), channelName);
        }
    }

    public synchronized void enableAndCancelTimeout() {
        // getAndSet clears the reference before cancelling, so a task firing at the same moment
        // fails its compareAndSet and does not disable the channel being re-enabled here.
        Timeout t = pendingTimeout.getAndSet(null);
        if (t != null) {
            logger.debug("disable_timer canceled.");
            t.cancel();
        }
        if (!isEnabled()) {
            enable();
        }
    }

    public synchronized void disableAfterTimeout() {
        // Nothing is armed if a task is already pending or the channel is off. Repeated calls
        // therefore do not push the deadline back, and the first call's deadline stands.
        if (pendingTimeout.get() == null && isEnabled()) {
            // Disables the channel after 5 minutes unless the timeout is cancelled first
            final Timeout timeout = timer2.newTimeout(new TimerTask() {
                @Override
                public void run(Timeout timeout) throws Exception {
                    // Disables only if this task is still the armed one; a cancelled or replaced
                    // task leaves the channel alone.
                    if (pendingTimeout.compareAndSet(timeout, null)) {
                        disable();
                    }
                }
            }, 300000L, TimeUnit.MILLISECONDS);
            pendingTimeout.set(timeout);
        }
    }

    /**
     * Sets the manager-level state to the current channel's own value, or to the fallback while
     * there is no channel or the channel has no value yet, and returns it.
     */
    protected <S extends Enum<?>> S updateState(SynchronousState<S> state, ChannelLocal<S> channelStates, S fallback) {
        AlfredChannel channel = getChannel().getNow();
        // A missing wrapper, a missing underlying channel or an unset channel-local value all fall
        // through to the fallback.
        S value = channel == null || channel.getChannel() == null ? null : channelStates.get(channel.getChannel());
        if (value == null) {
            value = fallback;
        }
        state.setState(value);
        return value;
    }
}
