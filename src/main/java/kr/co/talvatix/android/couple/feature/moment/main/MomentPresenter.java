/*
 * Turns tab visibility, upload-type choices and tutorial events into calls on MomentContract.View,
 * reading premium status and tutorial progress through UserStates on the StateCtx. The constructor
 * subscribes to the tab stream at once, and that subscription lasts until the fragment lifecycle
 * is destroyed. Showing the tab makes the view set up its banner ad manager, and hiding it cancels
 * the banner timer. The timer lives in one Disposable field that only startAdRefresh fills and
 * only stopAdRefresh empties, so at most one timer is held at a time.
 */
package kr.co.talvatix.android.couple.feature.moment.main;

import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.between.api.model.tutorial.TutorialStep;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.core.lifecycle.FragmentLifecycle;
import kr.co.talvatix.android.couple.core.lifecycle.LifecycleProvider;
import kr.co.talvatix.android.couple.core.lifecycle.Lifecycles;
import kr.co.talvatix.android.couple.feature.moment.MomentUploadType;
import kr.co.talvatix.android.couple.feature.moment.upload.models.CMomentUploadUnit;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Runs the moments tab: the upload-type choice and where each choice leads, the first-use
 * tutorial, and the periodic refresh of the top banner while the tab is shown.
 */
public class MomentPresenter implements MomentContract.Presenter {

    /**
     * Serves both as the timer period and, when loadNow is false, as the delay before the first
     * reload.
     */
    static final long AD_REFRESH_SECONDS = 60;

    private final MomentContract.View view;
    private final LifecycleProvider<FragmentLifecycle> lifecycle;
    private final StateCtx stateCtx;
    private final SchedulerProvider schedulerProvider;
    private final CoupleEventLogger eventLogger;
    /**
     * Null whenever no banner timer is held; a non-null value is the subscription that
     * stopAdRefresh disposes.
     */
    private Disposable adRefresh;

    /**
     * tabSelects emits true when the moments tab is selected and false when another tab is.
     */
    public MomentPresenter(MomentContract.View view, Observable tabSelects, LifecycleProvider<FragmentLifecycle> lifecycle,
                           StateCtx stateCtx, SchedulerProvider schedulerProvider, CoupleEventLogger eventLogger) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.stateCtx = stateCtx;
        this.schedulerProvider = schedulerProvider;
        this.eventLogger = eventLogger;
        ((Observable<Boolean>) tabSelects)
                .as(Lifecycles.<Boolean, FragmentLifecycle>untilDestroy(lifecycle))
                .subscribe(this::onTabSelected);
    }

    /**
     * When shown, the banner manager is set up before the page is told it is visible. When hidden,
     * the timer is disposed before the page is told, so no reload fires for a hidden page.
     */
    void onTabSelected(Boolean selected) {
        if (selected) {
            view.initBannerAdManager();
            view.onPageVisible();
        } else {
            stopAdRefresh();
            view.onPageHidden();
        }
    }

    @Override
    public void checkTutorial() {
        // The tutorial appears until the UPLOAD_MOMENTS step is recorded as completed, which
        // happens through sendTutorialCompleted.
        if (!UserStates.TUTORIAL_STATE.get(stateCtx).isCompleted(TutorialStep.UPLOAD_MOMENTS)) {
            view.showMomentTutorial();
        }
    }

    @Override
    public void clickPlusAction() {
        view.showSelectUploadTypeView();
    }

    @Override
    public void createMomentStoryUpload(List<CMediaInfo> mediaInfos) {
        view.moveToMomentUpload(mediaInfos);
    }

    @Override
    public void handleResultUploadType(MomentUploadType type) {
        // Premium status is read once, and only the photo and video galleries receive it. A type
        // not listed in the switch does nothing.
        boolean premium = UserStates.isPremium(stateCtx);
        switch (type) {
            case CAMERA:
                view.loadCamera();
                break;
            case PHOTO:
                view.moveToPhotoGallery(premium);
                break;
            case VIDEO:
                view.moveToVideoGallery(premium);
                break;
            case MEMO:
                view.moveToWriteMemo();
                break;
            case FOLDER:
                view.moveToFolder();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTutorialButtonClicks() {
        view.showSelectUploadTypeView();
    }

    @Override
    public void sendTutorialCompleted(TutorialStep step) {
        // Read, mark and write back: the value returned by complete(step) on the current tutorial
        // state becomes the stored state.
        UserStates.TUTORIAL_STATE.set(stateCtx, UserStates.TUTORIAL_STATE.get(stateCtx).complete(step));
    }

    @Override
    public void sendTutorialLog(TutorialStep step, String action) {
        // The "tutorial" event carries two string params, the step's enum name and the action. For
        // example, UPLOAD_MOMENTS with "click" gives step=UPLOAD_MOMENTS and action=click.
        Bundle params = new Bundle();
        params.putString("step", step.name());
        params.putString("action", action);
        eventLogger.logByBundle("tutorial", params);
    }

    /**
     * Reloads the top banner every AD_REFRESH_SECONDS, the first time at once when loadNow; a
     * refresh already running is replaced.
     */
    @Override
    public void startAdRefresh(boolean loadNow) {
        // Disposing first keeps an older timer from running on after the field is overwritten.
        stopAdRefresh();
        // With loadNow true, ticks come at 0, 60, 120 s and so on; with false, at 60, 120 s and so
        // on. Each tick is moved to the Android main thread before loadTopAds runs. The timer also
        // ends when the fragment is destroyed.
        adRefresh = Observable.interval(loadNow ? 0 : AD_REFRESH_SECONDS, AD_REFRESH_SECONDS, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(Lifecycles.<Long, FragmentLifecycle>untilDestroy(lifecycle))
                .subscribe(tick -> view.loadTopAds());
    }

    @Override
    public void stopAdRefresh() {
        // Does nothing when no timer is held, so repeated calls are harmless. Setting the field to
        // null records that the timer is gone.
        if (adRefresh != null) {
            adRefresh.dispose();
            adRefresh = null;
        }
    }

    @Override
    public void uploadMoments(CMomentUploadUnit uploadUnit) {
        view.uploadService(uploadUnit);
    }
}
