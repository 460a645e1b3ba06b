package kr.co.talvatix.android.couple.push;

import android.content.Context;

import kr.co.talvatix.android.couple.service.FirebaseTokenRegistrationService;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Registers this device's push token with the server once a user is signed in.
 */
public class PushRegister {

    private final StateCtx stateCtx;

    public PushRegister(StateCtx stateCtx) {
        this.stateCtx = stateCtx;
    }

    public void register(Context context) {
        if (UserStates.hasUser(stateCtx)) {
            FirebaseTokenRegistrationService.enqueueWork(context);
        }
    }
}
