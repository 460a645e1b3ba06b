package kr.co.talvatix.android.couple.core.task;

import android.content.Context;

import kr.co.talvatix.android.couple.feature.common.NoticeController;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.api.model.info.CCheckItem;
import kr.co.talvatix.between.api.model.info.CCheckItemType;
import kr.co.talvatix.between.api.model.info.CCheckList;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

/**
 * Fetches the check list (app version, notices) and stores it; needs a signed-in user. An
 * announcement in the list waits in NEED_SHOW_ANNOUNCEMENT_URL until a screen comes up
 * (CoupleActivityHelper), which shows it full screen.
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
        APIResponse<CCheckList> response = new NoticeController(context).getCheckList();
        if (response.hasResult()) {
            for (CCheckItem item : response.getResult().getItems()) {
                if (item.getType() == CCheckItemType.SHOW_ANNOUNCEMENT) {
                    AccountStates.NEED_SHOW_ANNOUNCEMENT_URL.set(stateCtx, item.getAnnouncement().getAnnouncementUrl());
                }
            }
        }
        return response.hasResult();
    }
}
