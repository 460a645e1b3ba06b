/*
 * Passes report requests straight through to ReportController, returning its deferred Observables
 * unchanged so the presenter decides scheduling and lifecycle binding.
 */
package kr.co.talvatix.android.couple.feature.more.report;

import kr.co.talvatix.android.couple.between.api.model.report.CReportStoreInfo;

import rx.Observable;

public class ReportUseCase {

    private final ReportController controller;

    public ReportUseCase(ReportController controller) {
        this.controller = controller;
    }

    /**
     * No request is made until the returned Observable is subscribed.
     */
    public Observable<CReportStoreInfo> getReportUrl(String userId, String type) {
        return this.controller.getReportUrl(userId, type);
    }

    public Observable<CReportStoreInfo> postReportAgree(String userId, String type) {
        return this.controller.postReportAgree(userId, type);
    }
}
