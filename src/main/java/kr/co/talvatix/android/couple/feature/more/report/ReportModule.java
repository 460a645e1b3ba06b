/*
 * Supplies the bindings for the report screen: it hands back the view and lifecycle stream given
 * to its constructor, and builds the presenter and use case from injected collaborators plus those
 * two stored values. None of the @Provides methods are scoped, so every request for a presenter or
 * use case creates a fresh object.
 */
package kr.co.talvatix.android.couple.feature.more.report;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Provides;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

@dagger.Module
public class ReportModule {

    private final ReportContract.View view;
    private final Observable<ActivityEvent> lifecycle;

    public ReportModule(ReportContract.View view, Observable<ActivityEvent> lifecycle) {
        this.view = view;
        this.lifecycle = lifecycle;
    }

    @Provides
    public ReportContract.View provideView() {
        return this.view;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return this.lifecycle;
    }

    @Provides
    public ReportContract.Presenter providePresenter(SubscriberFactory subscriberFactory, SchedulerProvider schedulerProvider, StateCtx stateCtx, FabricLogger fabricLogger, ReportUseCase reportUseCase) {
        // The presenter receives this module's own lifecycle and view fields directly rather than
        // going through provideView and provideLifecycle.
        return new ReportPresenter(subscriberFactory, schedulerProvider, lifecycle, view, stateCtx, fabricLogger, reportUseCase);
    }

    @Provides
    public ReportUseCase provideReportUseCase(ReportController reportController) {
        return new ReportUseCase(reportController);
    }
}
