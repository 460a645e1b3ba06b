/*
 * Runs the preference check as an app task, but only once a user is logged in; otherwise it
 * returns false and does no work.
 */
package kr.co.talvatix.android.couple.core.task;

import android.content.Context;

import kr.co.talvatix.android.couple.feature.common.PreferenceController;
import kr.co.talvatix.android.couple.state.UserStates;

public class CheckPreferenceAppTask extends CoupleAppTask {

    public CheckPreferenceAppTask(Context c) {
        super(c);
        setPriority(30);
    }

    @Override
    public boolean execute() throws Exception {
        // stateCtx comes from the base task; the false result tells the caller the task did not
        // run.
        if (!UserStates.isLoggedIn(stateCtx)) {
            return false;
        }

        new PreferenceController(context).checkPreferences();

        return true;
    }

}
