/*
 * Drives the message channel once it is connected. It sends the channel initialization request and
 * sorts the reply into success, network failure, timeout or other failure. On success it
 * subscribes to message events for paired users. Failures either mark the channel uninitialized
 * and ask MessageChannelManager to reconnect, or go through handleChannelFailure, which advances
 * MessageEndpointHelper's stored endpoint index and may refetch the endpoint list. Initialization
 * and subscription block on their futures inside task-executor jobs. Endpoint work runs through
 * AsyncExecutor, and per-channel state is kept by MessageChannelManager.
 */
package kr.co.talvatix.android.couple.feature.chat.connection;

import android.content.Context;

import java.util.concurrent.Callable;

import kr.co.talvatix.alfred.thrift.exception.TimeoutException;
import kr.co.talvatix.android.concurrent.AsyncExecutor;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpFuture;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandler;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.couple.feature.chat.ReadingStatusManager;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.info.CEndpoints;
import kr.co.talvatix.between.sdk.service.api.model.CChannelInitializationResult;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.info.GetEndpointsRequest;
import kr.co.talvatix.between.sdk.thrift.base.ChannelType;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.concurrent.ControllerFuture;
import kr.co.talvatix.concurrent.ControllerTask;
import kr.co.talvatix.concurrent.DummyControllerFuture;
import kr.co.talvatix.connection.AlfredChannel;
import kr.co.talvatix.connection.ConnectionLoggers;

import org.slf4j.Logger;

public final class MessageChannelHelper {

    private static final Logger logger = ConnectionLoggers.LOGGER;

    /**
     * Returns at once. The submitted task builds a CoupleTcpHandler over the injected manager,
     * requests initialization for the current account session on the DEFAULT channel type, and
     * blocks on the reply. The returned future completes once the matching branch below has
     * returned, not when the channel is usable.
     */
    public static ControllerFuture<Void> initializeChannel(final Context context, final AlfredChannel channel) {
        return CoupleExecutors.getInstance().getTaskExecutor().submit(new ControllerTask<Void>() {
            @Override
            public Void run(Controller<Void> controller) throws Exception {
                final StateCtx ctx = Injector.getGraph().get(StateCtx.class);
                final MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);

                CoupleTcpHandler coupleTcpHandler = new CoupleTcpHandler(context, channelManager);
                CoupleTcpFuture coupleTcpFuture = coupleTcpHandler.requestChannelInitialization(
                        AccountStates.getAccountSession(ctx), ChannelType.DEFAULT);
                coupleTcpFuture.withExceptionHandler(context, CoupleTcpHandler.DEFAULT_EXCEPTION_HANDLER);
                // Blocks the task thread until the reply or an error arrives.
                CoupleTcpHandler.CoupleAsyncTcpResponse coupleTcpResponse = coupleTcpFuture.get();

                final CChannelInitializationResult result = (CChannelInitializationResult)coupleTcpResponse.getResult();
                // Branch order matters here. A null result takes the network-failure path even
                // when the error is a TimeoutException, so the timeout branch only ever sees a
                // non-null result. Example: isSuccess() false, a non-null result whose
                // getSuccess() is true, and a non-timeout error skip the endpoint refresh and go
                // straight to whenFailure.
                if (coupleTcpResponse.isSuccess() && result != null && result.getSuccess()) {
                    whenSuccess(context, result, channel, ctx, channelManager);
                } else if (result == null) {
                    whenNetworkFailure(context, channel, channelManager);
                } else if (coupleTcpResponse.getError() instanceof TimeoutException) {
                    whenTimeout(context, channel, channelManager);
                } else {
                    // Only a reply that itself reports failure triggers the endpoint list refresh;
                    // whenFailure runs in either case.
                    if (!result.getSuccess()) {
                        whenMessageEndpointFailure(result);
                    }
                    whenFailure(channel, channelManager);
                }

                return null;
            }

        });
    }

    /**
     * setChannelInitializationState returns the manager's refreshed state, not the argument.
     * Anything other than INITIALIZED therefore sends this channel to handleChannelFailure. Event
     * subscription and the reading-status notice happen only for paired users.
     */
    private static void whenSuccess(Context context, CChannelInitializationResult result, AlfredChannel channel,
                                    StateCtx ctx, MessageChannelManager channelManager) {
        // A null timeout leaves the channel's allowed idle time as it was.
        if (result.getTimeoutMillis() != null) {
            channel.setAllowedIdleMillis(result.getTimeoutMillis());
        }
        logger.debug("message_channel_manager ChannelInitialization ok.");
        if (channelManager.setChannelInitializationState(channel, MessageConnectionState.ChannelInitializationState.INITIALIZED)
                !=
                MessageConnectionState.ChannelInitializationState.INITIALIZED) {
            logger.debug("message_channel_manager ChannelInitialization ok but channel isn't channelManager's channel.");
            handleChannelFailure(context, channel);
        } else if (UserStates.isPaired(ctx)) {
            subscribeEvents(context);
            ReadingStatusManager.getInstance().notifyIfReading();
        }
    }

    /**
     * Network failure and timeout take the same route: no state is changed here, only
     * handleChannelFailure runs.
     */
    private static void whenNetworkFailure(Context context, AlfredChannel channel,
                                           MessageChannelManager channelManager) {
        logger.debug("message_channel_manager ChannelInitialization failed w/ network failure. try update message_endpoint.");
        handleChannelFailure(context, channel);
    }

    private static void whenTimeout(Context context, AlfredChannel channel, MessageChannelManager channelManager) {
        logger.debug("message_channel_manager ChannelInitialization failed w/ timeout. try update message_endpoint.");
        handleChannelFailure(context, channel);
    }

    // update endpoint list when this response happened.
    private static void whenMessageEndpointFailure(CChannelInitializationResult result) {
        logger.debug("message_channel_manager ChannelInitialization failed w/ message_endpoint failure. update message_endpoint.");
        // The refresh is not awaited, so whenFailure's reconnect may start before the new list is
        // stored.
        updateEndpoint();
    }

    /**
     * Records UNINITIALIZED for this channel, then asks the manager to reconnect.
     */
    private static void whenFailure(AlfredChannel channel, MessageChannelManager channelManager) {
        logger.debug("message_channel_manager ChannelInitialization failed. reconnect.");
        channelManager.setChannelInitializationState(channel, MessageConnectionState.ChannelInitializationState.UNINITIALIZED);
        channelManager.reconnect();
    }

    /**
     * Relationship status and reachability are read once, on AsyncExecutor. When the internet is
     * reachable, the stored endpoint index moves past the failing channel's address. The server
     * list is refetched only if the account is also in a relationship. No reconnect is issued
     * here; updateEndpoint reconnects only when the fetched list differs from the stored one.
     */
    public static ControllerFuture<Void> handleChannelFailure(final Context context, final AlfredChannel channel) {
        logger.debug("message_channel_manager try handle failure.");
        return AsyncExecutor.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);
                boolean isInRelationship = AccountStates.isInRelationship(stateCtx);
                boolean internetReachable = InternetReachabilityChecker.isInternetReachable(context);

                if (!internetReachable) {
                    logger.debug("message_channel_manager don't move message_endpoint since device is not reachable to internet.");
                } else {
                    logger.debug("message_channel_manager move message_endpoint.");
                    MessageEndpointHelper.moveToNextEndpoint(channel.getSocketAddress());
                }

                if (!isInRelationship) {
                    logger.debug("message_channel_manager don't message_endpoint since account is not in relationship.");
                } else if (!internetReachable) {
                    logger.debug("message_channel_manager don't message_endpoint since device is not reachable to internet.");
                } else {
                    updateEndpoint();
                }
                return null;
            }
        });
    }

    /**
     * getSubscribeState refreshes from the current channel before this check. An already
     * SUBSCRIBED manager gets a completed dummy future and no request is sent. Otherwise a task
     * calls refreshMessages and blocks on the reply.
     */
    public static ControllerFuture<Void> subscribeEvents(final Context context) {
        final MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);
        logger.debug("message_channel_manager begin SUBSCRIBE events...");
        if (channelManager.getSubscribeState().getState() == MessageConnectionState.SubscribeState.SUBSCRIBED) {
            logger.debug("message_channel_manager already SUBSCRIBED. don't SUBSCRIBE events.");
            return DummyControllerFuture.create(null);
        } else {
            return CoupleExecutors.getInstance().getTaskExecutor().submit(new ControllerTask<Void>() {
                @Override
                public Void run(Controller<Void> controller) throws Exception {
                    MessageChannelManager channelManager = Injector.getGraph().get(MessageChannelManager.class);
                    CoupleTcpFuture coupleTcpFuture = Injector.getGraph().get(CoupleTcpHandlerMessage.class)
                            .refreshMessages();
                    coupleTcpFuture.withExceptionHandler(context, CoupleTcpHandler.DEFAULT_EXCEPTION_HANDLER);
                    CoupleTcpHandler.CoupleAsyncTcpResponse coupleTcpResponse = coupleTcpFuture.get();

                    if (coupleTcpResponse.isSuccess()) {
                        logger.debug("message_channel_manager begin SUBSCRIBE events ok.");
                        // A null response channel skips the store and only refreshes, which can
                        // also lead to the reconnect branch.
                        if (channelManager.setSubscribeState(
                                coupleTcpResponse.getChannel(),
                                MessageConnectionState.SubscribeState.SUBSCRIBED) !=
                                MessageConnectionState.SubscribeState.SUBSCRIBED) {
                            logger.debug("message_channel_manager begin SUBSCRIBE events ok but channel isn't channelManager's channel.");
                            channelManager.reconnect();
                        }
                    } else {
                        logger.debug("message_channel_manager begin SUBSCRIBE events failed. reconnect.");
                        channelManager.setSubscribeState(
                                coupleTcpResponse.getChannel(),
                                MessageConnectionState.SubscribeState.UNSUBSCRIBED);
                        channelManager.reconnect();
                    }
                    return null;
                }
            });
        }
    }

    /**
     * A missing result or any exception from the fetch leaves endpointChanged false, so the only
     * effect is a log line. Only a changed list, which updateEndpoints also answers by resetting
     * the endpoint index, triggers a reconnect.
     */
    public static ControllerFuture<Void> updateEndpoint() {
        logger.debug("message_channel_manager begin get message_endpoint from server...");
        return AsyncExecutor.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Captured before the update so the log can show the old host next to the new one.
                String oldEndpoint = MessageEndpointHelper.getCurrentHost();
                boolean endpointChanged = false;
                String host = null;
                try {
                    APIResponse<CEndpoints> resp = fetchEndpoints();
                    if (resp.hasResult()) {
                        endpointChanged = MessageEndpointHelper.updateEndpoints(resp.getResult());
                        host = MessageEndpointHelper.getCurrentHost();
                    }
                } catch (Exception e) {
                    // host stays null
                }
                if (endpointChanged) {
                    Injector.getGraph().get(MessageChannelManager.class).reconnect();
                    logger.debug("message_channel_manager message_endpoint changed. ({}=>{}).", oldEndpoint, host);
                } else {
                    logger.debug("message_channel_manager message_endpoint does not changed. ({}).", oldEndpoint);
                }
                return null;
            }
        });
    }

    /**
     * Runs the request on the calling thread and lets any exception propagate; updateEndpoint
     * calls it inside a try block.
     */
    public static APIResponse<CEndpoints> fetchEndpoints() throws Exception {
        return SDKClients.createApiClient().execute(new GetEndpointsRequest());
    }
}
