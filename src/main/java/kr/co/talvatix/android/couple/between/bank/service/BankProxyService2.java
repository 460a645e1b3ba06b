/*
 * Declares Retrofit calls to a proxy in front of the bank API, each returning an RxJava Single
 * that emits one parsed response or an error. Every call takes the Authorization header as an
 * explicit argument, unlike BankService2, and every bank path here starts with a bank/ prefix.
 * buyerId, store and productId fill URL path segments.
 */
package kr.co.talvatix.android.couple.between.bank.service;

import io.reactivex.Single;

import kr.co.talvatix.android.couple.between.bank.model.CBankProxyTokenInfo;
import kr.co.talvatix.android.couple.between.bank.model.CCoinAmountResponse;
import kr.co.talvatix.android.couple.between.bank.model.CCoinReceipts;
import kr.co.talvatix.android.couple.between.bank.model.CStoreProduct;
import kr.co.talvatix.android.couple.between.bank.model.CStoreProductsKT;
import kr.co.talvatix.android.couple.between.bank.service.param.DepositBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BankProxyService2 {

    /**
     * Reads info about the token passed in authorization; no account or store is involved.
     */
    @GET("tokens/current")
    Single<CBankProxyTokenInfo> getTokenInfo(@Header("Authorization") String authorization);

    @GET("bank/accounts/{buyerId}/stores/{store}/coinAmount")
    Single<CCoinAmountResponse> getCoinAmount(
            @Header("Authorization") String authorization,
            @Path("buyerId") String buyerId,
            @Path("store") String store
    );

    @GET("bank/accounts/{buyerId}/stores/{store}/products")
    Single<CStoreProductsKT> getProducts(@Header("Authorization") String authorization, @Path("buyerId") String buyerId, @Path("store") String store);

    /**
     * Only this call carries a versions/3 segment, the same number as BankService2's
     * COIN_API_VERSION, and it fetches one product by productId.
     */
    @GET("bank/versions/3/accounts/{buyerId}/stores/{store}/products/{productId}")
    Single<CStoreProduct> getProduct(@Header("Authorization") String authorization, @Path("buyerId") String buyerId, @Path("store") String store, @Path("productId") String productId);

    /**
     * Sends DepositBody as the request body; the Single emits the resulting receipts.
     */
    @POST("bank/accounts/{buyerId}/transactions/deposit")
    Single<CCoinReceipts> deposit(@Header("Authorization") String authorization, @Path("buyerId") String buyerId, @Body DepositBody body);

}
