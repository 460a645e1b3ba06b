/*
 * A Firebase instance-ID service that gets its StateCtx injected when it is created. On a token
 * refresh it logs the event, clears the stored push registration ID and queues
 * FirebaseTokenRegistrationService to register again.
 */
package kr.co.talvatix.android.couple.service;

import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.push.PushLoggers;
import kr.co.talvatix.android.couple.state.PushStates;
import kr.co.talvatix.android.libs.state.StateCtx;

public class CoupleFirebaseInstanceIdService extends FirebaseInstanceIdService {

    @Inject
    StateCtx stateCtx;

    @Override
    public void onCreate() {
        super.onCreate();

        final CoupleApplication app = CoupleApplication.get(this);
        // Injection happens in onCreate so stateCtx is set before any callback runs.
        app.getAppComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        PushLoggers.LOGGER.debug("Firebase onTokenRefresh");

        // The stored ID is cleared first, so it no longer holds the old token when the
        // registration work is queued.
        PushStates.GCM_REGISTRATION_ID.clear(stateCtx);

        FirebaseTokenRegistrationService.enqueueWork(this);
    }
}
