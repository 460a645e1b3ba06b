/*
 * Drives the sticker store screen: onCreate loads the configured url into the view, and
 * saveSticker hands a purchase to the use case and turns the outcome into a dialog or an error
 * toast. Saving runs on the io scheduler and reports back on the main thread, bound to the
 * activity lifecycle stream. The other lifecycle callbacks do nothing.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.v1;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import kr.co.talvatix.android.couple.between.sticker.model.CPurchase;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.app.AppTaskManager;

import rx.Observable;

/**
 * StickerStore에 대한 Presenter
 * {@link StickerStoreV1Presenter}
 */
public class StickerStoreV1Presenter implements StickerStoreV1Contract.Presenter {

    private final StickerStoreV1Contract.View view;
    private final AppTaskManager taskManager;
    private final StickerStoreV1UseCase useCase;
    private final Observable<ActivityEvent> lifecycle;
    private final SchedulerProvider schedulerProvider;
    private final FabricLogger logger;
    private final String url;

    public StickerStoreV1Presenter(StickerStoreV1Contract.View view, AppTaskManager taskManager,
            StickerStoreV1UseCase useCase,
            Observable<ActivityEvent> lifecycle,
            SchedulerProvider schedulerProvider,
            FabricLogger logger,
            String url) {
        this.view = view;
        this.taskManager = taskManager;
        this.useCase = useCase;
        this.lifecycle = lifecycle;
        this.schedulerProvider = schedulerProvider;
        this.logger = logger;
        this.url = url;
    }

    @Override
    public void saveSticker(CPurchase purchase) {
        this.useCase.saveSticker(purchase)
                .compose(RxLifecycle.bindUntilEvent(this.lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.create()
                        .next(success -> handleSaveResult((Boolean) success))
                        .error(error -> handleSaveError(error)));
    }

    void handleSaveResult(Boolean result) {
        // true shows the completion dialog; false shows only the toast, with nothing logged.
        if (result) {
            this.view.showDownloadCompleteDialog();
        } else {
            this.view.showErrorToast();
        }
    }

    void handleSaveError(Throwable throwable) {
        // The user sees the same toast as for a false result, and the original throwable is logged
        // wrapped as a StickerCouponException.
        this.view.showErrorToast();
        this.logger.logException(new StickerCouponException(throwable));
    }

    @Override
    public void onCreate() {
        // Runs before the url load; a null url skips loading and leaves the web view untouched.
        this.taskManager.forceExecuteAll();
        if (this.url != null) {
            this.view.webViewLoadUrl(this.url);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

}
