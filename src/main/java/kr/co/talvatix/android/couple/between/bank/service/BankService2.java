/*
 * Declares the Retrofit interface for the bank API, covering coin balance, product lists,
 * deposits, purchase transfers, renewal inquiry and enrolment, store visits and coin history. Each
 * call returns an RxJava Single that emits one parsed body or an error. Unlike BankProxyService2,
 * no call takes an Authorization header argument. Paths have no leading slash, so Retrofit appends
 * them to the base URL's path.
 */
package kr.co.talvatix.android.couple.between.bank.service;

import io.reactivex.Single;

import kr.co.talvatix.android.couple.between.api.param.DefaultEnvironmentParams;
import kr.co.talvatix.android.couple.between.bank.model.CCoinAmountResponse;
import kr.co.talvatix.android.couple.between.bank.model.CCoinHistoryResponse;
import kr.co.talvatix.android.couple.between.bank.model.CCoinReceipts;
import kr.co.talvatix.android.couple.between.bank.model.CRenewResponse;
import kr.co.talvatix.android.couple.between.bank.model.CStoreProductsKT;
import kr.co.talvatix.android.couple.between.bank.model.PurchaseTransferEligibility;
import kr.co.talvatix.android.couple.between.bank.model.PurchaseTransferRequest;
import kr.co.talvatix.android.couple.between.bank.model.PurchaseTransferResult;
import kr.co.talvatix.android.couple.between.bank.service.param.DepositBody;
import kr.co.talvatix.android.couple.between.bank.service.param.EnrollAutoRenewBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BankService2 {

    /**
     * These compile-time constants are inlined into the annotation paths; COIN_API_VERSION feeds
     * only getProducts, RENEW_API_VERSION both renew calls.
     */
    int COIN_API_VERSION = 3;
    int RENEW_API_VERSION = 4;
    
    @GET("accounts/{buyerId}/stores/{store}/coinAmount")
    Single<CCoinAmountResponse> getCoinAmount(
            @Path("buyerId") String buyerId,
            @Path("store") String store,
            @QueryMap DefaultEnvironmentParams defaultEnvironmentParams
    );


    /**
     * With COIN_API_VERSION 3 this becomes versions/3/accounts/{buyerId}/stores/{store}/products,
     * while getCoinAmount and deposit carry no version segment.
     */
    @GET("versions/" + COIN_API_VERSION + "/accounts/{buyerId}/stores/{store}/products")
    Single<CStoreProductsKT> getProducts(
            @Path("buyerId") String buyerId,
            @Path("store") String store,
            @QueryMap DefaultEnvironmentParams defaultEnvironmentParams
    );

    @POST("accounts/{buyerId}/transactions/deposit")
    Single<CCoinReceipts> deposit(
            @Path("buyerId") String buyerId,
            @Body DepositBody depositBody
    );

    /**
     * The path names the target account in the buyerId segment, while the source account's
     * credential travels in the X-Between-Source-Authorization header and its id in the request
     * body.
     */
    @POST("accounts/{buyerId}/purchase-transfer/eligibility")
    Single<PurchaseTransferEligibility> getPurchaseTransferEligibility(
            @Path("buyerId") String targetAccountId,
            @Header("X-Between-Source-Authorization") String sourceAuth,
            @Body PurchaseTransferRequest request
    );

    /**
     * Takes the same arguments as the eligibility check and posts to its parent path; the Single
     * emits transferred and alreadyTransferred flags.
     */
    @POST("accounts/{buyerId}/purchase-transfer")
    Single<PurchaseTransferResult> transferPurchase(
            @Path("buyerId") String targetAccountId,
            @Header("X-Between-Source-Authorization") String sourceAuth,
            @Body PurchaseTransferRequest request
    );

    /**
     * RENEW_API_VERSION 4 makes this versions/4/accounts/{buyerId}/stores/{store}/renews;
     * enrollAutoRenew uses the same prefix plus /autoRenew and returns the same CRenewResponse
     * type.
     */
    @GET("versions/" + RENEW_API_VERSION + "/accounts/{buyerId}/stores/{store}/renews")
    Single<CRenewResponse> inquireRenews(
            @Path("buyerId") String buyerId,
            @Path("store") String store,
            @QueryMap DefaultEnvironmentParams defaultEnvironmentParams
    );

    /**
     * Sends DefaultEnvironmentParams as query parameters and EnrollAutoRenewBody as the request
     * body in the same call.
     */
    @POST("versions/" + RENEW_API_VERSION + "/accounts/{buyerId}/stores/{store}/renews/autoRenew")
    Single<CRenewResponse> enrollAutoRenew(
            @Path("buyerId") String buyerId,
            @Path("store") String store,
            @QueryMap DefaultEnvironmentParams defaultEnvironmentParams,
            @Body EnrollAutoRenewBody enrollAutoRenewBody
    );

    /**
     * The response is declared as String, so a converter able to produce plain strings must be
     * registered for this call to succeed.
     */
    @PUT("accounts/{buyerId}/heartStoreVisit")
    Single<String> putStoreVisit(@Path("buyerId") String buyerId);

    /**
     * coinActionType is a path segment, so its value selects the history endpoint; language goes
     * in the query string, and Retrofit leaves a null language out of the URL.
     */
    @GET("accounts/{buyerId}/stores/{store}/history/{coinActionType}")
    Single<CCoinHistoryResponse> getCoinHistory(
            @Path("buyerId") String buyerId,
            @Path("store") String store,
            @Path("coinActionType") String coinActionType,
            @Query("language") String language
    );

}
