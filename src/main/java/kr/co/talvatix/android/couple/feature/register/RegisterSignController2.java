package kr.co.talvatix.android.couple.feature.register;

import javax.inject.Inject;

import io.reactivex.Single;

import kr.co.talvatix.android.couple.between.api.PigeonServerException;
import kr.co.talvatix.android.couple.between.api.model.APIErrorResponse;
import kr.co.talvatix.android.couple.between.api.model.error.CError;
import kr.co.talvatix.android.couple.between.api.service.authentication.response.GetAccessTokenV2Response;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.service.api.model.CExceptionResult;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

/**
 * Sign-in for the screens written with RxJava 2; the calls block, so callers subscribe on a
 * background scheduler. A refused sign-in fails with PigeonServerException holding the server's
 * error code and message.
 */
public class RegisterSignController2 {

	private final RegisterSignController registerSignController;
	private final StateCtx stateCtx;
	private final Crypter crypter;

	@Inject
	public RegisterSignController2(RegisterSignController registerSignController, StateCtx stateCtx, Crypter crypter) {
		this.registerSignController = registerSignController;
		this.stateCtx = stateCtx;
		this.crypter = crypter;
	}

	public Single<Boolean> signIn(final String email, final String password) {
		return Single.fromCallable(() -> {
			CControllerResult result = (CControllerResult) registerSignController.signInWithEmail(email, password).get();
			if (result.isFailure()) {
				throw result.getException();
			}
			APIResponse<?> response = (APIResponse<?>) result.getResult();
			if (!response.hasResult()) {
				throw toServerException(response.getException());
			}
			return true;
		});
	}

	/**
	 * The dormant account was woken up and its sign-in came back: the session is kept as a sign-in
	 * keeps it, then the account, user and partner are loaded.
	 */
	public Single<Boolean> signInAfterDormant(final GetAccessTokenV2Response response) {
		return Single.fromCallable(() -> {
			AccountStates.ACCESS_TOKEN.set(stateCtx, crypter, response.getAccessToken());
			AccountStates.IS_RELATIONSHIP_TOKEN.set(stateCtx, response.hasRelationshipId());
			AccountStates.SESSION_CURRENT_ID.set(stateCtx, response.getSessionId());
			if (response.getExpiresAt() != null) {
				AccountStates.ACCESS_TOKEN_EXPIRY.set(stateCtx, response.getExpiresAt());
			}
			registerSignController.getAccount(response.getAccountId()).blockingGet();
			return registerSignController.syncStates().getResult();
		});
	}

	private static PigeonServerException toServerException(CExceptionResult exception) {
		if (exception == null || exception.getError() == null) {
			return new PigeonServerException(null);
		}
		CError error = new CError();
		error.setCode(exception.getError().getCode());
		error.setMessage(exception.getError().getMessage());
		APIErrorResponse errorResponse = new APIErrorResponse();
		errorResponse.setError(error);
		return new PigeonServerException(errorResponse);
	}
}
