/*
 * Plugs the network adapters and the mediation manager into AdLoaderFactory. initializeSdk stores
 * the user id, then launches a background job that initializes every network adapter in parallel
 * and the mediation manager only afterwards. awaitInitialized suspends until that job ends. Each
 * build or create method returns a format-specific AdLoader2 bound to the given mediation unit id.
 * The rewarded loader also gets the user id read back from private SharedPreferences.
 */
package droom.daro.adapter

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.core.content.edit
import com.google.android.gms.ads.MobileAds
import droom.daro.SDKConfig
import droom.daro.core.adunit.DaroAppOpenAdUnit
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.model.DaroMediationType
import droom.daro.core.model.DaroNativeAdChoicePlacement
import droom.daro.mediation.sdk.adapter.AdLoaderFactory
import droom.daro.mediation.sdk.adapter.AdLoader2
import droom.daro.mediation.sdk.choicemap.NativeAdLoader
import droom.daro.mediation.sdk.consent.AdapterMarker
import droom.daro.mediation.sdk.consent.AdmobManager
import droom.daro.mediation.sdk.consent.ApplovinManager
import droom.daro.mediation.sdk.consent.DaroBidManager
import droom.daro.mediation.sdk.consent.DtExchangeManager
import droom.daro.mediation.sdk.consent.FailedResult
import droom.daro.mediation.sdk.consent.InmobiManager
import droom.daro.mediation.sdk.consent.IronSourceManager
import droom.daro.mediation.sdk.consent.LiftOffManager
import droom.daro.mediation.sdk.consent.LineAdapter
import droom.daro.mediation.sdk.consent.MetaSdkManager
import droom.daro.mediation.sdk.consent.MintegralManager
import droom.daro.mediation.sdk.consent.MolocoManager
import droom.daro.mediation.sdk.consent.NetworkAdapter
import droom.daro.mediation.sdk.consent.NoOpAdapter
import droom.daro.mediation.sdk.consent.PangleManager
import droom.daro.mediation.sdk.consent.PubmaticAdapter
import droom.daro.mediation.sdk.consent.SkippedResult
import droom.daro.mediation.sdk.consent.SuccessResult
import droom.daro.mediation.sdk.consent.UnityAdsManager
import droom.daro.mediation.sdk.interstitial2.DaroInterstitialAdLoader2
import droom.daro.mediation.sdk.placeholder.AppOpenAdLoader
import droom.daro.mediation.sdk.rewarded.RewardedAdLoader
import droom.daro.mediation.sdk.sizemap.BannerAdLoader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@Keep
class DaroAdapterImpl: AdLoaderFactory() {
    companion object {
        private const val PREF_USER_ID = "DARO_USER_ID"
        private const val PREF_USER_ID_KEY = "user_id"
    }

    /**
     * This is Volatile so that awaitInitialized, running on another thread, sees the job written
     * by initializeInternal. It is null until initializeSdk runs, and a second call replaces it,
     * so only the newest run is awaited.
     */
    @Volatile private var mediationSdkInitJob: Job? = null

    /**
     * These thirteen adapters are started together in the first phase, so their order here does
     * not set the init order.
     */
    private val adNetworksSdk: List<NetworkAdapter> = listOf(
        ApplovinManager,
        DaroBidManager,
        DtExchangeManager,
        InmobiManager,
        IronSourceManager,
        LiftOffManager,
        LineAdapter.INSTANCE,
        MetaSdkManager,
        MintegralManager,
        MolocoManager,
        PangleManager,
        PubmaticAdapter.INSTANCE,
        UnityAdsManager
    )

    private val mediationSdk = AdmobManager

    /**
     * Holds fourteen entries with the mediation manager last and is exposed as networks, while
     * init uses the two lists separately.
     */
    private val sdkManagers: List<NetworkAdapter> = adNetworksSdk + mediationSdk

    override val networks: List<NetworkAdapter> = sdkManagers

    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope, so a later
     * initializeSdk can still start; the work runs on the IO dispatcher, off the caller's thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val mediationType: DaroMediationType = DaroMediationType.Daro

    override val logName = "admob"

    val adapterName = "daro"

    private fun getUserIdPreference(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_USER_ID, Context.MODE_PRIVATE)
    }

    /**
     * Safe wrapper for SDK initialization.
     * Catches exceptions and returns FailedResult instead of crashing.
     */
    private suspend fun NetworkAdapter.initSafely(application: Application, config: SDKConfig): AdapterMarker {
        // NoOp results pass through unchanged, skipped and failed results are relabelled with the
        // adapter name, and any other result counts as success. For example, a skip with reason
        // "no key" from adapter X becomes "X: no key".
        return try {
            when (val result = this.initialize(application, config)) {
                NoOpAdapter.INSTANCE -> NoOpAdapter.INSTANCE
                is SkippedResult -> SkippedResult("${this.name}: ${result.reason}")
                is FailedResult -> FailedResult("${this.name}: init failed - ${result.message}")
                else -> SuccessResult
            }
        } catch (e: CancellationException) {
            throw e // Don't catch cancellation
        } catch (e: Exception) {
            // Any other exception becomes a FailedResult, so one throwing adapter does not cancel
            // its sibling asyncs inside the same coroutineScope.
            FailedResult("${this.name}: ${e.message}")
        }
    }

    private fun initializeInternal(application: Application, sdkConfig: SDKConfig) {
        mediationSdkInitJob = coroutineScope.launch {
            // Ad networks first (parallel), then mediation SDK
            coroutineScope {
                // coroutineScope suspends until every async finishes, which holds the mediation
                // phase back until all thirteen networks are done.
                adNetworksSdk.map { sdk ->
                    async { sdk.initSafely(application, sdkConfig) }
                }.awaitAll()
            }
            coroutineScope {
                listOf(mediationSdk).map { sdk ->
                    async { sdk.initSafely(application, sdkConfig) }
                }.awaitAll()
            }
        }
    }

    override suspend fun awaitInitialized() {
        // Returns at once if initializeSdk was never called. join does not rethrow the job's
        // failure, and adapter errors are already turned into results.
        mediationSdkInitJob?.join()
    }

    override fun buildInternalBannerSingleLoader(
        context: Context,
        adUnit: DaroBannerAdUnit,
        mediationAdUnitId: String,
        adUnitSeqId: Long?
    ): AdLoader2 {
        return BannerAdLoader(context, adUnit, mediationAdUnitId = mediationAdUnitId)
    }

    override fun buildInternalInterstitialSingleLoader(
        context: Context,
        adUnit: DaroInterstitialAdUnit,
        mediationAdUnitId: String,
        adUnitSeqId: Long?
    ): AdLoader2 {
        return DaroInterstitialAdLoader2(context, adUnit, mediationAdUnitId = mediationAdUnitId)
    }

    override fun buildAppOpenAdLoader(
        context: Context,
        adUnit: DaroAppOpenAdUnit,
        mediationAdUnitId: String,
        adUnitSeqId: Long?
    ): AdLoader2 {
        return AppOpenAdLoader(context, adUnit, mediationAdUnitId)
    }

    override fun createRewardedAdLoader(
        context: Context,
        adUnit: DaroRewardedAdUnit,
        mediationAdUnitId: String,
        adUnitSeqId: Long?
    ): AdLoader2 {
        // The user id is read from preferences when the loader is created, so a later setUserId
        // does not reach loaders already built; it is null if none was stored.
        return RewardedAdLoader(context, adUnit, mediationAdUnitId, getUserId(context))
    }

    override fun buildInternalNativeSingleLoader(
        context: Context,
        adUnit: DaroNativeAdUnit,
        mediationAdUnitId: String,
        adChoicePlacement: DaroNativeAdChoicePlacement,
        adUnitSeqId: Long?
    ): AdLoader2 {
        return NativeAdLoader(context, adUnit, mediationAdUnitId = mediationAdUnitId, adChoicePlacement)
    }

    override fun initializeSdk(application: Application, sdkConfig: SDKConfig) {
        // Null or blank ids are ignored and leave any earlier stored id in place. The id is stored
        // before init launches, so rewarded loaders created afterwards can read it.
        sdkConfig.userId?.let {
            if (it.isNotBlank()) {
                setUserId(application, it)
            }
        }
        initializeInternal(application, sdkConfig)
    }

    internal fun getUserId(context: Context): String? {
        return getUserIdPreference(context).getString(PREF_USER_ID_KEY, null)
    }

    override fun setUserId(context: Context, userId: String) {
        // edit writes to disk asynchronously but updates the in-memory preferences at once, so
        // getUserId sees the new value right away.
        getUserIdPreference(context).edit {
            putString(PREF_USER_ID_KEY, userId)
        }
    }

    override fun setAppMuted(isMute: Boolean) {
        // The flag is recorded on AdmobManager and also applied to MobileAds immediately.
        AdmobManager.appMuted = isMute
        MobileAds.setAppMuted(isMute)
    }

    override fun openDebugger(context: Context) {
        // The empty callback drops any error the ad inspector reports.
        MobileAds.openAdInspector(context) { }
    }
}
