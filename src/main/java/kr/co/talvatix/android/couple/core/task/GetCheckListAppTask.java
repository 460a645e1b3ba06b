package kr.co.talvatix.android.couple.core.task;

import android.content.Context;

import kr.co.talvatix.android.couple.feature.common.NoticeController;
import kr.co.talvatix.android.couple.state.UserStates;

/**
 * Fetches the check list (app version, notices) and stores it; needs a signed-in user.
 */
public class GetCheckListAppTask extends CoupleAppTask {

    public GetCheckListAppTask(Context c) {
        super(c);
        setPriority(20);
    }

    @Override
    public boolean execute() throws Exception {
        if (!UserStates.isLoggedIn(stateCtx)) {
            return false;
        }
        return new NoticeController(context).getCheckList().hasResult();
    }
}
