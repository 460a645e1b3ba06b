/*
 * Blocks the caller until the chat channel manager reports its initialization state as
 * INITIALIZED, or until a timeout in milliseconds passes, and logs the wait only when the state
 * was not already INITIALIZED on entry.
 */
package kr.co.talvatix.android.couple.feature.chat.connection;

import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.feature.chat.connection.MessageConnectionState.ChannelInitializationState;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.concurrent.exception.TimeoutException;
import kr.co.talvatix.concurrent.sync.SynchronousState;

public final class ConnectionEnsure {
    private static final Logger LOGGER = LoggerFactory.getLogger(ConnectionEnsure.class);

    private ConnectionEnsure() {

    }


    /**
     * The manager comes from the injection graph on each call. An interrupt returns normally with
     * the thread's interrupt flag set again, so the caller must check that flag. A timeout is
     * logged and rethrown.
     */
    public static void ensureChannelInitialization(long timeout) throws TimeoutException {
        MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);

        SynchronousState<ChannelInitializationState> channelInitialization = channelManager.getChannelInitializationState();

        try {

            ChannelInitializationState state = channelInitialization.getState();
            // The state is read once here so that both debug lines log only when the call actually
            // had to wait.
            if (state != ChannelInitializationState.INITIALIZED) {
                LOGGER.debug("try ensureChannelInitialization : {}", channelInitialization.getState());
            }
            channelInitialization.syncWithTimeout(ChannelInitializationState.INITIALIZED, timeout, TimeUnit.MILLISECONDS);
            if (state != ChannelInitializationState.INITIALIZED) {
                LOGGER.debug("ensureChannelInitialization ok : {}", channelInitialization.getState());
            }
        } catch (InterruptedException e) {
            // The interrupt flag is restored because catching the exception clears it.
            Thread.currentThread().interrupt();
            LOGGER.debug(e.getMessage(), e);
        } catch (TimeoutException e) {
            LOGGER.debug("ensureChannelInitialization timeout : {}", channelInitialization.getState());
            throw e;
        }
    }
}
