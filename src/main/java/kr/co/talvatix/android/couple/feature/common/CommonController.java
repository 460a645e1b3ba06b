package kr.co.talvatix.android.couple.feature.common;

import android.content.Context;

import com.google.common.base.Strings;

import javax.inject.Inject;

import io.reactivex.Single;

import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.api.service.account.AccountService;
import kr.co.talvatix.android.couple.between.api.service.authentication.AuthenticationService;
import kr.co.talvatix.android.couple.between.api.service.authentication.response.GetAccessTokenV2Response;
import kr.co.talvatix.android.couple.between.api.service.info.InfoService;
import kr.co.talvatix.android.couple.between.api.service.relationship.RelationshipService;
import kr.co.talvatix.android.couple.between.api.service.user.UserService;
import kr.co.talvatix.android.couple.controller.AbstractController;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.info.CEndpoints;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

import retrofit.RestAdapter;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Loads the signed-in account, its user and partner from the server into the state, and renews
 * the access token.
 */
public class CommonController extends AbstractController {

    private final Crypter crypter;
    private final AccountService accountService;
    private final AuthenticationService authenticationService;
    private final UserService userService;
    private final InfoService infoService;
    private final RelationshipService relationshipService;

    @Inject
    public CommonController(StateCtx stateCtx, Crypter crypter, RestAdapter restAdapter) {
        super(CoupleApplication.getContext(), stateCtx);
        this.crypter = crypter;
        this.accountService = restAdapter.create(AccountService.class);
        this.authenticationService = restAdapter.create(AuthenticationService.class);
        this.userService = restAdapter.create(UserService.class);
        this.infoService = restAdapter.create(InfoService.class);
        this.relationshipService = restAdapter.create(RelationshipService.class);
    }

    /**
     * For the controllers built without the graph (the sign-in and relationship controllers).
     */
    public CommonController(Context context) {
        this(Component.get().stateCtx(), Component.get().crypter(), Component.get().restAdapter());
    }

    /**
     * Loads the account, user and partner into the state, on the calling thread (a controller
     * task); the answer holds whether the account has a user.
     */
    public APIResponse<Boolean> syncStates() {
        APIResponse<Boolean> response = new APIResponse<>();
        response.setResult(loadInitialStates());
        return response;
    }

    public Single<CAccount> getAccount(final String accountId) {
        return Single.fromCallable(() -> fetchAccount(accountId));
    }

    public Single<Boolean> updateAccountData(final String accountId) {
        return getAccount(accountId).map(account -> true);
    }

    /**
     * Loads the given account first (right after sign-up it is not stored yet), then the
     * account, user and partner states.
     */
    public Single<Boolean> updateInitialData(final String accountId) {
        return Single.fromCallable(() -> {
            fetchAccount(accountId);
            return loadInitialStates();
        });
    }

    /**
     * Renews the access token (a relationship made since the last token needs a new one) and then
     * loads the account, user and partner again.
     */
    public Single<Boolean> reissueAndUpdateInitialData() {
        return Single.fromCallable(() -> {
            reissueAccessToken(AccountStates.ACCESS_TOKEN.get(stateCtx, crypter));
            return loadInitialStates();
        });
    }

    public Observable<GetAccessTokenV2Response> reissueAccessTokenAndGetAccount(final String accessToken) {
        return new ObservableZygote<GetAccessTokenV2Response>() {
            @Override
            public GetAccessTokenV2Response call() throws Exception {
                GetAccessTokenV2Response response = reissueAccessToken(accessToken);
                fetchAccount(response.getAccountId());
                return response;
            }
        }.toObservable(Schedulers.io());
    }

    public Observable<Boolean> updateInitialStates() {
        return new ObservableZygote<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return loadInitialStates();
            }
        }.toObservable(Schedulers.io());
    }

    /**
     * Asks the API server for the channel servers' endpoints and keeps them in the state.
     */
    public Observable<CEndpoints> getEndPoints() {
        return new ObservableZygote<CEndpoints>() {
            @Override
            public CEndpoints call() throws Exception {
                CEndpoints endpoints = infoService.getEndpoints();
                UserStates.ENDPOINTS.set(stateCtx, endpoints);
                return endpoints;
            }
        }.toObservable(Schedulers.io());
    }

    CAccount fetchAccount(String accountId) {
        CAccount account = accountService.getAccount(accountId);
        AccountStates.ACCOUNT.set(stateCtx, account);
        return account;
    }

    GetAccessTokenV2Response reissueAccessToken(String accessToken) {
        GetAccessTokenV2Response response = authenticationService.reissueAccessToken(accessToken);
        AccountStates.ACCESS_TOKEN.set(stateCtx, crypter, response.getAccessToken());
        AccountStates.IS_RELATIONSHIP_TOKEN.set(stateCtx, !Strings.isNullOrEmpty(response.getRelationshipId()));
        AccountStates.SESSION_CURRENT_ID.set(stateCtx, response.getSessionId());
        AccountStates.ACCESS_TOKEN_EXPIRY.set(stateCtx, response.getExpiresAt());
        return response;
    }

    /**
     * The account comes first; its active user and, in a relationship, the partner and the relationship follow. A
     * user without a partner yet keeps the partner state as it is.
     */
    Boolean loadInitialStates() {
        CAccount account = fetchAccount(AccountStates.ACCOUNT.get(stateCtx).getId());
        String userId = account.getActiveUserId();
        if (userId == null) {
            return false;
        }
        CUser user = userService.getUser(userId);
        UserStates.USER.set(stateCtx, user);
        if (!Strings.isNullOrEmpty(account.getActiveRelationshipId())) {
            UserStates.PARTNER.set(stateCtx, userService.getPartner(userId));
            UserStates.RELATIONSHIP.set(stateCtx, relationshipService.getRelationship(account.getActiveRelationshipId()));
        }
        return true;
    }
}
