/*
 * An app task that reissues a signed-in user's token once the stored access-token expiry has
 * passed, then reloads initial data. It blocks until that finishes and returns its result.
 */
package kr.co.talvatix.android.couple.core.task;

import android.content.Context;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;

/**
 * Renews the access token once its expiry has passed, and loads the account again.
 */
public class CheckSessionExpiryTask extends CoupleAppTask {

    public CheckSessionExpiryTask(Context c) {
        super(c);
        setPriority(40);
    }

    @Override
    public boolean execute() throws Exception {
        if (!UserStates.isLoggedIn(stateCtx)) {
            return false;
        }
        long expiry = AccountStates.ACCESS_TOKEN_EXPIRY.get(stateCtx);
        // An expiry of zero or less is treated as no expiry. Otherwise it is compared with now in
        // epoch milliseconds: for example, expiry 1000 at time 999 returns false, and at time 1000
        // it goes on to reissue.
        if (expiry <= 0 || System.currentTimeMillis() < expiry) {
            return false;
        }
        return CoupleApplication.get(context).getAppComponent().commonController()
                .reissueAndUpdateInitialData().blockingGet();
    }
}
