/*
 * Retrofit interface that returns the server status as an Observable, so the request runs only
 * when the Observable is subscribed to.
 */
package kr.co.talvatix.between.api.service.notice;

import kr.co.talvatix.between.api.model.notice.CServerStatusView;

import retrofit.http.GET;

import rx.Observable;

public interface NoticeService {

    @GET("/notice/status")
    public Observable<CServerStatusView> getServerStatus();

}
