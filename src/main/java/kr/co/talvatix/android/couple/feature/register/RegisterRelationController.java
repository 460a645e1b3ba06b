/*
 * Runs the register flow's relationship API calls on the shared API executor: each public method
 * submits a CControllerTask and returns a CAPIControllerFuture for callers to attach done and fail
 * callbacks to. A task builds its request, executes it with a fresh APIClient, and after a
 * successful call brings local states up to date through the inherited syncStates or by fetching
 * the account again. The response handed to the future is normally the main request's, but
 * createRelationship, recoverRelationship and cancelPendingRequest return a failed follow-up
 * response instead, so the caller sees that failure. The current account id is read from
 * AccountStates.ACCOUNT in stateCtx.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.content.Context;

import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.CControllerTask;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.between.api.model.account.CAccount;
import kr.co.talvatix.between.api.model.account.CAccountState;
import kr.co.talvatix.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.between.api.model.user.CUserPreference;
import kr.co.talvatix.between.sdk.service.api.APIClient;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.account.CancelPendingRequestRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.account.CancelRecoverRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.account.CreateRelationshipRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.account.CreateRelationshipResult;
import kr.co.talvatix.between.sdk.service.api.protocol.account.GetAccountRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.account.RecoverRelationshipRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.info.GetCountryCodeRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.user.EditUserPreferenceRequest;
import kr.co.talvatix.concurrent.Controller;

public class RegisterRelationController extends CommonController {
	private static final Logger logger = LoggerFactory.getLogger(RegisterRelationController.class);

	public RegisterRelationController(Context context) {
		super(context);
	}

	/**
	 * Syncs the account, user and relationship states, for screens that wait on the partner.
	 */
	public CAPIControllerFuture loadStates() {
		return submit(CoupleExecutors.getInstance().getApiExecutor(),
			new CControllerTask<APIResponse<?>>() {

				@Override
				public APIResponse<?> run(Controller<APIResponse<?>> controller) throws Exception {
					// The sync's own response is returned as is, so the caller sees its outcome
					// directly.
					return syncStates();
				}
			});
	}

	public CAPIControllerFuture createRelationship(final String userId,
												   final CPhoneNumber fromPhone, final CPhoneNumber toPhone) {
		return submit(CoupleExecutors.getInstance().getApiExecutor(),
			new CControllerTask<APIResponse<?>>() {

				@Override
				public APIResponse<?> run(Controller<APIResponse<?>> controller) throws Exception {
					APIClient client = SDKClients.createApiClient();
					final CreateRelationshipRequest req = new CreateRelationshipRequest();

					req.setUserId(userId);
					req.setFromPhone(fromPhone);
					req.setToPhone(toPhone);

					APIResponse response = client.execute(req);
					// States are synced and the partner phone saved only when the creation call
					// returned a result; otherwise the raw response goes back unchanged.
					if (response.hasResult()) {
						try {
							APIResponse statesResponse = syncStates();
							// A sync that returns no result replaces the creation response, and
							// the preference update is skipped; a sync that throws is only logged,
							// and the flow goes on.
							if (!statesResponse.hasResult()) {
								return statesResponse;
							}
	                    } catch (Exception e) {
	                    	logger.error(e.getMessage(), e);
	                    }

						CreateRelationshipResult result = (CreateRelationshipResult)response.getResult();
						boolean created = result.isCreated();
						// When the server reports the relationship as created, toPhone is stored
						// as the partner phone number; any error from that update is ignored and
						// the creation response is still returned.
						if (created) {
							CUserPreference p = new CUserPreference();
							p.setPartnerPhoneNumber(toPhone);
							try {
								updateUserPreference(p);
							} catch (Exception e) {
							}
						}
					}

					return response;
				}
			});
	}

	public CAPIControllerFuture getCountryCode() {
		return submit(CoupleExecutors.getInstance().getApiExecutor(),
			new CControllerTask<APIResponse<?>>() {

				@Override
				public APIResponse<?> run(Controller<APIResponse<?>> controller) throws Exception {
					// No state sync follows; the country code response is passed straight through.
					APIClient client = SDKClients.createApiClient();
					GetCountryCodeRequest req = new GetCountryCodeRequest();
					APIResponse response = client.execute(req);
					return response;
				}
			});
	}

	public CAPIControllerFuture cancelRecover() {
		return submit(CoupleExecutors.getInstance().getApiExecutor(),
				new CControllerTask<APIResponse<?>>() {

					@Override
					public APIResponse<?> run(Controller<APIResponse<?>> controller) throws Exception {
						APIClient client = SDKClients.createApiClient();
						CancelRecoverRequest req = new CancelRecoverRequest();
						// The cancel request carries the current account id as its user id.
						req.setUserId(AccountStates.ACCOUNT.get(stateCtx).getId());
						APIResponse response = client.execute(req);
						// The account is fetched again whatever the cancel outcome; states are
						// synced only when the refreshed account is back in ACTIVE_RELATIONSHIP.
						APIResponse<CAccount> result = getAccountResponse(AccountStates.ACCOUNT.get(stateCtx).getId());
						if (result.hasResult()) {
							if (result.getResult().getAccountState() == CAccountState.ACTIVE_RELATIONSHIP) {
								try {
									syncStates();
								} catch (Exception e) {
									logger.error(e.getMessage(), e);
								}
							}
						}
						// The cancel response is returned even when the account fetch or the sync
						// failed.
						return response;
					}
				});
	}

	public CAPIControllerFuture recoverRelationship(final RecoverRelationshipRequest.RecoverRelationshipRequestType type){
		return submit(CoupleExecutors.getInstance().getApiExecutor(),
				new CControllerTask<APIResponse<?>>() {

					@Override
					public APIResponse<?> run(Controller<APIResponse<?>> controller) throws Exception {
						APIClient client = SDKClients.createApiClient();
						RecoverRelationshipRequest req = new RecoverRelationshipRequest();
						req.setAccountId(AccountStates.ACCOUNT.get(stateCtx).getId());
						req.setType(type);
						APIResponse response = client.execute(req);
						// On a successful recovery the states are synced; a sync without a result
						// becomes the returned response, while a thrown sync error is logged and
						// the recovery response is kept.
						if (response.hasResult()) {
							try {
								APIResponse statesResponse = syncStates();
								if (!statesResponse.hasResult()) {
									response = statesResponse;
								}
							} catch (Exception e) {
								logger.error(e.getMessage(), e);
							}
						}
						return response;
					}
				});
	}

	public CAPIControllerFuture cancelPendingRequest(final String userId) {
		return submit(CoupleExecutors.getInstance().getApiExecutor(),
				new CControllerTask<APIResponse<?>>() {

					@Override
					public APIResponse<?> run(Controller<APIResponse<?>> controller) throws Exception {
						APIClient client = SDKClients.createApiClient();
						CancelPendingRequestRequest req = new CancelPendingRequestRequest();
						req.setUserId(userId);
						APIResponse response = client.execute(req);
						// The account is fetched again after the cancel call; the cancel response
						// is returned only if that fetch succeeded, otherwise the fetch failure is
						// returned.
						APIResponse<CAccount> result = getAccountResponse(AccountStates.ACCOUNT.get(stateCtx).getId());
						return result.hasResult() ? response : result;
					}
				});
	}

	/**
	 * Fetches the account on the calling thread (a controller task) and keeps it in the state, so
	 * the screen that follows reads the account as the server has it now.
	 */
	private APIResponse<CAccount> getAccountResponse(String accountId) throws Exception {
		GetAccountRequest req = new GetAccountRequest();
		req.setAccountId(accountId);
		APIResponse<CAccount> response = SDKClients.createApiClient().execute(req);
		if (response.hasResult()) {
			// The account is fetched a second time through the inherited getAccount, and
			// blockingGet holds this worker thread until it finishes; this is skipped when the
			// first fetch failed.
			getAccount(accountId).blockingGet();
		}
		return response;
	}

	private APIResponse<CUserPreference> updateUserPreference(CUserPreference preference) throws Exception {
		EditUserPreferenceRequest req = new EditUserPreferenceRequest();
		// The preference is edited for the user id from UserStates, not the account id, and runs
		// synchronously on the calling task's thread.
		req.setUserId(UserStates.getUserId(stateCtx));
		req.setPreference(preference);
		return SDKClients.createApiClient().execute(req);
	}
}
