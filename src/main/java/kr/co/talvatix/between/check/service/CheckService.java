/*
 * Retrofit interface that issues a GET on the root path, sends each CheckProxyParams entry as a
 * query parameter and emits the result as an Observable.
 */
package kr.co.talvatix.between.check.service;

import kr.co.talvatix.between.sdk.service.check.model.CCheckProxy;
import kr.co.talvatix.between.check.service.param.CheckProxyParams;

import retrofit.http.GET;
import retrofit.http.QueryMap;

import rx.Observable;

public interface CheckService {
    @GET("/")
    Observable<CCheckProxy> check(@QueryMap CheckProxyParams params);
}
