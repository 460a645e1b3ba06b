/*
 * Makes the two backup-request API calls for the signed-in user on the shared network executor and
 * returns futures for them. Each task builds a new APIClient and stamps the request with the user
 * id from stateCtx. It returns the APIResponse unchanged, so callers read success or failure from
 * the result of the future. Exceptions thrown by execute propagate out of run.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;

import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.CControllerTask;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.api.model.backup.CBackupRequest;
import kr.co.talvatix.between.sdk.service.api.APIClient;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.backup.CreateBackupRequestRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.backup.GetBackupRequestsRequest;
import kr.co.talvatix.concurrent.Controller;

public class MessageBackupController extends CommonController {
    public MessageBackupController(Context context) {
        super(context);
    }

    /**
     * backupRequest is captured and read only when the task runs on the network thread. Changes
     * made to the object between submit and run are therefore sent.
     */
    public CAPIControllerFuture createBackupRequest(final CBackupRequest backupRequest) {
        return submit(CoupleExecutors.getInstance().getNetworkExecutor(),
                new CControllerTask() {
            @Override
            public APIResponse<?> run(Controller controller)
                    throws Exception {

                APIClient client = SDKClients.createApiClient();
                CreateBackupRequestRequest request = new CreateBackupRequestRequest();
                request.setBackupRequest(backupRequest);
                // The user id is read when the task runs on the network thread, not when it is
                // submitted, so it reflects the state at send time.
                request.setUserId(UserStates.getUserId(stateCtx));
                APIResponse<?> response = client.execute(request);
                if (!response.hasResult()) {
                }

                return response;
            }
        });
    }

    /**
     * Fetches the signed-in user's backup requests. The only input is the user id read from
     * stateCtx when the task runs.
     */
    public CAPIControllerFuture getBackupRequests() {
        return submit(CoupleExecutors.getInstance().getNetworkExecutor(),
                new CControllerTask() {
                    @Override
                    public APIResponse<?> run(Controller controller)
                            throws Exception {

                        APIClient client = SDKClients.createApiClient();
                        GetBackupRequestsRequest request = new GetBackupRequestsRequest();
                        request.setUserId(UserStates.getUserId(stateCtx));
                        APIResponse<?> response = client.execute(request);
                        if (!response.hasResult()) {
                        }

                        return response;
                    }
                });
    }
}
