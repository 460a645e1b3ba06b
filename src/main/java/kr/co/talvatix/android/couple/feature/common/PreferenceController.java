/*
 * Sends and fetches the user's preference and mirrors two parts of it into CoupleStateShared: the
 * push message-preview flag and the partner's phone. editPreference runs on the API executor and
 * stores what the server returns, not what was sent. fetchPreference is the blocking read and must
 * run off the main thread. resendConfirmEmail sends an empty resend request and hands back the
 * response without touching state.
 */
package kr.co.talvatix.android.couple.feature.common;

import android.content.Context;

import kr.co.talvatix.android.couple.controller.AbstractController;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.CControllerTask;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.ThreadUtils;
import kr.co.talvatix.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.between.api.model.user.CPushSettings;
import kr.co.talvatix.between.api.model.user.CUserPreference;
import kr.co.talvatix.between.sdk.service.api.APIClient;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.registration.ResendConfirmEmailRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.user.EditUserPreferenceRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.user.GetUserPreferenceRequest;
import kr.co.talvatix.concurrent.Controller;

public class PreferenceController extends AbstractController {

    /**
     * Obtained once when the controller is created; fetchPreference gets the shared state again
     * instead of using this field.
     */
    private CoupleStateShared stateShared = CoupleApplication.getStateShared();

    public PreferenceController(Context context) {
        super(context);
    }

    /**
     * Async Methods
     */

    public CAPIControllerFuture editPreference(final CUserPreference userPreference) {
        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                return call(controller);
            }

            public APIResponse<?> call(Controller<CControllerResult> controller)
                throws Exception {
                APIClient apiClient = SDKClients.createApiClient();

                EditUserPreferenceRequest request = new EditUserPreferenceRequest();

                // The user id is read from user state when the task runs.
                request.setUserId(UserStates.getUserId(stateCtx));
                request.setPreference(userPreference);

                APIResponse<CUserPreference> response = apiClient.execute(request);

                if (response.hasResult()) {
                    // From here userPreference is the server's copy, shadowing the parameter that
                    // was sent, so stored values follow the server's answer.
                    CUserPreference userPreference = response.getResult();

                    CPushSettings pushSettings = userPreference.getPushSettings();

                    // Without push settings the preview flag is set to true, so a missing section
                    // turns previews on.
                    if (pushSettings != null) {
                        boolean notiPreview = pushSettings.getPreviewMessage();
                        stateShared.setNotiPreview(notiPreview);
                    } else {
                        stateShared.setNotiPreview(true);
                    }

                    CPhoneNumber phone = userPreference.getPartnerPhoneNumber();
                    // A missing partner phone leaves the stored number and country code as they
                    // were; they are never cleared here.
                    if (phone != null) {
                        stateShared.setPartnerPhone(phone.getLocalNumber());
                        stateShared.setPartnerPhoneCountryCode(phone.getCountryCode());
                    }
                }

                return response;
            }

        });
    }

    public CAPIControllerFuture resendConfirmEmail() {
        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                return call(controller);
            }

            public APIResponse<?> call(Controller<CControllerResult> controller)
                throws Exception {
                APIClient apiClient = SDKClients.createApiClient();

                ResendConfirmEmailRequest request = new ResendConfirmEmailRequest();

                // The request is sent with no fields set, and its response is returned as is.
                APIResponse<?> response = apiClient.execute(request);

                return response;
            }

        });
    }

    /**
     * Public Methods
     */
    public APIResponse<CUserPreference> fetchPreference() throws Exception {
        // Same result handling as editPreference, but run synchronously on the caller's thread,
        // which must not be the main thread.
        ThreadUtils.checkNotMainThread();
        APIClient apiClient = SDKClients.createApiClient();

        GetUserPreferenceRequest request = new GetUserPreferenceRequest();

        request.setUserId(UserStates.getUserId(stateCtx));

        APIResponse<CUserPreference> response = apiClient.execute(request);

        if (response.hasResult()) {
            CUserPreference userPreference = response.getResult();
            CoupleStateShared stateShared = CoupleApplication.getStateShared();

            CPushSettings pushSettings = userPreference.getPushSettings();

            // As in editPreference, missing push settings default the preview flag to true.
            if (pushSettings != null) {
                boolean notiPreview = pushSettings.getPreviewMessage();
                stateShared.setNotiPreview(notiPreview);
            } else {
                stateShared.setNotiPreview(true);
            }

            CPhoneNumber phone = userPreference.getPartnerPhoneNumber();
            // The local number and country code are stored separately; a null phone keeps the
            // previous values.
            if (phone != null) {
                stateShared.setPartnerPhone(phone.getLocalNumber());
                stateShared.setPartnerPhoneCountryCode(phone.getCountryCode());
            }
        }

        return response;
    }

}
