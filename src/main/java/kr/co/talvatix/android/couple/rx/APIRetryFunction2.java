/*
 * Decides, for each failure of an upstream API call, whether to renew the access token or pass the
 * failure on. call numbers each incoming error from 1 to 4 and hands the pair to retryOnApiError.
 * retryOnApiError reacts only to API errors whose body carries the REISSUE_TOKEN code. For those
 * it reissues the token on the io scheduler and writes the new token, relationship flag, session
 * id and expiry into the account state held in stateCtx; every other error is re-emitted
 * unchanged.
 */
package kr.co.talvatix.android.couple.rx;

import android.support.v4.util.Pair;

import com.google.common.base.Strings;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.BetweenConversionException;
import kr.co.talvatix.android.couple.between.api.model.APIErrorResponse;
import kr.co.talvatix.android.couple.between.api.service.authentication.AuthenticationService;
import kr.co.talvatix.android.couple.between.api.service.authentication.response.GetAccessTokenV2Response;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class APIRetryFunction2 implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private final SchedulerProvider schedulerProvider;
    private final AuthenticationService authenticationService;
    private final StateCtx stateCtx;
    private final Crypter crypter;

    @Inject
    public APIRetryFunction2(SchedulerProvider schedulerProvider,
                             RestAdapter restAdapter,
                             StateCtx stateCtx,
                             Crypter crypter) {
        this.schedulerProvider = schedulerProvider;
        // The authentication service is built once, from the injected RestAdapter, so every token
        // reissue goes through that adapter.
        this.authenticationService = restAdapter.create(AuthenticationService.class);
        this.stateCtx = stateCtx;
        this.crypter = crypter;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        // zipWith pairs the n-th error with n; after the fourth error the range is used up, so the
        // zipped stream completes and later errors are not handled.
        return attempts.zipWith(Observable.range(1, 4), new Func2<Throwable, Integer, Pair<Throwable, Integer>>() {
            @Override
            public Pair<Throwable, Integer> call(Throwable throwable, Integer i) {
                return new Pair<>(throwable, i);
            }
        }).flatMap(new Func1() {
            @Override
            public Object call(Object o) {
                return retryOnApiError((Pair<Throwable, Integer>) o);
            }
        });

    }

    Observable retryOnApiError(Pair<Throwable, Integer> errorWithNumeric) {

        Throwable error = errorWithNumeric.first;
        Integer numeric = errorWithNumeric.second;

        // Only API errors are inspected, and the cast below relies on this check; all other errors
        // fall through to the final error return.
        if (APIErrorUtils.isAPIError(error)) {
            BetweenConversionException apiException = (BetweenConversionException) error.getCause();
            APIErrorResponse errorResponse = apiException.getErrorResponse();
            if (null == errorResponse) {
                // No error body to inspect: give up.
                return Observable.error(error);
            } else {
                if (ErrorCode.getByCode(errorResponse.getError().getCode()) == ErrorCode.REISSUE_TOKEN) {
                    // Tokens are reissued for attempt numbers 1 to 3 only; for example, a fourth
                    // REISSUE_TOKEN error arrives with numeric 4 and is re-emitted as an error.
                    if (numeric > 3) {
                        return Observable.error(error);
                    }

                    return new ObservableZygote<Void>() {
                        @Override
                        public Void call() throws Exception {
                            // The stored token is read and sent to obtain a new one, and the
                            // fields below are written only after that request returns.
                            GetAccessTokenV2Response accessTokenV2Response = authenticationService.reissueAccessToken(AccountStates.ACCESS_TOKEN.get(stateCtx, crypter));
                            AccountStates.ACCESS_TOKEN.set(stateCtx, crypter, accessTokenV2Response.getAccessToken());
                            // The relationship flag is true only when the response has a non-empty
                            // relationship id.
                            AccountStates.IS_RELATIONSHIP_TOKEN.set(stateCtx, !Strings.isNullOrEmpty(accessTokenV2Response.getRelationshipId()));
                            AccountStates.SESSION_CURRENT_ID.set(stateCtx, accessTokenV2Response.getSessionId());
                            AccountStates.ACCESS_TOKEN_EXPIRY.set(stateCtx, accessTokenV2Response.getExpiresAt());
                            return null;
                        }
                    }.toObservable(schedulerProvider.io());
                } else {
                    return Observable.error(error);
                }
            }
        }
        return Observable.error(error);
    }

}
