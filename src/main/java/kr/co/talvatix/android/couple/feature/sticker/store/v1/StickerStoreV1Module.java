/*
 * Supplies the objects the sticker store screen needs: the view, lifecycle stream and url captured
 * from the activity at construction, plus a use case built on StickerController and a presenter
 * assembled from all of them.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.v1;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Provides;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.sticker.StickerController;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.app.AppTaskManager;

import rx.Observable;

/**
 * StickerStoreV1에 대한 모듈
 * {@link StickerStoreV1Presenter}
 */
@dagger.Module
public class StickerStoreV1Module {

    private final StickerStoreV1Contract.View view;
    private final Observable<ActivityEvent> lifecycle;
    /**
     * Not offered as its own binding; it reaches the presenter only through
     * provideStickerStoreV1Presenter, and it may be null, in which case the presenter loads no
     * page.
     */
    private final String url;

    public StickerStoreV1Module(StickerStoreV1Contract.View view, Observable<ActivityEvent> lifecycle, String url) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.url = url;
    }

    @Provides
    public StickerStoreV1Contract.View provideView() {
        return view;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return lifecycle;
    }

    @Provides
    public StickerStoreV1Presenter provideStickerStoreV1Presenter(StickerStoreV1Contract.View view,
            AppTaskManager appTaskManager,
            StickerStoreV1UseCase useCase,
            Observable<ActivityEvent> lifecycle,
            SchedulerProvider schedulerProvider,
            FabricLogger logger) {
        return new StickerStoreV1Presenter(view, appTaskManager, useCase, lifecycle, schedulerProvider, logger, this.url);
    }

    /**
     * Wraps whatever StickerController the graph supplies; the presenter factory receives this
     * result as its useCase argument.
     */
    @Provides
    public StickerStoreV1UseCase provideStickerStoreV1UseCase(StickerController stickerController) {
        return new StickerStoreV1UseCase(stickerController);
    }

}
