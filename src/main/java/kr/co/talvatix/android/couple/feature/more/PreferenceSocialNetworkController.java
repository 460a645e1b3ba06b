/*
 * Wraps three account calls for external sign-in credentials, each submitted as a task on the
 * shared API executor and returned to the caller as a future. Every task builds a fresh API
 * client, sends one request and, when the response has a result, updates the EXTERNAL_CREDENTIAL
 * account state: fetching keeps a Facebook entry, creating stores the returned credential, and
 * removing clears it once the server confirms.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.content.Context;

import kr.co.talvatix.android.couple.controller.AbstractController;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerTask;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.authentication.CExternalCredential;
import kr.co.talvatix.between.api.model.authentication.CExternalCredentialType;
import kr.co.talvatix.between.sdk.service.api.APIClient;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.registration.CreateExternalCredentialsRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.registration.GetExternalCredentialsRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.registration.RemoveExternalCredentialRequest;
import kr.co.talvatix.concurrent.Controller;

public class PreferenceSocialNetworkController extends AbstractController {

	public PreferenceSocialNetworkController(Context context) {
		super(context);
	}

	public CAPIControllerFuture fetchExternalCredentials() {
		return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			@Override
			public APIResponse<?> run(Controller controller) throws Exception {
				APIClient apiClient = SDKClients.createApiClient();
				GetExternalCredentialsRequest req = new GetExternalCredentialsRequest();
				// The user id comes from the stored account, so an account must be present before
				// fetching or creating.
				req.setUserId(AccountStates.ACCOUNT.get(context).getId());
				APIResponse<?> resp = apiClient.execute(req);
				// A response without a result leaves the stored credential as it was.
				if (resp.hasResult()) {
					CBaseCollection<CExternalCredential> col = (CBaseCollection<CExternalCredential>) resp.getResult();
					// A list with no Facebook entry clears the stored credential, and several
					// Facebook entries leave the last one.
					boolean found = false;
					// An empty collection skips the loop and falls through to clearing.
					if (col.getCount() != 0) {
						for (CExternalCredential cex : col.getData()) {
							if (cex.getType() == CExternalCredentialType.FACEBOOK) {
								found = true;
								AccountStates.EXTERNAL_CREDENTIAL.set(context, cex);
							}
						}
					}
					if (!found) {
						AccountStates.EXTERNAL_CREDENTIAL.clear(context);
					}
				}
				return resp;
			}
		});
	}

	/**
	 * credential and force are captured by the task and sent unchanged in the create request.
	 */
	public CAPIControllerFuture createExternalCredential(final CExternalCredential credential, final boolean force) {
		return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {
			@Override
			public APIResponse<?> run(Controller controller) throws Exception {
				APIClient apiClient = SDKClients.createApiClient();
				CreateExternalCredentialsRequest req = new CreateExternalCredentialsRequest();
				req.setUserId(AccountStates.ACCOUNT.get(context).getId());
				req.setExternalCredential(credential);
				req.setForce(force);
				APIResponse<?> resp = apiClient.execute(req);
				// The raw casts store the response's untyped result directly as the account's
				// credential.
				if (resp.hasResult()) {
					((State) AccountStates.EXTERNAL_CREDENTIAL).set((StateCtx) context, resp.getResult());
				}
				return resp;
			}
		});
	}

	public CAPIControllerFuture removeExternalCredential() {
		return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			@Override
			public APIResponse<?> run(Controller controller) throws Exception {
				APIClient apiClient = SDKClients.createApiClient();
				RemoveExternalCredentialRequest req = new RemoveExternalCredentialRequest();
				// The id is read straight from the stored credential, so one must have been
				// stored, by a fetch or a create, before removal.
				req.setCredentialId(AccountStates.EXTERNAL_CREDENTIAL.get(context).getId());
				APIResponse<?> resp = apiClient.execute(req);
				if (resp.hasResult()) {
					CValue<Boolean> value = (CValue<Boolean>) resp.getResult();
					// The credential is cleared only on a true value; a false reply keeps the
					// stored credential.
					if (value.getValue()) {
						AccountStates.EXTERNAL_CREDENTIAL.clear(context);
					}
				}
				return resp;
			}
		});
	}

}
