/*
 * Drives the chat import preview screen's two-step flow: an import or cancel action only asks the
 * view to show a notice dialog, and the matching confirm method is what calls the use case. Each
 * confirm call subscribes to the use case observable on the io scheduler and gets results on the
 * main thread. The subscription is tied to the activity lifecycle, so it stops once DESTROY is
 * emitted. Each emitted request closes the view, for both confirm and cancel.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.preview;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import kr.co.talvatix.android.couple.between.api.model.chat.importation.CImportRequest;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.rx.function.Consumer;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

public class ChatImportPreviewPresenter implements ChatImportPreviewContract.Presenter {

    private final SubscriberFactory subscriberFactory;
    private final SchedulerProvider schedulerProvider;
    private final Observable<ActivityEvent> lifecycle;
    private final ChatImportPreviewContract.View view;
    private final ChatImportPreviewUseCase useCase;
    private final StateCtx stateCtx;

    public ChatImportPreviewPresenter(SubscriberFactory subscriberFactory,
                                      SchedulerProvider schedulerProvider,
                                      Observable<ActivityEvent> lifecycle,
                                      ChatImportPreviewContract.View view,
                                      ChatImportPreviewUseCase useCase,
                                      StateCtx stateCtx) {
        this.subscriberFactory = subscriberFactory;
        this.schedulerProvider = schedulerProvider;
        this.lifecycle = lifecycle;
        this.view = view;
        this.useCase = useCase;
        this.stateCtx = stateCtx;
    }

    @Override
    public void sendImport(String requestId) {
        // Nothing is sent here; the request only goes out when sendImportConfirm is later called
        // with the same requestId.
        this.view.showSendImportNoticeDialog(requestId);
    }

    @Override
    public void sendImportConfirm(String requestId) {
        // Binding to the lifecycle drops the subscription at DESTROY, so the view is not touched
        // after teardown. subscribeOn runs the request on io, and observeOn returns results to the
        // main thread, where the view may be updated.
        this.useCase.confirmImportRequest(requestId)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.<CImportRequest>createPigeonAPISubscriber()
                            .next(new Consumer<CImportRequest>() {
                                @Override
                                public void accept(CImportRequest importRequest) {
                                    onImportConfirmed(importRequest);
                                }
                            }));
    }

    /**
     * Runs on the main thread for each emitted request. The emitted value is not read; the screen
     * just closes.
     */
    void onImportConfirmed(CImportRequest importRequest) {

        this.view.close();
    }

    @Override
    public void cancelImport(String requestId) {
        // Like sendImport, this only opens a dialog; cancelImportConfirm does the work.
        this.view.showCancelImportNoticeDialog(requestId);
    }

    @Override
    public void cancelImportConfirm(String requestId) {
        // Same lifecycle binding and thread handling as sendImportConfirm, applied to the use
        // case's cancel call.
        this.useCase.cancelmportRequest(requestId)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.<CImportRequest>createPigeonAPISubscriber()
                        .next(new Consumer<CImportRequest>() {
                            @Override
                            public void accept(CImportRequest importRequest) {
                                onCancelImportConfirmed(importRequest);
                            }
                        }));
    }

    void onCancelImportConfirmed(CImportRequest importRequest) {

        this.view.close();
    }
}
