package kr.co.talvatix.android.couple.feature.register;

import javax.inject.Inject;

import io.reactivex.Single;

import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.api.model.account.CConnectPin;
import kr.co.talvatix.android.couple.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.android.couple.between.api.service.relationship.RelationshipService;
import kr.co.talvatix.android.couple.between.api.service.relationship.param.CreateRelationshipParams;
import kr.co.talvatix.android.couple.between.api.service.relationship.response.CreateRelationshipResponse;
import kr.co.talvatix.android.couple.between.api.service.user.UserService;
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserPreferenceParams;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

/**
 * Pairing calls for the screens written with RxJava 2 (the register/relationship controller's
 * twins); the calls block, so callers subscribe on a background scheduler.
 */
public class RegisterRelationController2 {

	private final StateCtx stateCtx;
	private final CommonController commonController;
	private final RelationshipService relationshipService;
	private final UserService userService;

	@Inject
	public RegisterRelationController2(StateCtx stateCtx, CommonController commonController, RestAdapter restAdapter) {
		this.stateCtx = stateCtx;
		this.commonController = commonController;
		this.relationshipService = restAdapter.create(RelationshipService.class);
		this.userService = restAdapter.create(UserService.class);
	}

	/**
	 * Asks the partner by phone number. Once the couple is made, the partner's number is kept in
	 * the user's preference; a failure there doesn't fail the pairing.
	 */
	public Single<CreateRelationshipResponse> startCreateRelationship(final String accountId, final CPhoneNumber from,
			final CPhoneNumber to) {
		return Single.fromCallable(() -> {
			CreateRelationshipParams params = new CreateRelationshipParams.Builder().setFrom(from).setTo(to).build();
			CreateRelationshipResponse result = relationshipService.createRelationship(accountId, params);
			if (result.isCreated()) {
				try {
					userService.editUserPreference(UserStates.getUserId(stateCtx),
							new EditUserPreferenceParams.Builder().setPartnerPhoneNumber(to).build());
				} catch (Exception e) {
				}
			}
			return result;
		});
	}

	/**
	 * Cancels the pending request, then keeps the account as the server now has it, without the
	 * request.
	 */
	public Single<Boolean> startCancelPendingRelationship(final String accountId) {
		return Single.fromCallable(() -> {
			Boolean cancelled = relationshipService.cancelPendingRelationship(accountId, "").getValue();
			CAccount account = commonController.getAccount(accountId).blockingGet();
			account.setPendingRequest(null);
			AccountStates.ACCOUNT.set(stateCtx, account);
			return cancelled;
		});
	}

	/**
	 * The account's connection code, to share with the partner.
	 */
	public Single<CConnectPin> getPin(final String accountId) {
		return Single.fromCallable(() -> relationshipService.getConnectPin(accountId));
	}

	/**
	 * Pairs with the partner whose connection code was entered.
	 */
	public Single<CreateRelationshipResponse> createRelationshipByPin(final String accountId, final String pin) {
		return Single.fromCallable(() -> relationshipService.createRelationshipByPin(accountId, pin));
	}
}
