/*
 * A retry policy with the shape of a retryWhen handler for community requests. Each error from the
 * source is numbered. If the error carries the INVALID_BETWEEN_TOKEN code, a new community token
 * is fetched with the stored access token and saved before the request is tried again. Other
 * errors, and the fourth error, end the sequence.
 */
package kr.co.talvatix.android.couple.rx;

import android.support.v4.util.Pair;

import kr.co.talvatix.android.couple.between.community.model.CommunityErrorCode;
import kr.co.talvatix.android.couple.between.community.service.CommunityService;
import kr.co.talvatix.android.couple.between.community.service.response.LoginResponse;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;
import retrofit.RetrofitError;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class CommunityRetryFunction implements Func1<Observable<? extends Throwable>, Observable<?>> {
	private final StateCtx stateCtx;
	private final CommunityService communityService;
	private final Crypter crypter;

	public CommunityRetryFunction(RestAdapter communityRest, StateCtx stateCtx, Crypter crypter) {
		this.communityService = communityRest.create(CommunityService.class);
		this.stateCtx = stateCtx;
		this.crypter = crypter;
	}

	@Override
	public Observable<?> call(Observable<? extends Throwable> retryObservable) {
		return retryObservable
				.zipWith(Observable.range(1, 4), new Func2<Throwable, Integer, Pair<Throwable, Integer>>() {
					@Override
					public Pair<Throwable, Integer> call(Throwable input, Integer attempt) {
						return new Pair<Throwable, Integer>(input, attempt);
					}
				}).flatMap(new Func1() {
					@Override
					public Object call(Object o) {
						return retryAfterTokenRefresh((Pair<Throwable, Integer>) o);
					}
				});
	}

	Observable retryAfterTokenRefresh(Pair<Throwable, Integer> attemptPairs) {
		Throwable throwable = attemptPairs.first;
		Integer attemptCount = attemptPairs.second;

		// Only a RetrofitError is checked for the token code; attempts 1 to 3 refresh the token,
		// attempt 4 passes the error on.
		if ((throwable instanceof RetrofitError) && (CommunityErrorUtils.getErrorCode((RetrofitError) throwable) == CommunityErrorCode.INVALID_BETWEEN_TOKEN) && (attemptCount <= 3)) {
			// Example: a token error on attempt 1 returns this refresh observable. Whatever it
			// emits makes retryWhen resubscribe, and an error from it, such as a failed login,
			// ends the sequence. If attempts 2 and 3 fail the same way, attempt 4 falls through to
			// Observable.error.
			return new ObservableZygote<Void>() {
				@Override
				public Void call() throws Exception {
					String between_token = AccountStates.ACCESS_TOKEN.get(stateCtx, crypter);
					LoginResponse loginResponse = communityService.login(between_token, "");
					UserStates.COMMUNITY_TOKEN.set(stateCtx, loginResponse.getToken());
					return null;
				}
			}.toObservable(Schedulers.io());
		}

		// Passing the throwable itself means the caller's onError sees the original failure.
		return Observable.error(throwable);
	}
}
