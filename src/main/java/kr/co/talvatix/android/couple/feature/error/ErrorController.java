/*
 * Trades an old access token for a fresh one and brings the stored account state up to date. The
 * single method wraps its blocking calls in an ObservableZygote on the io scheduler. It writes the
 * token, relationship flag, session id and expiry, then the account, into state.
 */
package kr.co.talvatix.android.couple.feature.error;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.between.api.service.account.AccountService;
import kr.co.talvatix.android.couple.between.api.service.authentication.AuthenticationService;
import kr.co.talvatix.android.couple.between.api.service.authentication.response.GetAccessTokenV2Response;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Recovers from an error answer of the API server that asks for a new access token.
 */
public class ErrorController {

    private final StateCtx stateCtx;
    /**
     * Passed along with the new access token when the token is stored.
     */
    private final Crypter crypter;
    private final AuthenticationService authenticationService;
    private final AccountService accountService;
    private final ApplicationController applicationController;

    public ErrorController(StateCtx stateCtx, Crypter crypter, AuthenticationService authenticationService,
                           AccountService accountService, ApplicationController applicationController) {
        this.stateCtx = stateCtx;
        this.crypter = crypter;
        this.authenticationService = authenticationService;
        this.accountService = accountService;
        this.applicationController = applicationController;
    }

    /**
     * Trades the token for a new one, stores it, and loads the account again.
     */
    public Observable<GetAccessTokenV2Response> reissueAccessTokenAndGetAccount(final String accessToken) {
        // Emits the reissue response itself, so callers can read the new token and ids from it.
        return new ObservableZygote<GetAccessTokenV2Response>() {
            @Override
            public GetAccessTokenV2Response call() throws Exception {
                // If the reissue call throws, no state is changed and the error goes to the
                // subscriber.
                GetAccessTokenV2Response response = authenticationService.reissueAccessToken(accessToken);
                AccountStates.ACCESS_TOKEN.set(stateCtx, crypter, response.getAccessToken());
                // The token counts as a relationship token only when the response has a non-empty
                // relationship id. A null or empty id gives false.
                AccountStates.IS_RELATIONSHIP_TOKEN.set(stateCtx, !Strings.isNullOrEmpty(response.getRelationshipId()));
                AccountStates.SESSION_CURRENT_ID.set(stateCtx, response.getSessionId());
                AccountStates.ACCESS_TOKEN_EXPIRY.set(stateCtx, response.getExpiresAt());
                // The account is fetched last, after the token, session and expiry are stored. If
                // that call fails, those values stay updated while ACCOUNT keeps its old value.
                AccountStates.ACCOUNT.set(stateCtx, accountService.getAccount(response.getAccountId()));
                return response;
            }
        }.toObservable(Schedulers.io());
    }
}
