package kr.co.talvatix.android.couple.state;

import kr.co.talvatix.android.couple.between.api.model.session.CDevice;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Other names of account states, as the services read them.
 */
public final class AccountState {

    public static final State<CDevice> DEVICE = AccountStates.DEVICE;

    public static boolean hasAccount(StateCtx ctx) {
        return AccountStates.hasAccount(ctx);
    }

    public static boolean hasAccessToken(StateCtx ctx, Crypter crypter) {
        return AccountStates.hasAccessToken(ctx, crypter);
    }

    private AccountState() {
    }
}
