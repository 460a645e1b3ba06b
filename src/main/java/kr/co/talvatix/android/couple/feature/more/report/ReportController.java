/*
 * Wraps the report web service in deferred Observables, so each call to getReportUrl or
 * postReportAgree builds an Observable whose blocking service request runs only when it is
 * subscribed, on whatever scheduler the subscriber selects. The service proxy is created once from
 * the RestAdapter in the constructor and reused for every request this controller makes.
 */
package kr.co.talvatix.android.couple.feature.more.report;

import android.content.Context;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.report.CReportStoreInfo;
import kr.co.talvatix.android.couple.between.api.service.report.ReportService;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

import rx.Observable;

public class ReportController {
    private static final Logger logger = LoggerFactory.getLogger(ReportController.class);

    private final Context context;
    private final StateCtx stateCtx;
    private final ReportService reportService;
    private final SchedulerProvider schedulerProvider;

    @Inject
    public ReportController(Context context, StateCtx stateCtx, RestAdapter restAdapter, SchedulerProvider schedulerProvider) {
        this.context = context;
        this.stateCtx = stateCtx;
        this.reportService = restAdapter.create(ReportService.class);
        this.schedulerProvider = schedulerProvider;
    }

    CReportStoreInfo fetchReportStoreInfo(String userId, String type) throws Exception {
        return this.reportService.getReportStoreInfo(userId, type);
    }

    public Observable<CReportStoreInfo> getReportUrl(String userId, String type) {
        // fromCallable delays the request until subscription and turns any exception the service
        // throws into an onError signal rather than letting it escape from this method.
        return Observable.fromCallable(() -> fetchReportStoreInfo(userId, type));
    }

    CReportStoreInfo postAgreement(String userId, String type) throws Exception {
        return this.reportService.postAgreement(userId, type);
    }

    public Observable<CReportStoreInfo> postReportAgree(String userId, String type) {
        // Uses the same deferral as getReportUrl, so nothing is posted until something subscribes,
        // and subscribing twice posts twice.
        return Observable.fromCallable(() -> postAgreement(userId, type));
    }

}
