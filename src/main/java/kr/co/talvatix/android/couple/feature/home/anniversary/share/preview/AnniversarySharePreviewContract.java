/*
 * Defines the view and presenter pair for the anniversary share preview screen. The view exposes
 * user clicks as rx Observables and carries out the matching UI actions and dialogs. The presenter
 * reacts to those streams once it is initialized, and it posts a Kakao feed for a given activity
 * and file.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.preview;

import android.app.Activity;

import java.io.File;

import kr.co.talvatix.android.couple.core.base.ClosableView;
import kr.co.talvatix.android.couple.core.base.ProgressDialogShowingView;
import kr.co.talvatix.android.couple.core.base.ToolbarShowingView;

import rx.Observable;

public interface AnniversarySharePreviewContract {

    interface View extends ToolbarShowingView, ClosableView, ProgressDialogShowingView {

        Observable<Void> saveToLocalClicks();

        void saveToLocal();

        /**
         * Unlike the other click streams, this one emits the chosen app's package name, which the
         * presenter passes on to shareToRecommendedApp.
         */
        Observable<String> recommendedAppClicks();

        void shareToRecommendedApp(String packageName);

        Observable<Void> moreClicks();

        void showExternalAppSelectDialog();

        void showPostKakaoFeedSuccessDialog();

        void showPostKakaoFeedFailDialog();

        void closeStack();

        Observable<Void> toolbarRightClicks();
    }

    interface Presenter {

        void initialize();

        void postKakaoFeed(Activity activity, File gallery);
    }
}
