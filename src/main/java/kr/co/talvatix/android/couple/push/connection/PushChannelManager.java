/*
 * Singleton manager for the push connection, built on AbstractCoupleChannelManager with an
 * ExponentialBackOffTime named push_backoff_timer (argument 60000) wrapped in
 * DelayedResetBackOffTime. It disables itself whenever ApplicationController emits a disconnect.
 * Its channel listener sends connect failures and activations to PushChannelHelper, resets state
 * and knocks the push service when an activated channel closes, and reports each received envelope
 * to the service. Authentication and subscription are stored per channel through
 * PushConnectionState attributes and mirrored into two SynchronousState fields by the refresh
 * methods. The getters refresh before returning, and a subscription refresh always refreshes
 * authentication first.
 */
package kr.co.talvatix.android.couple.push.connection;

import static kr.co.talvatix.android.couple.push.connection.PushConnectionState.CHANNEL_INITIALIZATION_STATE;
import static kr.co.talvatix.android.couple.push.connection.PushConnectionState.SUBSCRIBE_STATE;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

import kr.co.talvatix.alfred.thrift.netty.AlfredRawEnvelope;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.chat.connection.AbstractCoupleChannelManager;
import kr.co.talvatix.android.couple.push.connection.PushConnectionState.ChannelInitializationState;
import kr.co.talvatix.android.couple.push.connection.PushConnectionState.SubscribeState;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.function.Consumer;
import kr.co.talvatix.android.couple.service.CouplePushService;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.concurrent.sync.SynchronousState;
import kr.co.talvatix.connection.AlfredChannel;
import kr.co.talvatix.connection.AlfredChannel.AlfredChannelListener;
import kr.co.talvatix.connection.AlfredChannelFactory;
import kr.co.talvatix.connection.AlfredChannelListenerAdaptor;
import kr.co.talvatix.connection.utils.DelayedResetBackOffTime;
import kr.co.talvatix.connection.utils.ExponentialBackOffTime;

@Singleton
public class PushChannelManager extends AbstractCoupleChannelManager {
    private final static Logger logger = LoggerFactory.getLogger(PushChannelManager.class);
    /**
     * Manager-level copy of the authentication state. It starts as INIT and is overwritten by
     * refreshes from the channel attribute.
     */
    private final SynchronousState<ChannelInitializationState> authenticateState = new SynchronousState<ChannelInitializationState>(
            ChannelInitializationState.INIT);
    private final SynchronousState<SubscribeState> subscribeState = new SynchronousState<SubscribeState>(
            SubscribeState.INIT);
    final ApplicationController applicationController;

    @Inject
    public PushChannelManager(final ApplicationController applicationController) {
        super("push", new DelayedResetBackOffTime(new ExponentialBackOffTime("push_backoff_timer", 60000)));
        this.applicationController =  applicationController;
        // Subscribed in the constructor, so the singleton reacts to every disconnect for as long
        // as it exists.
        applicationController.onDisconnect().subscribe(BasicSubscriber.create().next(new Consumer<Object>() {
            @Override
            public void accept(Object disconnected) {
                PushChannelManager.this.handleDisconnect(disconnected);
            }
        }));
    }

    @SuppressWarnings("unused")
    void handleDisconnect(Object disconnected) {
        // The disconnect payload is ignored; any emission disables the manager.
        disable();
    }

    @Override
    protected AlfredChannelFactory createChannelFactory() {
        // Hands the listener below to the factory so every channel it creates reports its events
        // here.
        return new CouplePushChannelFactory("push", createChannelListener());
    }

    protected AlfredChannelListener createChannelListener() {
        return new AlfredChannelListenerAdaptor() {
            private final Context appContext = CoupleApplication.getContext();

            @Override
            public void onConnectFailed(AlfredChannel alfredChannel) {
                logger.debug("PushChannelManager.onConnectFailed() allowedIdleMillis=" + alfredChannel.getAllowedIdleMillis());
                super.onConnectFailed(alfredChannel);
                // The superclass hook runs before the helper's failure handling.
                PushChannelHelper.handleFailure(appContext, alfredChannel);
            }

            @Override
            public void onActive(AlfredChannel alfredChannel) {
                logger.debug("PushChannelManager.onActive() allowedIdleMillis=" + alfredChannel.getAllowedIdleMillis());
                logger.debug("push_connection activated connection to {}",
                        alfredChannel.getSocketAddress());
                super.onActive(alfredChannel);
                // Authentication and subscription start only after the superclass has processed
                // the activation.
                PushChannelHelper.handleActive(appContext, alfredChannel);
            }

            @Override
            public void onClosed(AlfredChannel alfredChannel) {
                logger.debug("PushChannelManager.onClosed() allowedIdleMillis=" + alfredChannel.getAllowedIdleMillis());
                super.onClosed(alfredChannel);
                // 활성화되었던 alfredChannel이 닫힌 경우에만 authenticated, subscribed상태를 초기화한다.
                if (alfredChannel.isActivated()) {
                    authenticateState.setState(ChannelInitializationState.UNAUTHORIZED);
                    subscribeState.setState(SubscribeState.UNSUBSCRIBED);
                    CouplePushService.actionKnock(appContext);
                }
            }

            @Override
            public void onRawEnvelopeReceived(AlfredChannel alfredChannel, AlfredRawEnvelope rawEnvelope) {
                logger.debug("PushChannelManager.onRawEnvelopeReceived() allowedIdleMillis=" + alfredChannel.getAllowedIdleMillis());
                logger.debug("PushChannelManager.onRawEnvelopeReceived() message=" + rawEnvelope.getMessage().toString());
                super.onRawEnvelopeReceived(alfredChannel, rawEnvelope);
                // Every received envelope is reported to the push service, after the superclass
                // has processed it.
                CouplePushService.actionNetReceive(appContext);
            }
        };
    }

    public SynchronousState<ChannelInitializationState> getAuthenticateState() {
        // Refreshing first means callers see the value derived from the current channel, not a
        // stale copy.
        refreshAuthenticateState();
        return authenticateState;
    }

    public SynchronousState<SubscribeState> getSubscribeState() {
        refreshSubscribeState();
        return subscribeState;
    }

    public PushConnectionState.SubscribeState setSubscribeState(AlfredChannel alfredChannel, SubscribeState state) {
        // With a null channel nothing is stored; the method only refreshes and returns the
        // manager-level state.
        if(alfredChannel!=null) {
            SUBSCRIBE_STATE.set(alfredChannel.getChannel(), state);
        }
        return refreshSubscribeState();
    }

    public ChannelInitializationState setAuthenticateState(AlfredChannel alfredChannel, ChannelInitializationState state) {
        if(alfredChannel!=null) {
            CHANNEL_INITIALIZATION_STATE.set(alfredChannel.getChannel(), state);
        }
        return refreshAuthenticateState();
    }

    protected ChannelInitializationState refreshAuthenticateState() {
        // Passes the manager field, the channel attribute key and UNAUTHORIZED to updateState and
        // returns its result.
        return updateState(authenticateState, CHANNEL_INITIALIZATION_STATE,
                ChannelInitializationState.UNAUTHORIZED);
    }

    protected SubscribeState refreshSubscribeState() {
        // The authentication state sits above the subscription state, so refresh it first.
        refreshAuthenticateState();
        return updateState(subscribeState, SUBSCRIBE_STATE, SubscribeState.UNSUBSCRIBED);
    }
}
