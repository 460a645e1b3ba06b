/*
 * Drives the report screen: it reads the current user's id from the state context, asks the use
 * case for report store info either to fetch it or to post an agreement, and passes each emitted
 * result to the view's loadUrl. Both requests run on the I/O scheduler, deliver on the main
 * thread, and stop when the activity emits its DESTROY event. It also turns an "external+"
 * prefixed string into a URL with an explicit scheme.
 */
package kr.co.talvatix.android.couple.feature.more.report;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import kr.co.talvatix.android.couple.between.api.model.report.CReportStoreInfo;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

public class ReportPresenter implements ReportContract.Presenter {

    private final SubscriberFactory subscriberFactory;
    private final SchedulerProvider schedulerProvider;
    private final Observable<ActivityEvent> lifecycle;
    private final ReportContract.View view;
    private final StateCtx stateCtx;
    private final FabricLogger fabricLogger;
    private final ReportUseCase reportUseCase;

    public ReportPresenter(SubscriberFactory subscriberFactory, SchedulerProvider schedulerProvider, Observable<ActivityEvent> lifecycle, ReportContract.View view, StateCtx stateCtx, FabricLogger fabricLogger, ReportUseCase reportUseCase) {
        this.subscriberFactory = subscriberFactory;
        this.schedulerProvider = schedulerProvider;
        this.lifecycle = lifecycle;
        this.view = view;
        this.stateCtx = stateCtx;
        this.fabricLogger = fabricLogger;
        this.reportUseCase = reportUseCase;
    }

    @Override
    public void getReportUrl(String type) {
        // The user id is read when this method is invoked, so each request uses the id current in
        // stateCtx at that moment, not when the presenter was built.
        this.reportUseCase.getReportUrl(UserStates.getUserId(this.stateCtx), type)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.<CReportStoreInfo>createPigeonAPISubscriber()
                                .next(this::showReportUrl));
    }

    void showReportUrl(CReportStoreInfo storeInfo) {
        this.view.loadUrl(storeInfo);
    }

    @Override
    public void postReportUrl(String type) {
        this.reportUseCase.postReportAgree(UserStates.getUserId(this.stateCtx), type)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.<CReportStoreInfo>createPigeonAPISubscriber()
                                .next(this::showAgreedUrl));
    }

    void showAgreedUrl(CReportStoreInfo storeInfo) {
        this.view.loadUrl(storeInfo);
    }

    @Override
    public String createExternalUrl(String url) {
        // Drops the first nine characters, the length of "external+", without checking them;
        // callers must pass a string that starts with that prefix, and one shorter than nine
        // characters throws StringIndexOutOfBoundsException.
        String removedHeader = url.substring("external+".length());

        if (!removedHeader.startsWith("http://") && !removedHeader.startsWith("https://")) {
            removedHeader = "http://" + removedHeader;
        }

        return removedHeader;
    }
}
