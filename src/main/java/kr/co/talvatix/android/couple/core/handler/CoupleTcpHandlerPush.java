/*
 * Subscribes the signed-in account to push updates over the push channel and returns the server's
 * batch of responses as an Observable. The channel connect starts at once, while the subscribe
 * call runs later inside the zygote on the IO scheduler. That call relies on stateCtx and
 * messageService, which the members injector fills after construction.
 */
package kr.co.talvatix.android.couple.core.handler;

import android.content.Context;

import javax.inject.Inject;

import kr.co.talvatix.between.sdk.service.message.model.CResponse;
import kr.co.talvatix.between.sdk.service.api.model.collection.CResponses;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.push.connection.ConnectionEnsure;
import kr.co.talvatix.android.couple.push.connection.PushChannelManager;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CoupleTcpHandlerPush extends CoupleTcpHandler {

    protected static final String simpleName = CoupleTcpHandlerPush.class.getSimpleName();
    private static final Logger logger = LoggerFactory.getLogger(CoupleTcpHandlerPush.class);

    @Inject
    public CoupleTcpHandlerPush(Context context) {
        super(context, Component.get().pushChannelManager());
    }

    public Observable<CResponses> startBatchSubscribe() {
        // The 15 s budget starts when the Observable is built, not when call() runs: if call()
        // starts 20 s later, max(-5000, 0) gives a 0 ms budget.
        final long tryingUntil = System.currentTimeMillis() + 15000L;
        final PushChannelManager pushChannelManager = Component.get().pushChannelManager();

        //PushChannelManager 로 부터 채널을 얻기를 시도한다.
        pushChannelManager.tryConnect();

        ObservableZygote<CResponses> observableZygote = new ObservableZygote<CResponses>() {
            @Override
            public CResponses call() throws Exception {

                String accountId = AccountStates.ACCOUNT.get(stateCtx).getId();
                // Passes what is left of the budget, clamped at zero so a late call never passes a
                // negative timeout.
                ConnectionEnsure.ensureChannelInitialization(Math.max(tryingUntil - System.currentTimeMillis(), 0L));
                CResponses cResponses = messageService.batchSubscribePush(pushChannelManager, accountId);
                for (CResponse cResponse : cResponses.getData()) {
                    switch (cResponse.getObjectName()) {
                        case SUBSCRIPTIONS:
                            cResponse.getSubscriptionsRes().getAddRes();
                            break;
                        default:
                            break;
                    }
                }
                return cResponses;
            }
        };

        return observableZygote.toObservable(Schedulers.io());
    }

}
