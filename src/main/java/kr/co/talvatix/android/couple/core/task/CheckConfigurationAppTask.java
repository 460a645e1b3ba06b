/*
 * An app task that, for a signed-in user, has PreferenceController fetch the preferences and
 * reports true. With nobody signed in, it does nothing and reports false.
 */
package kr.co.talvatix.android.couple.core.task;

import android.content.Context;

import kr.co.talvatix.android.couple.feature.common.PreferenceController;
import kr.co.talvatix.android.couple.state.UserStates;

/**
 * Loads the user's configuration (the preferences kept on the server) after start.
 */
public class CheckConfigurationAppTask extends CoupleAppTask {

    public CheckConfigurationAppTask(Context c) {
        super(c);
        setPriority(30);
    }

    @Override
    public boolean execute() throws Exception {
        if (!UserStates.isLoggedIn(stateCtx)) {
            return false;
        }
        new PreferenceController(context).fetchPreference();
        return true;
    }
}
