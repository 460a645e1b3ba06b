package kr.co.talvatix.android.couple.core.task;

import android.content.Context;

import kr.co.talvatix.android.couple.push.connection.CouplePushConnection;
import kr.co.talvatix.android.couple.state.UserStates;

/**
 * Pings the push channel so that a dead connection shows itself; does nothing while no push
 * connection is up.
 */
public class PushPingAppTask extends CoupleAppTask {

    public PushPingAppTask(Context c) {
        super(c);
        setPriority(10);
    }

    @Override
    public boolean execute() throws Exception {
        if (!UserStates.isLoggedIn(stateCtx) || !CouplePushConnection.isAvailable()) {
            return false;
        }
        CouplePushConnection.tryPing();
        return true;
    }
}
