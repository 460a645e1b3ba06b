package kr.co.talvatix.android.couple.between.sticker.service;

import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageViewWithPurchases;
import kr.co.talvatix.android.couple.between.sticker.model.CReceipt;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerTokenResult;
import kr.co.talvatix.android.couple.between.sticker.model.CStoreLayout;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * The sticker store's layout, token, package and receipt calls, on the store's REST adapter (@StickerStoreRestAdapter), which
 * sends the user's store token.
 */
public interface StickerStoreService {

    /**
     * A package with its options and the user's purchases of it.
     */
    @GET("/v2/packages/{packageId}")
    CProductPackageViewWithPurchases getPackage(@Path("packageId") String packageId);

    /**
     * The store's tabs and components for the given country.
     */
    @GET("/v2/layouts/store")
    CStoreLayout getStoreLayout(@Query("country") String country);

    /**
     * A new store token for the user of the given access token.
     */
    @FormUrlEncoded
    @POST("/v2/tokens")
    CStickerTokenResult issueToken(@Field("accessToken") String accessToken);

    /**
     * Sends receipts (a JSON list in data); the answer's "data" holds them back with their purchases.
     */
    @FormUrlEncoded
    @POST("/v2/receipts")
    Map<String, List<CReceipt>> postReceipts(@Field("data") String receipts, @Field("withStickerSets") boolean withStickerSets,
                                             @Field("withTokens") boolean withTokens);
}
