/*
 * Declares synchronous Retrofit calls for bank accounts, store products, subscriptions and
 * renewals, each keyed by a buyer id in the path. Unlike BankProxyService, no call takes an
 * Authorization header argument. The account, product and deposit routes sit at the root, while
 * the subscription and renewal routes sit under a /versions/2 prefix.
 */
package kr.co.talvatix.android.couple.between.bank.service;

import kr.co.talvatix.android.couple.between.bank.model.CAccountInfos;
import kr.co.talvatix.android.couple.between.bank.model.CCoinReceipts;
import kr.co.talvatix.android.couple.between.bank.model.CRenewResponse;
import kr.co.talvatix.android.couple.between.bank.model.CStoreProducts;
import kr.co.talvatix.android.couple.between.bank.model.CSubscriptionProductsResponse;
import kr.co.talvatix.android.couple.between.bank.model.CSubscriptions;
import kr.co.talvatix.android.couple.between.bank.service.param.DepositBody;
import kr.co.talvatix.android.couple.between.bank.service.param.EnrollAutoRenewBody;
import kr.co.talvatix.android.couple.between.bank.service.param.EnrollSubscriptionsBody;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public interface BankService {

    @GET("/accounts/{buyerId}")
    CAccountInfos getAccountInfos(@Path("buyerId") String buyerId);

    @GET("/accounts/{buyerId}/stores/{store}/products")
    CStoreProducts getProducts(@Path("buyerId") String buyerId, @Path("store") String store);

    /**
     * Uses the version 2 path and a separate response type for subscription products, unlike
     * getProducts, which reads the unversioned product list.
     */
    @GET("/versions/2/accounts/{buyerId}/stores/{store}/products/subscriptions")
    CSubscriptionProductsResponse getSubscriptionProducts(@Path("buyerId") String buyerId, @Path("store") String store);

    @POST("/accounts/{buyerId}/transactions/deposit")
    CCoinReceipts deposit(@Path("buyerId") String buyerId, @Body DepositBody depositBody);

    /**
     * Enrolling and inquiring share the same path and the same CSubscriptions result; only the
     * HTTP method differs, POST with a body versus GET without one.
     */
    @POST("/versions/2/accounts/{buyerId}/subscriptions")
    CSubscriptions enrollSubscriptions(@Path("buyerId") String buyerId, @Body EnrollSubscriptionsBody body);

    @GET("/versions/2/accounts/{buyerId}/subscriptions")
    CSubscriptions inquireSubscriptions(@Path("buyerId") String buyerId);

    /**
     * The trial renew and the non-auto coin renew both put an Integer id in the path and send a
     * plain String payload as the body, so how that string is encoded depends on the adapter's
     * converter; Retrofit rejects a null path value before sending.
     */
    @POST("/versions/2/accounts/{buyerId}/stores/{store}/renews/trialRenew/{id}")
    CRenewResponse enrollTrialRenew(@Path("buyerId") String buyerId, @Path("store") String store, @Path("id") Integer id,
                                    @Body String payload);

    @POST("/versions/2/accounts/{buyerId}/stores/{store}/renews/nonAutoCoinRenew/{id}")
    CRenewResponse enrollNonAutoCoinRenew(@Path("buyerId") String buyerId, @Path("store") String store, @Path("id") Integer id,
                                      @Body String payload);

    /**
     * autoRenew has no id segment; its details travel in the EnrollAutoRenewBody instead.
     */
    @POST("/versions/2/accounts/{buyerId}/stores/{store}/renews/autoRenew")
    CRenewResponse enrollAutoRenew(@Path("buyerId") String buyerId, @Path("store") String store, @Body EnrollAutoRenewBody body);

    /**
     * Reading the renewals returns the same CRenewResponse type as the three enroll calls.
     */
    @GET("/versions/2/accounts/{buyerId}/stores/{store}/renews")
    CRenewResponse inquireRenew(@Path("buyerId") String buyerId, @Path("store") String store);

}
