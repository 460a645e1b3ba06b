/*
 * Declares the suspend operations for talking to the ad backend: loading video, banner and native
 * ads, and reporting impressions, clicks, video progress and generic ad events. Each reporting
 * call returns a nullable Boolean. The top-level helper decides from the privacy signals whether
 * an event may carry an advertising ID.
 */
package droom.daro.ad.repository

import android.content.Context

import droom.daro.ad.DaroPrivacySignals
import droom.daro.ad.banner.DaroBannerPosition
import droom.daro.ad.core.model.DaroAdType
import droom.daro.ad.nativead.internal.DaroNativeRenderCapability
import droom.daro.ad.repository.model.AdInfo
import droom.daro.ad.repository.model.BannerAdResult
import droom.daro.ad.repository.model.NativeAdResult
import droom.daro.ad.repository.model.VideoAdResult

internal interface DaroRemoteRepository {
    /**
     * Loads a non-rewarded video unless rewarded is set.
     */
    suspend fun loadVideoAd(context: Context, adUnitId: String, rewarded: Boolean = false): VideoAdResult
    suspend fun requestBannerAd(
        context: Context,
        adUnitId: String,
        width: Int,
        height: Int,
        position: DaroBannerPosition = DaroBannerPosition.UNKNOWN
    ): BannerAdResult
    suspend fun loadNativeAd(context: Context, adUnitId: String): NativeAdResult
    // By default the render capability is ignored.
    suspend fun loadNativeAd(
        context: Context,
        adUnitId: String,
        capability: DaroNativeRenderCapability
    ): NativeAdResult = loadNativeAd(context, adUnitId)

    suspend fun reportImpression(
        context: Context,
        adUnitId: String,
        adType: DaroAdType,
        adInfo: AdInfo,
        privacySignals: DaroPrivacySignals
    ): Boolean?
    suspend fun reportClick(
        context: Context,
        adUnitId: String,
        adType: DaroAdType,
        adInfo: AdInfo,
        privacySignals: DaroPrivacySignals
    ): Boolean?
    suspend fun reportVideoProgressEvent(
        context: Context,
        adUnitId: String,
        impId: String,
        progressStatus: String,
        clientEventTimestamp: String,
        privacySignals: DaroPrivacySignals
    ): Boolean?
    suspend fun reportAdEvent(
        context: Context,
        adUnitId: String,
        impId: String,
        adFormat: String,
        eventName: String,
        eventProperties: String,
        eventSchemaVersion: String,
        clientEventTimestamp: String
    ): Boolean?
}

/**
 * Only a coppa value of exactly true blocks the ID; null or false does not. usPrivacy is checked
 * at its third character. "1YNN" has 'N' there, and a null or two-character value such as "1Y"
 * gives no character, so in these cases the provider is called. The provider is never invoked when
 * either signal blocks.
 */
suspend fun resolveEventAdvertisingId(
    privacySignals: DaroPrivacySignals,
    advertisingIdProvider: suspend () -> String?
): String? {
    // A child-directed user or a US privacy opt-out of sale ("1YYN") gets no advertising ID;
    // otherwise whatever the provider gives is returned, including null.
    if (privacySignals.coppa == true || privacySignals.usPrivacy?.getOrNull(2) == 'Y') return null
    return advertisingIdProvider()
}
