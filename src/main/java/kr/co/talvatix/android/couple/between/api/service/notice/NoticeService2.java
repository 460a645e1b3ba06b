/*
 * Declares a Retrofit 2 call to notice/status that returns an RxJava 2 Single. Because the path
 * has no leading slash, it resolves relative to the base URL's path.
 */
package kr.co.talvatix.android.couple.between.api.service.notice;

import io.reactivex.Single;

import kr.co.talvatix.between.api.model.notice.CServerStatusView;

import retrofit2.http.GET;

public interface NoticeService2 {

    @GET("notice/status")
    Single<CServerStatusView> getServerStatusView();

}
