/*
 * Blocks the calling thread until the push channel manager's authentication state reaches
 * AUTHORIZED, giving up after the given number of milliseconds. A timeout is logged and rethrown
 * to the caller. An interruption restores the thread's interrupt flag and surfaces as
 * IllegalStateException.
 */
package kr.co.talvatix.android.couple.push.connection;

import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.concurrent.exception.TimeoutException;
import kr.co.talvatix.concurrent.sync.SynchronousState;

public final class ConnectionEnsure {

    private static final Logger logger = LoggerFactory.getLogger(ConnectionEnsure.class);

    private ConnectionEnsure() {

    }

    public static void ensureChannelInitialization(long timeout) throws TimeoutException {
        SynchronousState syncState = Component.get().pushChannelManager()
                .getAuthenticateState();
        try {
            // The state is sampled once before waiting. Both debug lines key off this snapshot, so
            // an already-authorized channel passes through without logging.
            PushConnectionState.ChannelInitializationState state = (PushConnectionState.ChannelInitializationState) syncState.getState();
            if (state != PushConnectionState.ChannelInitializationState.AUTHORIZED) {
                logger.debug("try ensureChannelInitialization : {}", syncState.getState());
            }
            syncState.syncWithTimeout(PushConnectionState.ChannelInitializationState.AUTHORIZED, timeout, TimeUnit.MILLISECONDS);
            if (state != PushConnectionState.ChannelInitializationState.AUTHORIZED) {
                logger.debug("ensureChannelInitialization ok : {}", syncState.getState());
            }
        } catch (InterruptedException e) {
            // Setting the flag again keeps the interruption visible to code higher up the stack
            // after it is turned into an unchecked exception.
            Thread.currentThread().interrupt();
            logger.error(e.getMessage(), e);
            throw new IllegalStateException("interrupted while waiting for channel authorization", e);
        } catch (TimeoutException e) {
            logger.debug("ensureChannelInitialization timeout : {}",
                    syncState.getState());
            throw e;
        }
    }

}
