/*
 * Declares synchronous Retrofit calls to the proxied bank endpoints, each returning its decoded
 * model directly rather than through a callback. Every call sends the caller's credential in the
 * Authorization header, and the account calls address a buyer by id in the path.
 */
package kr.co.talvatix.android.couple.between.bank.service;

import kr.co.talvatix.android.couple.between.bank.model.CAccountInfos;
import kr.co.talvatix.android.couple.between.bank.model.CBankProxyTokenInfo;
import kr.co.talvatix.android.couple.between.bank.model.CCoinReceipts;
import kr.co.talvatix.android.couple.between.bank.model.CStoreProducts;
import kr.co.talvatix.android.couple.between.bank.service.param.DepositBody;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;

public interface BankProxyService {

    @GET("/tokens/current")
    CBankProxyTokenInfo getTokenInfo(@Header("Authorization") String token);

    @GET("/bank/accounts/{buyerId}")
    CAccountInfos getAccountInfos(@Header("Authorization") String token, @Path("buyerId") String buyerId);

    @GET("/bank/accounts/{buyerId}/stores/{store}/products")
    CStoreProducts getProducts(@Header("Authorization") String token, @Path("buyerId") String buyerId, @Path("store") String store);

    @POST("/bank/accounts/{buyerId}/transactions/deposit")
    CCoinReceipts deposit(@Header("Authorization") String token, @Path("buyerId") String buyerId, @Body DepositBody depositBody);

}
