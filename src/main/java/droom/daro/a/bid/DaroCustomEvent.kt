/*
 * Acts as a Google Mobile Ads mediation adapter. The SDK calls initialize and the load methods,
 * and each load method passes the SDK's configuration and load callback to a Daro loader and
 * starts it at once. Initialization reports success right away and uses the configurations only to
 * log their count. Interstitial and rewarded loaders are built through replaceable factories in
 * the companion object, and the latest one of each is kept in a field; banner and native loaders
 * are not stored. Both version getters go through parseVersion, which turns a dotted string into
 * VersionInfo.
 */
package droom.daro.a.bid

import android.content.Context

import com.google.android.gms.ads.VersionInfo
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper

import droom.daro.ad.adapter.DaroBannerCustomEventLoader
import droom.daro.ad.adapter.DaroCustomEventLoadTask
import droom.daro.ad.adapter.DaroInterstitialCustomEventLoader
import droom.daro.ad.adapter.DaroNativeCustomEventLoader
import droom.daro.ad.adapter.DaroRewardedCustomEventLoader
import droom.daro.ad.adapter.DaroRtbAdapterLog

open class DaroCustomEvent : Adapter() {

    /**
     * Keeps a reference to the latest interstitial load task after loadInterstitialAd returns;
     * each new load overwrites it.
     */
    private var interstitialLoader: DaroCustomEventLoadTask? = null

    private var rewardedLoader: DaroCustomEventLoadTask? = null

    /**
     * Three parts, so parseVersion returns VersionInfo(26, 9, 900) with no folding.
     */
    override fun getSDKVersionInfo(): VersionInfo {
        return parseVersion("26.9.900")
    }

    /**
     * Parsed the same way, this gives VersionInfo(2, 0, 0).
     */
    override fun getVersionInfo(): VersionInfo {
        return parseVersion("2.0.0")
    }

    override fun initialize(
        context: Context,
        callback: InitializationCompleteCallback,
        configurations: List<MediationConfiguration>
    ) {
        DaroRtbAdapterLog.debug("initialize succeeded. configurationCount=${configurations.size}")
        // Success is reported whatever the configurations contain, so mediation never sees this
        // adapter fail to initialize.
        callback.onInitializationSucceeded()
    }

    override fun loadBannerAd(
        adConfiguration: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
    ) {
        DaroRtbAdapterLog.debug("loadBannerAd invoked. adSize=${adConfiguration.adSize}")
        // The banner loader is not stored, so this adapter keeps no reference to it once loadAd
        // starts.
        DaroBannerCustomEventLoader(adConfiguration, callback).loadAd()
    }

    override fun loadInterstitialAd(
        adConfiguration: MediationInterstitialAdConfiguration,
        callback: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>
    ) {
        DaroRtbAdapterLog.debug("loadInterstitialAd invoked.")
        // The factory is an internal var, so code in this module can substitute another
        // DaroCustomEventLoadTask. The load starts inside also, before the field is assigned.
        interstitialLoader =
            interstitialLoaderFactory(
                adConfiguration,
                callback
            ).also { it.loadAd() }
    }

    override fun loadNativeAd(
        adConfiguration: MediationNativeAdConfiguration,
        callback: MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback>
    ) {
        DaroRtbAdapterLog.debug("loadNativeAd invoked.")
        DaroNativeCustomEventLoader(
            adConfiguration,
            callback
        ).loadAd()
    }

    override fun loadRewardedAd(
        adConfiguration: MediationRewardedAdConfiguration,
        callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>
    ) {
        DaroRtbAdapterLog.debug("loadRewardedAd invoked.")
        rewardedLoader =
            rewardedLoaderFactory(
                adConfiguration,
                callback
            ).also { it.loadAd() }
    }


    companion object {

        /**
         * This factory lives in the companion, so it is shared by every adapter instance, and
         * replacing it changes the loader for all later interstitial loads.
         */
        internal var interstitialLoaderFactory: ((MediationInterstitialAdConfiguration, MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>) -> DaroCustomEventLoadTask) =
            { config, callback -> DaroInterstitialCustomEventLoader(config, callback) }

        internal var rewardedLoaderFactory: ((MediationRewardedAdConfiguration, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>) -> DaroCustomEventLoadTask) =
            { config, callback -> DaroRewardedCustomEventLoader(config, callback) }

        // A fourth version part is folded into the patch number (patch * 100 + part); malformed input yields 0.0.0.
        internal fun parseVersion(versionString: String): VersionInfo {
            val parts = versionString.split(".")
            // Strings with fewer than three or more than four parts, such as "1.2" or "1.2.3.4.5",
            // go to the final 0.0.0 branch.
            return if (parts.size in 3..4) {
                val major = parts.getOrNull(0)?.toIntOrNull()
                val minor = parts.getOrNull(1)?.toIntOrNull()
                val patch = parts.getOrNull(2)?.toIntOrNull()

                // A non-numeric value in any of the first three parts, such as "1.x.3", makes the
                // whole result 0.0.0.
                if (major != null && minor != null && patch != null) {
                    if (parts.size == 3) {
                        VersionInfo(major, minor, patch)
                    } else {
                        val buildRevision = parts[3].toIntOrNull()
                        if (buildRevision != null) {
                            VersionInfo(major, minor, patch * 100 + buildRevision)
                        } else {
                            // A non-numeric fourth part, as in "1.2.3.b", discards the valid first
                            // three parts and yields 0.0.0.
                            VersionInfo(0, 0, 0)
                        }
                    }
                } else {
                    VersionInfo(0, 0, 0)
                }
            } else {
                VersionInfo(0, 0, 0)
            }
        }
    }
}
