package kr.co.talvatix.android.couple.feature.more;

import android.content.Context;
import android.os.Build;

import kr.co.talvatix.android.couple.controller.AbstractController;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.TelephonyUtils;
import kr.co.talvatix.android.libs.ThreadUtils;
import kr.co.talvatix.between.api.model.session.CSession;
import kr.co.talvatix.between.api.model.session.CSessionType;
import kr.co.talvatix.between.sdk.service.api.APIClient;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.account.EditSessionRequest;

/**
 * Sends the current device details for this account's session and stores the session the server
 * returns.
 */
public class SessionsController extends AbstractController {
    public SessionsController(Context context) {
        super(context);
    }

    /**
     * Blocks on network I/O, so it must run off the main thread; checkNotMainThread enforces this.
     * Errors from execute propagate to the caller.
     */
    public APIResponse<CSession> updateSession() throws Exception {
        ThreadUtils.checkNotMainThread();
        APIClient client = SDKClients.createApiClient();

        EditSessionRequest request = new EditSessionRequest();
        request.setSessionId(AccountStates.SESSION_ID.get(userId));
        request.setAgent(Build.MODEL);
        request.setMcc(TelephonyUtils.getMcc(getContext()));
        request.setMnc(TelephonyUtils.getMnc(getContext()));
        request.setAuthorization(AccountStates.getAuthorization(userId));
        request.setType(CSessionType.S_ANDROID);
        // The session type is always S_ANDROID and the agent is the device model, e.g. "Pixel 3".
        request.setVersion(CoupleApplication.getAppVersion().toString());

        APIResponse result = client.execute(request);
        // The stored session is replaced only when the response has a result; an error response
        // leaves it unchanged but is still returned.
        if (result.hasResult()) {
            CSession session = (CSession)result.getResult();
            AccountStates.SESSION.set(userId, session);
        }

        return result;
    }
}
