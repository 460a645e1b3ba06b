/*
 * When GCM reports a token refresh, clears the stored registration ID and starts
 * GCMTokenRegistrationService to fetch and register a new token.
 */
package kr.co.talvatix.android.couple.service;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.push.PushLoggers;
import kr.co.talvatix.android.couple.state.PushStates;
import kr.co.talvatix.android.libs.state.StateCtx;

public class CoupleInstanceIDListenerService extends InstanceIDListenerService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        PushLoggers.LOGGER.debug("GCM onTokenRefresh");
        StateCtx stateCtx = Component.get().stateCtx();
        // Clearing first keeps the registration service from reusing the old token.
        PushStates.GCM_REGISTRATION_ID.clear(stateCtx);
        startService(new Intent(this, GCMTokenRegistrationService.class));
    }
}
