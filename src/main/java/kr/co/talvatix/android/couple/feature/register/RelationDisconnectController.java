/*
 * Sends the request that breaks the current relationship, then reissues the session token and
 * hands the outcome to ApplicationController. startDisconnectRequest calls the relationship
 * service on the io scheduler and feeds the reply into onBreakRelationshipResult, which continues
 * with onDisconnect. onDisconnect and onDisconnectAndMove share one shape: reissue the access
 * token through CommonController; on error, start sign-out as a side effect; on success, delegate
 * to ApplicationController. The stored account and the decrypted access token are both read from
 * the injected StateCtx. No state of its own is kept between calls beyond the injected
 * collaborators.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.content.Context;
import android.support.annotation.NonNull;
import kr.co.talvatix.android.couple.between.api.service.authentication.response.GetAccessTokenV2Response;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.android.couple.between.api.service.relationship.RelationshipService;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RelationDisconnectController {

    private final Context context;
    private final StateCtx stateCtx;
    private final Crypter crypter;
    private final CommonController commonController;
    private final ApplicationController applicationController;
    private final RelationshipService relationshipService;

    @Inject
    public RelationDisconnectController(Context context,
                                        StateCtx stateCtx,
                                        Crypter crypter,
                                        CommonController commonController,
                                        ApplicationController applicationController,
                                        RestAdapter restAdapter) {
        this.context = context;
        this.stateCtx = stateCtx;
        this.crypter = crypter;
        this.commonController = commonController;
        this.applicationController = applicationController;
        // The RestAdapter is used only here, to build the RelationshipService implementation once
        // per controller; the adapter itself is not kept.
        this.relationshipService = restAdapter.create(RelationshipService.class);
    }

    /**
     * The email and password pass unchanged to the service. The Boolean seen by subscribers comes
     * from the follow-up disconnect chain, not from the break reply.
     */
    public Observable<Boolean> startDisconnectRequest(@NonNull final String email, @NonNull final String password) {

        return new ObservableZygote<CValue<Boolean>>() {
            @Override
            public CValue<Boolean> call() throws Exception {
                // The account id is read from StateCtx at the moment call runs, so an account must
                // be stored by then; getId is called on it directly.
                return relationshipService.breakRelationship(AccountStates.ACCOUNT.get(stateCtx).getId(), email, password);
            }
        }.toObservable(Schedulers.io()).flatMap(new Func1<CValue<Boolean>, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(CValue<Boolean> removeFriendResult) {
                return onBreakRelationshipResult(removeFriendResult);
            }
        });
    }

    Observable onBreakRelationshipResult(CValue<Boolean> removeFriendResult) {
        return onDisconnect();
    }

    public Observable<Boolean> onDisconnect() {
        // The access token is decrypted with crypter and read when onDisconnect is called, before
        // any subscription. doOnError only runs onDisconnectError as a side effect; the throwable
        // still reaches the subscriber.
        return this.commonController.reissueAccessTokenAndGetAccount(AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onDisconnectError(throwable);
            }
        }).flatMap(new Func1<GetAccessTokenV2Response, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(GetAccessTokenV2Response pair) {
                return onTokenReissued(pair);
            }
        });
    }

    /**
     * Sign-out is subscribed here with a BasicSubscriber and is not returned, so it runs
     * separately from the chain that failed.
     */
    void onDisconnectError(Throwable throwable) {
        applicationController.signOutAndMove().subscribe(BasicSubscriber.create());
    }

    /**
     * What this chain emits is whatever ApplicationController.disconnect emits.
     */
    Observable onTokenReissued(GetAccessTokenV2Response pair) {
        return applicationController.disconnect();
    }

    /**
     * Reissues the token the same way as onDisconnect and has the same error path. It differs only
     * in the success step, onTokenReissuedAndMove.
     */
    public Observable<Boolean> onDisconnectAndMove() {
        return this.commonController.reissueAccessTokenAndGetAccount(AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onDisconnectAndMoveError(throwable);
            }
        }).flatMap(new Func1<GetAccessTokenV2Response, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(GetAccessTokenV2Response pair) {
                return onTokenReissuedAndMove(pair);
            }
        });
    }

    void onDisconnectAndMoveError(Throwable throwable) {
        applicationController.signOutAndMove().subscribe(BasicSubscriber.create());
    }

    /**
     * disconnectAndMove runs as a plain call inside flatMap, after which the chain emits a single
     * true and completes. Subscribers therefore see true once the reissue succeeds and
     * disconnectAndMove returns without throwing.
     */
    Observable onTokenReissuedAndMove(GetAccessTokenV2Response pair) {
        applicationController.disconnectAndMove();
        return Observable.just(true);
    }

}
