/*
 * Declares the HTTP endpoints for fetching ads and reporting what happens to them, as a Retrofit
 * interface whose methods each return a Call that the caller must execute or enqueue. The ad
 * request posts an already-encoded body with a User-Agent header. Impression, click and event
 * reports are GET requests that carry every detail as a query parameter. Retrofit leaves a query
 * parameter out of the URL when its argument is null, so the nullable parameters are optional on
 * the wire.
 */
package droom.daro.ad.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface for ad-related API calls.
 */
interface DaroAdApi {
    /**
     * The fixed header marks the request as OpenRTB 2.6, but the body and its media type come from
     * the caller, so nothing is encoded here. The raw ResponseBody comes back unparsed, and the
     * caller decodes and closes it.
     */
    @Headers("x-openrtb-version: 2.6")
    @POST("api/v2/advertisements/request")
    fun requestAd(
        @Body body: RequestBody,
        @Header("User-Agent") userAgent: String,
    ): Call<ResponseBody>

    /**
     * Differs from reportClick only by the trailing burl parameter, which is omitted when null.
     */
    @GET("api/v1/advertisements/impression")
    fun reportImpression(
        @Query("adFormat") adFormat: String,
        @Query("adUnitId") adUnitId: String,
        @Query("width") width: Int?,
        @Query("height") height: Int?,
        @Query("appKey") appKey: String,
        @Query("appVersion") appVersion: String,
        @Query("adId") adId: String,
        @Query("bidAdId") bidAdId: String?,
        @Query("bidCurrency") bidCurrency: String,
        @Query("bidId") bidId: String,
        @Query("bidPrice") bidPrice: Double,
        @Query("bidderName") bidderName: String,
        @Query("impId") impId: String,
        @Query("deviceId") deviceId: String,
        @Query("deviceModel") deviceModel: String,
        @Query("deviceType") deviceType: String,
        @Query("os") os: String,
        @Query("osVersion") osVersion: String?,
        @Query("sdkVersion") sdkVersion: String?,
        @Query("language") language: String,
        @Query("source") source: String?,
        @Query("burl") burl: String?,
    ): Call<Unit>

    /**
     * Takes the same parameters as reportImpression, in the same order, without burl, so a change
     * to a shared field belongs in both.
     */
    @GET("api/v1/advertisements/click")
    fun reportClick(
        @Query("adFormat") adFormat: String,
        @Query("adUnitId") adUnitId: String,
        @Query("width") width: Int?,
        @Query("height") height: Int?,
        @Query("appKey") appKey: String,
        @Query("appVersion") appVersion: String,
        @Query("adId") adId: String,
        @Query("bidAdId") bidAdId: String?,
        @Query("bidCurrency") bidCurrency: String,
        @Query("bidId") bidId: String,
        @Query("bidPrice") bidPrice: Double,
        @Query("bidderName") bidderName: String,
        @Query("impId") impId: String,
        @Query("deviceId") deviceId: String,
        @Query("deviceModel") deviceModel: String,
        @Query("deviceType") deviceType: String,
        @Query("os") os: String,
        @Query("osVersion") osVersion: String?,
        @Query("sdkVersion") sdkVersion: String?,
        @Query("language") language: String,
        @Query("source") source: String?,
    ): Call<Unit>

    /**
     * eventProperties is sent as a single string, so the caller serialises any structured
     * properties before the call.
     */
    @GET("api/v1/advertisements/event")
    fun reportAdEvent(
        @Query("source") source: String,
        @Query("impId") impId: String,
        @Query("adUnitId") adUnitId: String,
        @Query("adFormat") adFormat: String,
        @Query("appKey") appKey: String,
        @Query("appVersion") appVersion: String,
        @Query("sdkVersion") sdkVersion: String?,
        @Query("os") os: String,
        @Query("osVersion") osVersion: String?,
        @Query("deviceId") deviceId: String,
        @Query("deviceType") deviceType: String,
        @Query("deviceModel") deviceModel: String,
        @Query("language") language: String,
        @Query("adId") adId: String,
        @Query("eventName") eventName: String,
        @Query("eventProperties") eventProperties: String,
        @Query("eventSchemaVersion") eventSchemaVersion: String,
        @Query("clientEventTimestamp") clientEventTimestamp: String,
    ): Call<Unit>
}
