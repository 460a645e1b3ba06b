/*
 * Static steps the push channel runs around connection events. handleActive authenticates a newly
 * active channel with the stored access token, records the outcome on PushChannelManager and, when
 * chat is available, subscribes to events. Each outcome is reported to CouplePushService as a
 * subscribe or failure action. handleFailure and runGetEndpointObservable move to the next push
 * endpoint and/or refresh endpoints and reconnect. runSubscribe skips a batch subscribe when the
 * manager already reports SUBSCRIBED.
 */
package kr.co.talvatix.android.couple.push.connection;

import android.content.Context;

import kr.co.talvatix.alfred.thrift.exception.TimeoutException;
import kr.co.talvatix.between.sdk.service.api.model.CChannelInitializationResult;
import kr.co.talvatix.between.sdk.service.api.model.collection.CResponses;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandler;
import kr.co.talvatix.android.couple.feature.EndpointManager;
import kr.co.talvatix.android.couple.feature.connection.InternetReachabilityChecker;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.push.connection.PushConnectionState.ChannelInitializationState;
import kr.co.talvatix.android.couple.push.connection.PushConnectionState.SubscribeState;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.rx.function.Consumer;
import kr.co.talvatix.android.couple.service.CouplePushService;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.thrift.base.ChannelType;
import kr.co.talvatix.connection.AlfredChannel;
import kr.co.talvatix.connection.ConnectionLoggers;
import kr.co.talvatix.connection.exception.ChannelUnavailableException;

import org.slf4j.Logger;

import rx.Observable;
import rx.schedulers.Schedulers;

public final class PushChannelHelper {
	static final Logger logger = ConnectionLoggers.LOGGER;

    private PushChannelHelper(){}
	/**
	 * Called when a channel becomes active. The initialisation result splits into three paths:
	 * success, a null result treated as a network failure, and a non-null result whose success
	 * flag is false or null. Errors emitted by the observable are split into timeout, unavailable
	 * channel and everything else.
	 */
	public static void handleActive(final Context appContext, final AlfredChannel alfredChannel) {
		final StateCtx stateCtx = Component.get().stateCtx();
		final PushChannelManager pushChannelManager = Component.get().pushChannelManager();
		CoupleTcpHandler tcpHandler = new CoupleTcpHandler(appContext, pushChannelManager);
		final Observable<CChannelInitializationResult> initializationResultObservable = tcpHandler.startChannelInitializeObservable(
				AccountStates.ACCESS_TOKEN.get(stateCtx, Component.get().crypter()),
				ChannelType.ANDROID_PUSH);

		initializationResultObservable.subscribe(BasicSubscriber
				.<CChannelInitializationResult> create()
				.next(new Consumer<CChannelInitializationResult>() {

					@Override
					public void accept(CChannelInitializationResult result) {
						// getSuccess returns a Boolean, so the null check is needed before
						// unboxing it in the condition.
						if (result != null && result.getSuccess() != null && result.getSuccess()) {
							// The server-supplied idle timeout replaces the channel's allowed idle
							// time only when the server sent one.
							if (result.getTimeoutMillis() != null) {
								alfredChannel.setAllowedIdleMillis(result.getTimeoutMillis());
							}

							logger.debug("push_channel_manager AUTHENTICATION ok.");
							ChannelInitializationState channelInitializationState = pushChannelManager
									.setAuthenticateState(alfredChannel, ChannelInitializationState.AUTHORIZED);
							// The returned value is the manager-level state after refresh. If it
							// is not AUTHORIZED, the channel that just authenticated is not the
							// one the manager tracks, and it is treated as a failure.
							if(channelInitializationState != ChannelInitializationState.AUTHORIZED){
								logger.debug("push_channel_manager AUTHENTICATION ok but channel isn't channelManager's channel.");
								PushChannelHelper.handleFailure(appContext, alfredChannel);
							} else if (UserStates.isChatAvailable(stateCtx)) {
								runSubscribe(appContext).subscribe(BasicSubscriber.<CResponses> create()
										.next(new Consumer<CResponses>() {
											@SuppressWarnings("unused")
                                            @Override
											public void accept(CResponses cResponses) {
												logger.debug("push_channel_manager begin SUBSCRIBE events ok.");
												// Records the state on the manager's current
												// channel, not on the alfredChannel argument.
												SubscribeState subscribeState = pushChannelManager.setSubscribeState(
														pushChannelManager.getChannel().get(),
														SubscribeState.SUBSCRIBED);
												// A mismatch here leads to a reconnect, unlike the
												// authentication mismatch above, which goes through
												// handleFailure.
												if(subscribeState!=SubscribeState.SUBSCRIBED){
													logger.debug("push_channel_manager begin SUBSCRIBE events ok but channel isn't channelManager's channel.");
													pushChannelManager.reconnect();
												} else {
													CouplePushService.actionNetSubscribe(appContext);
												}
											}
												})
										.error(new Consumer<Throwable>() {
											@SuppressWarnings("unused")
                                            @Override
											public void accept(Throwable throwable) {
												logger.debug("push_channel_manager begin SUBSCRIBE events failed. reconnect.");
                                                // Marks the channel unsubscribed and reports a
                                                // failure; no reconnect is started from this path.
                                                pushChannelManager.setSubscribeState(pushChannelManager.getChannel().get(), SubscribeState.UNSUBSCRIBED);
                                                CouplePushService.actionNetFail(appContext);
											}
												}));
							}
						} else if(result==null){
							logger.debug("push_channel_manager ChannelInitialization failed w/ network failure. try update message_endpoint.");
                            PushChannelHelper.handleFailure(appContext, alfredChannel);
						} else {
								//result.getSuccess()가 false로 인증메시지에 대한 응답(AuthenticateResult).
                                if (Boolean.FALSE.equals(result.getSuccess())) {
                                    runGetEndpointObservable().subscribe(BasicSubscriber.<Void> create());
                                }
								logger.debug("push_channel_manager AUTHENTICATION failed w/ network failure. try update push_endpoint.");
								pushChannelManager.setAuthenticateState(alfredChannel, ChannelInitializationState.UNAUTHORIZED);
                                CouplePushService.actionNetFail(appContext);
                        }
					}
				}).error(new Consumer<Throwable>() {
					@SuppressWarnings("unused")
                    @Override
					public void accept(Throwable throwable) {
						// A timeout takes the same path as a null result, which may move to
						// another endpoint.
						if (throwable instanceof TimeoutException) {
							logger.debug("push_channel_manager AUTHENTICATION failed w/ timeout. try update push_endpoint.");
                            handleFailure(appContext, alfredChannel);
						} else {
							// An unavailable channel additionally refreshes endpoints; all other
							// errors only mark UNAUTHORIZED and report a failure.
							if (throwable instanceof ChannelUnavailableException) {
								logger.debug("push_channel_manager AUTHENTICATION failed w/ push_endpoint failure. update push_endpoint.");
                                runGetEndpointObservable().subscribe(BasicSubscriber.<Void> create());
							}

							logger.debug("push_channel_manager AUTHENTICATION failed. reconnect.");
							pushChannelManager.setAuthenticateState(alfredChannel, ChannelInitializationState.UNAUTHORIZED);
                            CouplePushService.actionNetFail(appContext);
						}
					}
				}));
	}

	/**
	 * Always reports a failure first. If the internet is reachable, it advances past the channel's
	 * socket address. Only when the device is also reachable and a relationship access token
	 * exists does it refresh endpoints and reconnect. So an unreachable device only reports, and a
	 * reachable one without a token only moves the endpoint.
	 */
	public static void handleFailure(final Context appContext, final AlfredChannel alfredChannel) {
		logger.debug("push_channel_manager try handle failure.");
        CouplePushService.actionNetFail(appContext);
		boolean hasRelationshipAccessToken = AccountStates.hasRelationshipAccessToken(Component.get().stateCtx(),Component.get().crypter());
        boolean isReachable = InternetReachabilityChecker.isInternetReachable(appContext);
        if(!isReachable){
            logger.debug("push_channel_manager don't move push_endpoint since device is not reachable to internet.");
        } else {
            logger.debug("push_channel_manager move push_endpoint.");
            Component.get().endpointManager().toNextEndpoint(EndpointManager.EndpointType.PUSH, alfredChannel.getSocketAddress());
        }
		if(!hasRelationshipAccessToken){
			logger.debug("push_channel_manager don't move push_endpoint since account is not in relationship.");
		} else {
            if(!isReachable){
                logger.debug("push_channel_manager don't move push_endpoint since device is not reachable to internet.");
            } else {
                runGetEndpointObservable()
                        .subscribe(BasicSubscriber.<Void> create());
            }
		}
	}

	/**
	 * getSubscribeState refreshes the manager state before the comparison. Observable.just(null)
	 * emits a single null item, so a subscriber's next callback still runs, and in handleActive
	 * that sets SUBSCRIBED again and notifies the service.
	 */
	public static Observable<CResponses> runSubscribe(final Context appContext) {
		final PushChannelManager pushChannelManager = Component.get().pushChannelManager();
		logger.debug("push_channel_manager begin SUBSCRIBE events...");
		final Observable<CResponses> subscribeObservable;
		if (pushChannelManager.getSubscribeState().getState() == SubscribeState.SUBSCRIBED) {
			logger.debug("push_channel_manager already SUBSCRIBED. don't SUBSCRIBE events.");
			subscribeObservable = Observable.just(null);
		}else{
			subscribeObservable = Component.get().coupleTcpHandlerPush().startBatchSubscribe();
		}

		return subscribeObservable;
	}

	public static Observable<Void> runGetEndpointObservable() {
		logger.debug("push_channel_manager begin get push_endpoint from server...");
		// The endpoint fetch and reconnect run only once the returned observable is subscribed,
		// with Schedulers.io() passed as the scheduler.
		return new ObservableZygote<Void>() {
			@Override
			public Void call() throws Exception {
				try {
					// subscribeOn(Schedulers.immediate()) keeps the subscription on the current
					// thread, so the fetch is started before the reconnect below. An exception
					// while starting it is swallowed so the reconnect still happens.
					Component.get().commonController().getEndPoints()
							.subscribeOn(Schedulers.immediate())
							.subscribe(BasicSubscriber.create());
				} catch (Exception e) {}

				// Reconnects whatever the fetch outcome.
				Component.get().pushChannelManager().reconnect();

				return null;
			}
		}.toObservable(Schedulers.io());
	}

}
