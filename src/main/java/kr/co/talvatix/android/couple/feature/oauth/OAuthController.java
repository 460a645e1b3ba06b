/*
 * Loads the signed-in user's OAuth authorizations from a Retrofit service as RxJava Observables.
 * The constructor creates the service once from the injected RestAdapter. Each start method wraps
 * a blocking service call in an ObservableZygote and hands it the io scheduler, and the user id
 * comes from the shared StateCtx inside the zygote's call().
 */
package kr.co.talvatix.android.couple.feature.oauth;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.oauth.service.OAuthService;
import kr.co.talvatix.between.oauth.service.response.GetAuthorizationResponse;
import kr.co.talvatix.between.oauth.service.response.GetAuthorizationsResponse;
import kr.co.talvatix.android.couple.inject.api.annotation.OAuthRestAdapter;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

import rx.Observable;
import rx.schedulers.Schedulers;

public class OAuthController {
    private OAuthService oAuthService;
    private StateCtx stateCtx;

    @Inject
    public OAuthController(@OAuthRestAdapter RestAdapter restAdapter,
                                 StateCtx stateCtx) {
        // Retrofit creates the service proxy once per controller, and both start methods reuse it.
        this.oAuthService = restAdapter.create(OAuthService.class);
        this.stateCtx = stateCtx;
    }

    public Observable<GetAuthorizationsResponse> startGetAuthorizations() {
        ObservableZygote<GetAuthorizationsResponse> zygote = new ObservableZygote<GetAuthorizationsResponse>() {
            @Override
            public GetAuthorizationsResponse call() throws Exception {
                // The user id is looked up inside call(), so each run reads the current StateCtx
                // value instead of one captured when the Observable was built.
                return oAuthService.getAuthorizations(UserStates.getUserId(stateCtx));
            }
        };
        // Schedulers.io() is passed so the blocking HTTP call can run off the calling thread;
        // errors thrown by call() go to the zygote.
        return zygote.toObservable(Schedulers.io());
    }

    public Observable<GetAuthorizationResponse> startGetAuthorization(final String authorizationId) {
        ObservableZygote<GetAuthorizationResponse> zygote = new ObservableZygote<GetAuthorizationResponse>() {
            @Override
            public GetAuthorizationResponse call() throws Exception {
                // authorizationId is passed to the service unchecked, so a null or empty id
                // reaches the request as given.
                return oAuthService.getAuthorization(UserStates.getUserId(stateCtx), authorizationId);
            }
        };
        return zygote.toObservable(Schedulers.io());
    }

}
