/*
 * Static helpers over the shared push channel manager. They check whether an access token exists
 * and whether the subscription is active, tear the connection down, restart it for subscription,
 * read the open channel's idle allowance and send a ping. The manager and state context are
 * fetched from the component once, when the class first loads, so the component must be ready
 * before any of these methods is called.
 */
package kr.co.talvatix.android.couple.push.connection;

import android.support.annotation.Nullable;

import com.google.common.base.Preconditions;

import java.util.Random;

import kr.co.talvatix.alfred.thrift.netty.AlfredRawEnvelope;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.thrift.event.PingMsg;
import kr.co.talvatix.concurrent.sync.SynchronousState;
import kr.co.talvatix.connection.AlfredChannel;

import org.jboss.netty.channel.Channels;

public final class CouplePushConnection {

    private static final Logger logger = LoggerFactory.getLogger(CouplePushConnection.class);

    private static StateCtx stateCtx = Component.get().stateCtx();
    private static PushChannelManager channelManager = Component.get().pushChannelManager();

    private static Random random = new Random();

    private CouplePushConnection() {

    }

    public static boolean isAvailable() {
        Crypter crypter = Component.get().crypter();
        return AccountStates.hasAccessToken(stateCtx, crypter);
    }

    public static boolean isSubscribed() {
        SynchronousState state = channelManager.getSubscribeState();
        return state.getState() == PushConnectionState.SubscribeState.SUBSCRIBED;
    }

    public static void trashConnection() {
        logger.debug("trashConnection()");
        channelManager.disable();
    }

    public static boolean trySubscribe() {

        CouplePushStatus status = CouplePushStatus.getStatus();
        // Throws IllegalStateException unless the push status is READY or SKEPTICAL and an access
        // token is stored.
        Preconditions.checkState(status == CouplePushStatus.READY || status == CouplePushStatus.SKEPTICAL);
        Preconditions.checkState(AccountStates.hasAccessToken(stateCtx, Component.get().crypter()));

        boolean isSubscribing = false;
        PushConnectionState.ChannelInitializationState channelState = channelManager.getAuthenticateState()
                .getState();

        // An authorized channel is left alone and false is returned. Any other state triggers a
        // disable then an enable, which restarts the connection, and true is returned.
        if (PushConnectionState.ChannelInitializationState.AUTHORIZED == channelState) {
            logger.debug("trySubscribe() already on going.");
        } else {
            logger.debug("trySubscribe() re-enabling connection.");
            channelManager.disable();
            channelManager.enable();
            isSubscribing = true;
        }
        return isSubscribing;
    }

    @Nullable
    static Long getChannelIdleMillis() {
        // getNow() yields null when no channel is available yet; the result is then null and
        // callers fall back to a default.
        AlfredChannel channel = channelManager.getChannel().getNow();
        return channel == null ? null : Long.valueOf(channel.getAllowedIdleMillis());
    }

    public static void tryPing() {

        AlfredChannel alfredChannel = channelManager.getChannel().getNow();

        if (alfredChannel == null || alfredChannel.getChannel() == null) {
            logger.debug("tryPing() - No channel");
            return;
        }

        // The nonce and request id are random. The nonce is only logged here, and nothing waits
        // for a reply.
        long nonce = Math.abs(random.nextLong());
        AlfredRawEnvelope pingRaw = new AlfredRawEnvelope();
        pingRaw.setMessage(new PingMsg(nonce));
        pingRaw.setPathString("ping");
        pingRaw.setRequestId(random.nextInt());

        // The write is asynchronous and its returned future is ignored, so a failed send is not
        // reported to the caller.
        Channels.write(alfredChannel.getChannel(), pingRaw);

        logger.debug("tryPing() - ping newNonce=" + nonce);

    }

}
