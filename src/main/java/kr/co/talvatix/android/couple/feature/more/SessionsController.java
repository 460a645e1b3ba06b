/*
 * Wraps the three session calls of the API client. updateSession runs synchronously on the calling
 * thread, which must not be the main thread, and stores the returned session in account state.
 * getSessions and deleteSession instead submit a task to the shared API executor and hand back a
 * future, so callers attach callbacks rather than block. Each call builds a new API client.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.content.Context;
import android.os.Build;

import kr.co.talvatix.android.couple.controller.AbstractController;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerTask;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.TelephonyUtils;
import kr.co.talvatix.android.libs.ThreadUtils;
import kr.co.talvatix.android.couple.between.api.model.session.CSession;
import kr.co.talvatix.between.api.model.session.CSessionType;
import kr.co.talvatix.between.sdk.service.api.APIClient;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.account.DeleteSessionRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.account.EditSessionRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.account.GetSessionsRequest;
import kr.co.talvatix.concurrent.Controller;

public class SessionsController extends AbstractController {
    public SessionsController(Context context) {
        super(context);
    }

    /**
     * Reports this device's details for the stored session id: model, mobile country and network
     * codes, and app version. The request is authorized with the stored access token. Exceptions
     * from the client propagate to the caller.
     */
    public APIResponse<CSession> updateSession() throws Exception {
        ThreadUtils.checkNotMainThread();
        APIClient client = SDKClients.createApiClient();

        EditSessionRequest request = new EditSessionRequest();
        request.setSessionId(AccountStates.SESSION_ID.get(stateCtx));
        request.setAgent(Build.MODEL);
        request.setMcc(TelephonyUtils.getMcc(getContext()));
        request.setMnc(TelephonyUtils.getMnc(getContext()));
        request.setAuthorization(AccountStates.getAccessToken(stateCtx));
        request.setType(CSessionType.S_ANDROID);
        request.setVersion(CoupleApplication.getAppVersion().toString());

        APIResponse result = client.execute(request);
        // Only a response with a result updates AccountStates.SESSION; on an error response the
        // stored session is left as it was, and the response is still returned for the caller to
        // inspect.
        if (result.hasResult()) {
            CSession session = (CSession)result.getResult();
            AccountStates.SESSION.set(stateCtx, session);
        }

        return result;
    }

    public CAPIControllerFuture getSessions() {
        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask<APIResponse<?>>() {
            @Override
            public APIResponse<?> run(Controller<APIResponse<?>> controller) throws Exception {
                GetSessionsRequest request = new GetSessionsRequest();
                // The user id is read from account state when the task runs on the executor, not
                // when getSessions is called.
                request.setUserId(AccountStates.ACCOUNT.get(stateCtx).getId());
                return SDKClients.createApiClient().execute(request);
            }
        });
    }

    public CAPIControllerFuture deleteSession(final String sessionId) {
        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask<APIResponse<?>>() {
            @Override
            public APIResponse<?> run(Controller<APIResponse<?>> controller) throws Exception {
                DeleteSessionRequest request = new DeleteSessionRequest();
                // The session id is captured for the task, so any session id can be sent, not only
                // the current one.
                request.setSessionId(sessionId);
                return SDKClients.createApiClient().execute(request);
            }
        });
    }
}
