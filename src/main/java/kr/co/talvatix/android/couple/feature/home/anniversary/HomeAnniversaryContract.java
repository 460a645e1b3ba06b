/*
 * Declares the two sides of the home anniversary screen. The View shows special days,
 * anniversaries, the title anniversary and both users, and moves to the add, detail, share and
 * edit screens. The Presenter receives user actions and load requests. HomeAnniversaryModule
 * builds the Presenter with the View it was given.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import android.support.annotation.Nullable;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CSpecialDay;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.core.base.ClosableView;
import kr.co.talvatix.android.couple.core.base.ProgressDialogShowingView;

public interface HomeAnniversaryContract {

    /**
     * Implementers must also satisfy ClosableView and ProgressDialogShowingView.
     */
    public interface View extends ClosableView, ProgressDialogShowingView {
        void moveToAddSpecialDayAsEvent(CAnniversary aAnniversary, CSpecialDay aSpecialDay);

        void moveToAddAnniversary(@Nullable CAnniversaryType aAnniversaryType, boolean aIsTitleAnniversary);

        void moveToAnniversaryDetail(CAnniversary aAnniversary);

        void moveToShareTitleAnniversary(CAnniversary anniversary);

        void moveToEditActivity();

        void setSpecialDays(List<CSpecialDay> aSpecialDays);

        void setAnniversaries(List<CAnniversary> aAnniversaries);

        void setTitleAnniversary(CAnniversary aTitleAnniversary);

        /**
         * Takes the current user first, then the partner; swapping the arguments swaps their
         * roles.
         */
        void setUsers(CUser me, CUser partner);

        void showAnniversaryOption(CAnniversary aAnniversary);

        void showTutorial();
    }

    public interface Presenter {
        void init();

        /**
         * The range bounds are plain strings, so the type system does not check their format.
         */
        void loadSpecialDays(String aStartDate, String aEndDate);

        void loadAnniversariesFromServer();

        void handleUpAction();

        void clickAddAction();

        void clickAnniversaryAction(CAnniversary aAnniversary);

        void clickShareAction(CAnniversary aAnniversary);

        void clickSpecialDayAction(CAnniversary aAnniversary, CSpecialDay aSpecialDay);

        void clickTitleAnniversaryTextAction(CAnniversary aAnniversary);

        void titleAnniversaryEditAction();

        /**
         * Deletion and undo take ID strings rather than CAnniversary objects.
         */
        void deleteAnniversary(String aAnniversaryId);

        void logCreateSpecialDayEvent(CSpecialDay aSpecialDay);

        void undoTitleAnniversary(String aTitleAnniversaryId);

        CUser getUser();

        CUser getPartner();

        CAnniversary getTitleAnniversary();

        void longClickAnniversaryAction(CAnniversary aAnniversary);

        void makeTitleAnniversary(String content);

        void onTutorialDismissed(boolean gotKakao);
    }
}
