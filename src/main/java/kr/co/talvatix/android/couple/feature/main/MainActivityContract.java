/*
 * Defines the main screen's view and presenter roles: View is what the presenter can drive (page
 * swipes, moves to other screens, tutorials, ad display) and extends ClosableView, while Presenter
 * exposes calls such as initialize, onNewIntent and tutorial dismissals. MainActivityModule pairs
 * a View with a MainActivityPresenter.
 */
package kr.co.talvatix.android.couple.feature.main;

import android.app.Activity;
import android.support.annotation.Nullable;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.homecard.CMopubEvent;
import kr.co.talvatix.android.couple.core.base.ClosableView;
import kr.co.talvatix.android.couple.feature.tutorial.TooltipLayout;

import rx.Observable;

public interface MainActivityContract {

    interface View extends ClosableView {

        void swipeUserActivityPage();

        void swipeMain(boolean isOpen);

        Activity getActivity();

        void swipeHomeEdit();

        void initView();

        boolean fromHistory();

        void terminationAdLoaded(CMopubEvent event);

        /**
         * A Void-typed stream, so subscribers learn only that an event happened, never a value.
         */
        Observable<Void> betweenPlusTerminationAdInduceClick();

        void moveToChat();

        void moveToLaunchActivity();

        void handleDeepLink();

        @Nullable
        TooltipLayout getTooltipLayout();

        void showGotoPhotoEditTutorial();

        void showGotoChatTutorial();

        void showAskReviewActivity();

        void moveToRegisterProfileActivity();

        void showPremiumPage();
    }

    interface Presenter {
        void initialize(boolean hasProfile);

        void onNewIntent();

        Observable<List<CMopubEvent>> getActivityEvents();

        void setUpUserActivityEvent();

        void onGotoPhotoEditTutorialDismissed(boolean isPossible);

        void onGotoChatTutorialDismissed(boolean isPossible);

        void updateRateDialogTime(long dialogTimeStamp);

        boolean shouldAskReview();

        void profileUpdated();

        boolean hasRelationship();
    }

}
