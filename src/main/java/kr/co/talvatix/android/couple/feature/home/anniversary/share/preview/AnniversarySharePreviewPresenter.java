/*
 * Wires the share preview view's click streams to its actions and logs each share choice.
 * initialize subscribes to the toolbar, save, recommended-app and more-apps streams. The save,
 * recommended-app and more-apps handlers each log an ACTION_SHARE_ANNIVERSARY event tagged with
 * the template name. postKakaoFeed gets an access token, posts the file with it, and reports the
 * result through success or failure dialogs, stopping at the activity's DESTROY event.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.preview;

import android.app.Activity;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.home.anniversary.share.AnniversaryShareLogItem;
import kr.co.talvatix.android.couple.feature.kakao.KakaoController;
import kr.co.talvatix.android.couple.kakao.model.KakaoResponse;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.couple.utils.FabricLogger;

import rx.Observable;

public class AnniversarySharePreviewPresenter implements AnniversarySharePreviewContract.Presenter {

    private final AnniversarySharePreviewContract.View view;
    private final KakaoController kakaoController;
    private final SchedulerProvider schedulerProvider;
    private final Observable<ActivityEvent> lifecycle;
    private final FabricLogger logger;
    private final CoupleLogAggregator2 aggregator;
    private final String templateName;

    public AnniversarySharePreviewPresenter(String templateName,
                                            SchedulerProvider schedulerProvider,
                                            Observable<ActivityEvent> lifecycle,
                                            AnniversarySharePreviewContract.View view,
                                            KakaoController kakaoController,
                                            FabricLogger logger,
                                            CoupleLogAggregator2 aggregator) {

        this.templateName = templateName;
        this.schedulerProvider = schedulerProvider;
        this.lifecycle = lifecycle;
        this.view = view;
        this.kakaoController = kakaoController;
        this.logger = logger;
        this.aggregator = aggregator;
    }

    /**
     * The toolbar's right button closes the whole stack with closeStack, while the up button only
     * calls close.
     */
    final void onCloseClicked(Void aVoid) {
        view.closeStack();
    }

    @Override
    public void initialize() {
        // Each call adds another set of subscriptions, so calling initialize twice would run every
        // handler twice per click.
        view.toolbarRightClicks().subscribe(BasicSubscriber2.<Void>create()
            .next(this::onCloseClicked));

        view.toolbarUpClicks().subscribe(BasicSubscriber2.<Void>create()
                .next(this::onToolbarUpClicked));

        view.saveToLocalClicks().subscribe(BasicSubscriber2.<Void>create()
                .next(this::onSaveToLocalClicked));

        view.recommendedAppClicks().subscribe(BasicSubscriber2.<String>create()
                .next(this::onRecommendedAppClicked));

        view.moreClicks().subscribe(BasicSubscriber2.<Void>create()
                .next(this::onMoreClicked));

    }

    final void onToolbarUpClicked(Void aVoid) {
        view.close();
    }

    /**
     * The log item's package-name field carries the fixed label "Save" instead of a real package,
     * which keeps local saves apart from app shares in the same event.
     */
    final void onSaveToLocalClicked(Void aVoid) {
        view.saveToLocal();

        // Logging
        AnniversaryShareLogItem logItem = new AnniversaryShareLogItem()
                .setPackageName("Save")
                .setTemplateName(templateName);
        aggregator.logEvent("ACTION_SHARE_ANNIVERSARY", logItem);
    }

    /**
     * The package name that the click stream emits is used both for the share intent and as the
     * logged package name.
     */
    final void onRecommendedAppClicked(String packageName) {
        view.shareToRecommendedApp(packageName);

        // Logging
        AnniversaryShareLogItem logItem = new AnniversaryShareLogItem()
                .setPackageName(packageName)
                .setTemplateName(templateName);

        aggregator.logEvent("ACTION_SHARE_ANNIVERSARY", logItem);
    }

    /**
     * Opening the chooser is logged as "More" at once, whatever the user then picks in the dialog.
     */
    final void onMoreClicked(Void aVoid) {
        view.showExternalAppSelectDialog();

        // Logging
        AnniversaryShareLogItem logItem = new AnniversaryShareLogItem()
                .setPackageName("More")
                .setTemplateName(templateName);
        aggregator.logEvent("ACTION_SHARE_ANNIVERSARY", logItem);
    }

    @Override
    public void postKakaoFeed(Activity activity, File gallery) {
        // The token request and the post run on the io scheduler, and the results return on the
        // main thread so the dialogs can touch the UI. bindUntilEvent ends the chain when the
        // activity reaches DESTROY, so neither callback runs after that.
        kakaoController.openAccessToken(activity)
                .flatMap(accessToken -> postFeed(gallery, accessToken))
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<KakaoResponse>create()
                        .next(this::onPostKakaoFeedSuccess)
                        .error(this::onPostKakaoFeedFailure)
                );
    }

    /**
     * Kept separate from the chain so flatMap can switch from the token to the post; the argument
     * order here is token first, then file.
     */
    Observable<KakaoResponse> postFeed(File gallery, String accessToken) {
        return kakaoController.postFeed(accessToken, gallery);
    }

    void onPostKakaoFeedSuccess(KakaoResponse response) {
        view.showPostKakaoFeedSuccessDialog();
    }

    /**
     * Any error in the chain, whether from the token request or the post, shows the fail dialog
     * and is logged wrapped in KakaoFeedShareException.
     */
    void onPostKakaoFeedFailure(Throwable t) {
        view.showPostKakaoFeedFailDialog();
        logger.logException(new KakaoController.KakaoFeedShareException(t));
    }
}
