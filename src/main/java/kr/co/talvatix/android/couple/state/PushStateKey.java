package kr.co.talvatix.android.couple.state;

import kr.co.talvatix.android.libs.state.State;

/**
 * Other names of push states, as the token registration service reads them.
 */
public final class PushStateKey {

    public static final State<String> GCM_REGISTRATION_ID = PushStates.GCM_REGISTRATION_ID;

    private PushStateKey() {
    }
}
