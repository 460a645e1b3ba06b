/*
 * Declares a Retrofit 1 call to /notice/status that returns the server status view as an RxJava 1
 * Observable.
 */
package kr.co.talvatix.android.couple.between.api.service.notice;

import kr.co.talvatix.between.api.model.notice.CServerStatusView;

import retrofit.http.GET;

import rx.Observable;

@Deprecated
public interface NoticeService {

    @GET("/notice/status")
    Observable<CServerStatusView> getServerStatusView();

}
