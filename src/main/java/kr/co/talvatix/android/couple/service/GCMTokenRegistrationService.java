/*
 * IntentService that registers this device's GCM token with the server through SessionsController,
 * on its background worker thread. A stored token is reused unless the stored device says
 * registration is required; in that case the token is cleared first. Otherwise a new token is
 * fetched from InstanceID for the configured sender ID, saved to state and then registered.
 * Failures are reported to Fabric and the push logger.
 */
package kr.co.talvatix.android.couple.service;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.iid.InstanceID;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.session.CDevice;
import kr.co.talvatix.android.couple.feature.more.sessions.SessionsController;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.push.PushLoggers;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.PushStates;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.FabricUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.state.StateCtx;

public class GCMTokenRegistrationService extends IntentService {
    private static final Logger logger = PushLoggers.LOGGER;

    public GCMTokenRegistrationService() {
        super("GCMTokenRegistrationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        StateCtx stateCtx = Component.get().stateCtx();
        SessionsController sessionsController = Component.get().sessionsController();

        CDevice device = AccountStates.DEVICE.get(stateCtx);
        // A null registrationRequired counts as false, so only an explicit true forces a new
        // token.
        if (device != null && MoreObjects.firstNonNull(device.getRegistrationRequired(), false)) {
            PushStates.GCM_REGISTRATION_ID.clear(stateCtx);
        }

        // A cached token is registered directly with no network token request. This call blocks
        // and its errors are logged.
        if (PushStates.GCM_REGISTRATION_ID.get(stateCtx) != null) {
            // 저장된 토큰으로 기기 등록
            try {
                sessionsController.registerDevice(PushStates.GCM_REGISTRATION_ID.get(stateCtx)).toBlocking().first();
            } catch (Exception e) {
                FabricUtils.logException(e);
                logger.debug("GCM token upload failed");
            }
            return;
        }

        String token;
        try {
            CoupleLogAggregator.logEvent("GCM_TOKEN_REQUEST");
            final InstanceID instanceID = InstanceID.getInstance(this);
            // This is a blocking network call, which is allowed here because onHandleIntent runs
            // off the main thread.
            token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                    "GCM", null);
            // Nothing is stored for a null or empty token, so the next run requests one again.
            if (Strings.isNullOrEmpty(token)) {
                CoupleLogAggregator.logEvent("GCM_TOKEN_NULL_OR_EMPTY");
                return;
            }

            // The token is saved before the upload, so if the upload fails the token stays cached
            // and the next run takes the cached path.
            PushStates.GCM_REGISTRATION_ID.set(stateCtx, token);
            logger.debug("GCM token received");
            sessionsController.registerDevice(token).toBlocking().first();
            logger.debug("GCM token upload success");
        } catch (Exception e) {
            FabricUtils.logException(e);
            logger.debug("GCM token upload failed");
        }
    }
}
