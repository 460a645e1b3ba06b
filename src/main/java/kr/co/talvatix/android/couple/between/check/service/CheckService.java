/*
 * Declares one Retrofit GET to /v2 whose query string is built from every entry of the
 * CheckProxyParams map.
 */
package kr.co.talvatix.android.couple.between.check.service;

import kr.co.talvatix.android.couple.between.check.model.CCheckProxy;
import kr.co.talvatix.between.check.service.param.CheckProxyParams;

import retrofit.http.GET;
import retrofit.http.QueryMap;

public interface CheckService {

    @GET("/v2")
    CCheckProxy getCheckProxy(@QueryMap CheckProxyParams params);
}
