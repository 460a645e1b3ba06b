/*
 * Supplies the preview screen's dependencies from the activity that created it. The view and the
 * lifecycle are held from construction, and the presenter and use case are built from them and
 * from injected collaborators.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.preview;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadController;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

@Module
public class ChatImportPreviewModule {

    private final ChatImportPreviewContract.View view;
    private final Observable<ActivityEvent> lifecycle;

    public ChatImportPreviewModule(ChatImportPreviewContract.View view, Observable<ActivityEvent> lifecycle) {
        this.view = view;
        this.lifecycle = lifecycle;
    }

    @Provides
    public ChatImportPreviewContract.View provideView() {
        return this.view;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return this.lifecycle;
    }

    /**
     * A new presenter is created on each call. It gets this module's own lifecycle and view
     * fields, not values resolved through provideLifecycle or provideView.
     */
    @Provides
    public ChatImportPreviewContract.Presenter providePresenter(SubscriberFactory subscriberFactory, SchedulerProvider schedulerProvider, ChatImportPreviewUseCase useCase, StateCtx stateCtx) {
        return new ChatImportPreviewPresenter(subscriberFactory, schedulerProvider, this.lifecycle, this.view, useCase, stateCtx);
    }

    @Provides
    public ChatImportPreviewUseCase provideUseCase(ChatImportUploadController uploadController) {
        // A new use case is built on each call from the injected upload controller alone.
        return new ChatImportPreviewUseCase(uploadController);
    }
}
