/*
 * Works out the signed-in user's stage from the stored account and user states. Nothing is cached,
 * so each call reflects the latest stored values. getState checks in a fixed order and returns the
 * first match.
 */
package kr.co.talvatix.android.couple.core;

import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Where the signed-in user stands, read from the stored account and user states each time.
 */
public class CoupleAppState {

    public enum AppState {
        STATE_INITAL,
        STATE_REQUEST_NEED,
        STATE_REQUEST_PENDING,
        STATE_RECONNECT_PENDING,
        STATE_RECOVERY_STATES,
        STATE_RECOVERY_STICKER,
        STATE_PROFILE_NEED,
        STATE_RELATION
    }

    private final StateCtx stateCtx;
    private final Crypter crypter;

    public CoupleAppState(StateCtx stateCtx, Crypter crypter) {
        this.stateCtx = stateCtx;
        this.crypter = crypter;
    }

    /**
     * Order matters: a pending relation recovery outranks everything after sign-in, and the
     * relationship check comes before connection requests, so such an account never reports
     * REQUEST_PENDING. For example, with a token and account stored, no pending recovery, a
     * relationship account and user and relationship data stored but no profile, the result is
     * STATE_PROFILE_NEED.
     */
    public AppState getState() {
        if (!AccountStates.hasAccessToken(stateCtx, crypter) || !AccountStates.hasAccount(stateCtx)) {
            return AppState.STATE_INITAL;
        }
        if (AccountStates.isPendingRecoverRelation(stateCtx)) {
            return AppState.STATE_RECONNECT_PENDING;
        }
        if (AccountStates.isRelationshipStateAccount(stateCtx)) {
            // A relationship account whose local user or relationship data is missing must have
            // that data restored first.
            if (!UserStates.hasRelationship(stateCtx) || !UserStates.hasUser(stateCtx)) {
                return AppState.STATE_RECOVERY_STATES;
            }
            return UserStates.hasUserProfile(stateCtx) ? AppState.STATE_RELATION : AppState.STATE_PROFILE_NEED;
        }
        if (AccountStates.hasConnectionRequest(stateCtx)) {
            return AppState.STATE_REQUEST_PENDING;
        }
        return AppState.STATE_REQUEST_NEED;
    }

    public AppState getAppState() {
        return getState();
    }
}
