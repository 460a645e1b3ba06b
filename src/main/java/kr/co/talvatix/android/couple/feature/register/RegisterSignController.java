/*
 * Runs every sign-in and sign-up as a task on the shared API executor. Each task calls the API,
 * stores the access token and session id, loads the account by blocking on getAccount, and then
 * calls syncStates. It returns the first response that has no result, or the sign-in or sign-up
 * response when all steps succeed. The credential methods instead return Retrofit observables from
 * a service made on each call, acting on the current user id in the state.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.content.Context;

import javax.inject.Inject;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.android.couple.between.api.service.registration.ExternalCredentialService;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.CControllerTask;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.model.CFacebookInfoModel;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.api.model.authentication.CExternalCredential;
import kr.co.talvatix.between.api.model.authentication.CExternalCredentialType;
import kr.co.talvatix.between.api.service.account.response.ResendConfirmEmailResponse;
import kr.co.talvatix.between.sdk.service.api.APIClient;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.authentication.GetAccessTokenV2Request;
import kr.co.talvatix.between.sdk.service.api.protocol.authentication.GetAccessTokenV2Result;
import kr.co.talvatix.between.sdk.service.api.protocol.registration.CreateExternalCredentialsRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.registration.SignUpV2Request;
import kr.co.talvatix.between.sdk.service.api.protocol.registration.SignUpV2Result;
import kr.co.talvatix.between.sdk.utils.ParamUtils;
import kr.co.talvatix.concurrent.Controller;

import rx.Observable;

/**
 * Signs up and signs in, with email and password or with an external credential. The new token and
 * the account are stored and the account states are synced before the future completes.
 */
public class RegisterSignController extends CommonController {

	@Inject
	public RegisterSignController(Context context) {
		super(context);
	}

	/**
	 * Both sign-in paths build a GetAccessTokenV2Request and share signIn; this one sets only
	 * email and password.
	 */
	public CAPIControllerFuture signInWithEmail(final String email, final String password) {
		GetAccessTokenV2Request req = new GetAccessTokenV2Request();
		req.setEmail(email);
		req.setPassword(password);
		return signIn(req);
	}

	public CAPIControllerFuture signInWithCredential(final CExternalCredential externalCredential) {
		GetAccessTokenV2Request req = new GetAccessTokenV2Request();
		req.setExternalCredential(externalCredential);
		return signIn(req);
	}

	/**
	 * The external credential is linked to the new user only when it carries an access token.
	 */
	public CAPIControllerFuture signUp(final String email, final String password, final int timezone,
									   final String locale, final CExternalCredential externalCredential,
									   final boolean force) {
		// Steps run in order on the API executor: sign up, store token and session, load the
		// account, link the credential, sync states.
		return submit(CoupleExecutors.getInstance().getApiExecutor(),
			new CControllerTask<APIResponse<?>>() {

				@Override
				public APIResponse<?> run(Controller<APIResponse<?>> controller) throws Exception {
					SignUpV2Request req = new SignUpV2Request();
					req.setEmail(email);
					req.setPassword(password);
					req.setLocale(locale);
					req.setTimezone(timezone);

					APIResponse<SignUpV2Result> response = SDKClients.createApiClient().execute(req);
					// A failed sign-up is returned as is, before anything is stored.
					if (!response.hasResult()) {
						return response;
					}
					SignUpV2Result result = response.getResult();
					AccountStates.ACCESS_TOKEN.set(stateCtx, Component.get().crypter(), result.getAccessToken());
					AccountStates.SESSION_CURRENT_ID.set(stateCtx, result.getSessionId());
					// blockingGet holds this worker until the account is loaded and rethrows its
					// error out of run.
					getAccount(result.getAccount().getId()).blockingGet();

					// A null credential, or one whose external token is null or empty, skips the
					// linking step.
					if (externalCredential != null && !Strings.isNullOrEmpty(externalCredential.getExternalAccessToken())) {
						CreateExternalCredentialsRequest credentialRequest = new CreateExternalCredentialsRequest();
						// The credential goes to the new account's active user, with force as
						// given.
						credentialRequest.setUserId(result.getAccount().getActiveUserId());
						credentialRequest.setExternalCredential(externalCredential);
						credentialRequest.setForce(force);
						APIResponse<?> credentialResponse = SDKClients.createApiClient().execute(credentialRequest);
						// If linking fails, its response is returned, while the token and session
						// stored above stay set.
						if (!credentialResponse.hasResult()) {
							return credentialResponse;
						}
					}

					APIResponse statesResponse = syncStates();
					// A failed sync returns the sync response; otherwise the caller gets the
					// sign-up response, not the sync's.
					return statesResponse.hasResult() ? response : statesResponse;
				}
			});
	}

	private CAPIControllerFuture signIn(final GetAccessTokenV2Request req) {
		return submit(CoupleExecutors.getInstance().getApiExecutor(),
			new CControllerTask<APIResponse<?>>() {

				@Override
				public APIResponse<?> run(Controller<APIResponse<?>> controller) throws Exception {
					APIClient client = SDKClients.createApiClient();
					APIResponse<GetAccessTokenV2Result> response = client.execute(req);
					if (!response.hasResult()) {
						return response;
					}
					GetAccessTokenV2Result result = response.getResult();
					AccountStates.ACCESS_TOKEN.set(stateCtx, Component.get().crypter(), result.getAccessToken());
					// Records whether the token came with a relationship id.
					AccountStates.IS_RELATIONSHIP_TOKEN.set(stateCtx, result.hasRelationshipId());
					AccountStates.SESSION_CURRENT_ID.set(stateCtx, result.getSessionId());
					// Without an expiry in the result, the stored expiry is left as it was.
					if (result.getExpiresAt() != null) {
						AccountStates.ACCESS_TOKEN_EXPIRY.set(stateCtx, result.getExpiresAt());
					}
					getAccount(result.getAccountId()).blockingGet();

					APIResponse statesResponse = syncStates();
					return statesResponse.hasResult() ? response : statesResponse;
				}
			});
	}

	public Observable<CCollection<CExternalCredential>> getExternalCredentials() {
		// Lists the credentials of the user id currently held in the state.
		return credentialService().getExternalCredentials(UserStates.getUserId(stateCtx));
	}

	/**
	 * Links the signed-in Facebook account to the user; force takes it over from another user.
	 */
	public Observable<CExternalCredential> createFaceBookExternalCredentials(CFacebookInfoModel model, boolean force) {
		// Only the type and the Facebook access token are set, and the credential is sent as JSON.
		CExternalCredential credential = new CExternalCredential();
		credential.setType(CExternalCredentialType.FACEBOOK);
		credential.setExternalAccessToken(model.getAccessToken());
		return credentialService().createExternalCredential(UserStates.getUserId(stateCtx),
				ParamUtils.toJson(credential, CExternalCredential.class), force);
	}

	public Observable<CValue<Boolean>> deleteExternalCredential(String credentialId) {
		return credentialService().deleteExternalCredential(credentialId);
	}

	public Observable<ResendConfirmEmailResponse> emailConfirmResend() {
		return credentialService().resendConfirmEmail("");
	}

	/**
	 * A new service is created from the component's rest adapter on every call.
	 */
	private ExternalCredentialService credentialService() {
		return Component.get().restAdapter().create(ExternalCredentialService.class);
	}
}
