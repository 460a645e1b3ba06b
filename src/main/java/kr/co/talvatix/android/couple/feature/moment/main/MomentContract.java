/*
 * Declares the two sides of the moments tab. The view navigates to cameras, galleries, the memo
 * editor and folders, shows or hides the tutorial and ads, and starts upload services. The
 * presenter takes user actions such as the plus button, the chosen upload type, tutorial clicks
 * and ad refresh starts and stops. MomentModule builds the presenter from the view.
 */
package kr.co.talvatix.android.couple.feature.moment.main;

import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.tutorial.TutorialStep;
import kr.co.talvatix.android.couple.feature.moment.MomentUploadType;
import kr.co.talvatix.android.couple.feature.moment.upload.models.CMomentUploadUnit;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;

import rx.Observable;

public interface MomentContract {

    interface View {
        /**
         * Fragment lifecycle events; MomentModule hands this stream out as its
         * Observable<FragmentEvent> binding.
         */
        Observable<FragmentEvent> lifecycle();

        void hideMomentTutorial();

        void initBannerAdManager();

        void loadCamera();

        void loadTopAds();

        void moveToFolder();

        /**
         * Opens the upload screen for the media the user picked.
         */
        void moveToMomentUpload(List<CMediaInfo> mediaInfoList);

        void moveToPhotoGallery(boolean premiumUser);

        void moveToTop();

        void moveToVideoGallery(boolean premiumUser);

        void moveToWriteMemo();

        void onPageHidden();

        void onPageVisible();

        void showMomentTutorial();

        void showSelectUploadTypeView();

        void uploadService(CMomentUploadUnit uploadUnit);
    }

    interface Presenter {
        void checkTutorial();

        void clickPlusAction();

        void createMomentStoryUpload(List<CMediaInfo> mediaInfos);

        /**
         * Receives the picker's choice, which may be UNKNOWN.
         */
        void handleResultUploadType(MomentUploadType type);

        void onTutorialButtonClicks();

        void sendTutorialCompleted(TutorialStep step);

        void sendTutorialLog(TutorialStep step, String action);

        void startAdRefresh(boolean loadNow);

        void stopAdRefresh();

        void uploadMoments(CMomentUploadUnit uploadUnit);
    }
}
