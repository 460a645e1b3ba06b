/*
 * Retrofit interface: a blocking GET to /extra that returns the home card's CHomeExtra, with the
 * entries of HomeCardParams sent as query parameters.
 */
package kr.co.talvatix.android.couple.between.api.service.homecard;

import kr.co.talvatix.android.couple.between.api.model.homecard.CHomeExtra;
import kr.co.talvatix.android.couple.between.api.service.homecard.param.HomeCardParams;

import retrofit.http.GET;
import retrofit.http.QueryMap;

public interface HomeCardService {
    /**
     * 홈 카드 (top) 정보를 보내주는 API
     */
    @GET("/extra")
    CHomeExtra getHomeCardExtra(@QueryMap HomeCardParams params);

}
