/*
 * Defines the report screen's view and presenter roles: the presenter fetches or posts report data
 * by type, and the view shows the resulting page, an error, or an agreement screen.
 */
package kr.co.talvatix.android.couple.feature.more.report;

import android.net.Uri;

import kr.co.talvatix.android.couple.between.api.model.report.CReportStoreInfo;
import kr.co.talvatix.android.couple.core.base.ClosableView;

public interface ReportContract {

    interface View extends ClosableView {
        void loadUrl(CReportStoreInfo storeInfo);

        void loadUrl(String url);

        void showErrorView();

        void showReportAgreeView(Uri url);
    }

    interface Presenter {
        void getReportUrl(String type);

        void postReportUrl(String type);

        String createExternalUrl(String url);
    }
}
