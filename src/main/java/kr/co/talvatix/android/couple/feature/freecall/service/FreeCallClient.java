/*
 * Wraps each CallRoomService request in a cold Observable built with fromCallable and passed
 * through call(), which adds retries and the thread switch. The service is created from the
 * injected RestAdapter in the constructor. The couple's relationship id comes from stateCtx.
 */
package kr.co.talvatix.android.couple.feature.freecall.service;

import android.content.Context;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.freecall.CCallRoomDTO;
import kr.co.talvatix.android.couple.between.api.model.freecall.CIceServerInfoDTO;
import kr.co.talvatix.android.couple.between.api.service.freecall.CallRoomService;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;
import okhttp3.OkHttpClient;
import retrofit.RestAdapter;
import rx.Observable;

/**
 * The call's server side: creates or finds the couple's call room, keeps the call's state in it
 * and fetches the ICE servers for the media path. Results arrive on the main thread.
 */
public class FreeCallClient {

    /**
     * Filled by the app component in the constructor.
     */
    @Inject
    StateCtx stateCtx;
    @Inject
    RestAdapter restAdapter;
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    Crypter crypter;
    @Inject
    OkHttpClient httpClient;
    @Inject
    SubscriberFactory subscriberFactory;
    @Inject
    APIRetryFunction apiRetryFunction;

    private final CallRoomService callRoomService;

    /**
     * inject must run before restAdapter.create, since restAdapter is null until then.
     */
    public FreeCallClient(Context context) {
        CoupleApplication.get(context).getAppComponent().inject(this);
        this.callRoomService = restAdapter.create(CallRoomService.class);
    }

    public Observable<CCallRoomDTO> createCallRoom() {
        // The relationship id is read when the method is called. The request itself runs only on
        // subscription, and runs again on each later subscription.
        final String relationshipId = UserStates.getRelationshipId(stateCtx);
        return call(Observable.fromCallable(() -> callRoomService.createCallRoom(relationshipId, "")));
    }

    public Observable<CCallRoomDTO> getCallRoom(final String callRoomId) {
        return call(Observable.fromCallable(() -> callRoomService.getCallRoom(callRoomId)));
    }

    public Observable<CCallRoomDTO> getLastCallRoom() {
        final String relationshipId = UserStates.getRelationshipId(stateCtx);
        return call(Observable.fromCallable(() -> callRoomService.getLastCallRoom(relationshipId)));
    }

    public Observable<CCallRoomDTO> updateCallRoom(final String callRoomId, final FreeCallService.State state) {
        // The state goes to the server as its enum name; for example, CALL_END is sent as
        // "CALL_END".
        return call(Observable.fromCallable(() -> callRoomService.updateCallRoom(callRoomId, state.name())));
    }

    public Observable<CIceServerInfoDTO> getIceServerInfo() {
        final String relationshipId = UserStates.getRelationshipId(stateCtx);
        return call(Observable.fromCallable(() -> callRoomService.getIceServerUrl(relationshipId)));
    }

    private <T> Observable<T> call(Observable<T> observable) {
        // retryWhen sits above subscribeOn, so each retry resubscribes to fromCallable and repeats
        // the request on the io scheduler; apiRetryFunction decides whether to retry.
        return observable.retryWhen(apiRetryFunction)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread());
    }
}
