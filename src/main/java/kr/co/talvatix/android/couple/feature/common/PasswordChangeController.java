/*
 * Changes the account password on the API executor and, when the server confirms, keeps the
 * session usable. It refreshes the access token with the stored refresh token, stores the new
 * token, and reconnects the message and push channels. If the refresh comes back without a result,
 * logout is started instead. Every path returns the password-change response, so the caller learns
 * whether the password changed, not how the token refresh went.
 */
package kr.co.talvatix.android.couple.feature.common;

import android.content.Context;

import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.CControllerTask;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.push.connection.PushChannelManager;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.between.sdk.service.api.APIClient;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.account.ChangePasswordRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.authentication.GetAccessTokenV2Result;
import kr.co.talvatix.concurrent.Controller;

public class PasswordChangeController extends CommonController {

    /**
     * Looked up from the injector graph when the controller is constructed, so the graph must be
     * ready by then.
     */
    private ApplicationController applicationController = Injector.getGraph().get(ApplicationController.class);

    public PasswordChangeController(Context context) {
        super(context);
    }

    /**
     * Async Methods
     */

    public CAPIControllerFuture changePassword(final String prevPassword,
                                               final String newPassword) {

        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                return call(controller);
            }

            public APIResponse<?> call(Controller<CControllerResult> controller)
                throws Exception {
                APIClient apiClient = SDKClients.createApiClient();

                ChangePasswordRequest request = new ChangePasswordRequest();
                // The user id is read from the stored account at the time the task runs, not when
                // changePassword is called.
                request.setUserId(AccountStates.ACCOUNT.get(stateCtx).getId());
                request.setPrevPassword(prevPassword);
                request.setNewPassword(newPassword);

                APIResponse<CValue<Boolean>> response = apiClient.execute(request);

                // after password changed, refresh existing accessToken
                if (response.hasResult() && response.getResult().getValue()) {
                    String refreshToken = AccountStates.getRefreshToken(stateCtx);

                    APIResponse<GetAccessTokenV2Result> accessTokenResponse = refreshAccessToken(refreshToken);
                    // Logout is started when the refresh fails, and the task returns without
                    // reading the missing result.
                    if (!accessTokenResponse.hasResult()) {
                        applicationController.logout().b(new BasicSubscriber());
                        return response;
                    }

                    GetAccessTokenV2Result result = accessTokenResponse.getResult();
                    // Only the access token is replaced; the stored refresh token is left as it
                    // was.
                    AccountStates.setAccessToken(stateCtx, result.getAccessToken());

                    // reconnect MessageChannel and PushChannel
                    Injector.getGraph().get(MessageChannelManager.class).reconnect();
                    Injector.getGraph().get(PushChannelManager.class).reconnect();
                }

                return response;
            }

        });
    }

}
