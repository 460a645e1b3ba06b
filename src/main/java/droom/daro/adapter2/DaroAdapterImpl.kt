/*
 * Connects an AppLovin-based mediation to the ad loader factory: it initializes a fixed set of
 * network adapters and then the mediation adapter, and it builds a loader for each ad format from
 * the mediation ad unit id it is given. initializeSdk stores the application, applies the user id
 * and launches one background coroutine that initializes the adapters one after another.
 * awaitInitialized lets callers suspend until that coroutine ends. Mute, user id and the mediation
 * debugger go straight to the AppLovin SDK instance for the given or stored context.
 */
package droom.daro.adapter2

import android.app.Application
import android.content.Context

import androidx.annotation.Keep

import com.applovin.sdk.AppLovinSdk

import droom.daro.SDKConfig
import droom.daro.core.adunit.DaroAppOpenAdUnit
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.model.DaroMediationType
import droom.daro.core.model.DaroNativeAdChoicePlacement
import droom.daro.mediation.sdk.consent.AdapterMarker
import droom.daro.mediation.sdk.consent.ApplovinManager
import droom.daro.mediation.sdk.consent.DtExchangeManager
import droom.daro.mediation.sdk.consent.FailedResult
import droom.daro.mediation.sdk.consent.InmobiManager
import droom.daro.mediation.sdk.consent.IronSourceManager
import droom.daro.mediation.sdk.consent.LineAdapter
import droom.daro.mediation.sdk.consent.LiftOffManager
import droom.daro.mediation.sdk.consent.MetaSdkManager
import droom.daro.mediation.sdk.consent.MintegralManager
import droom.daro.mediation.sdk.consent.MolocoManager
import droom.daro.mediation.sdk.consent.NetworkAdapter
import droom.daro.mediation.sdk.consent.NoOpAdapter
import droom.daro.mediation.sdk.consent.OguryManager
import droom.daro.mediation.sdk.consent.PangleManager
import droom.daro.mediation.sdk.consent.PubmaticAdapter
import droom.daro.mediation.sdk.consent.SkippedResult
import droom.daro.mediation.sdk.consent.SuccessResult
import droom.daro.mediation.sdk.consent.UnityAdsManager
import droom.daro.mediation.sdk.init.AppLovinSdkManager
import droom.daro.mediation.sdk.adapter.AdLoaderFactory
import droom.daro.mediation.sdk.adapter.AdLoader2
import droom.daro.mediation.sdk.model.AppOpenAdLoader
import droom.daro.mediation.sdk.mapping.BannerAdLoader
import droom.daro.mediation.sdk.interstitial.InterstitialAdLoader
import droom.daro.mediation.sdk.nativead.NativeAdLoader
import droom.daro.mediation.sdk.rewarded2.MaxRewardedAdLoader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

/**
 * Both constructor parameters have defaults, so the no-argument constructor initializes the twelve
 * listed networks and then AppLovinSdkManager.
 */
@Keep
class DaroAdapterImpl(
    internal val adNetworksSdk: List<NetworkAdapter> = listOf(
        DtExchangeManager,
        InmobiManager,
        IronSourceManager,
        LiftOffManager,
        LineAdapter.INSTANCE,
        MetaSdkManager,
        MintegralManager,
        MolocoManager,
        OguryManager,
        PangleManager,
        PubmaticAdapter.INSTANCE,
        UnityAdsManager,
    ),
    internal val mediationSdk: NetworkAdapter = AppLovinSdkManager,
) : AdLoaderFactory() {

    /**
     * This list sets the initialization order: the ad networks in list order, with the mediation
     * SDK last, because initializeInternal walks it one element at a time.
     */
    private val sdkManagers = adNetworksSdk + mediationSdk

    /**
     * The SupervisorJob keeps a failed child from cancelling the scope, so later launches still
     * run. Dispatchers.IO keeps SDK setup off the calling thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Set only by initializeSdk, so a setAppMuted call made before initialization does nothing.
     */
    private var appContext: Context? = null

    @Volatile
    private var mediationSdkInitJob: Job? = null

    /**
     * The networks exposed to the factory end with ApplovinManager, while sdkManagers ends with
     * mediationSdk.
     */
    override val networks: List<NetworkAdapter> = adNetworksSdk + ApplovinManager
    override val mediationType: DaroMediationType
        get() = DaroMediationType.DaroM
    val adapterName: String
        get() = "darom"
    override val logName: String
        get() = "applovin"

    /**
     * Initializes one adapter and maps the outcome into a marker that carries the adapter name.
     * For example, a SkippedResult with reason "no key" from an adapter named X becomes "X: no
     * key". Any other result except NoOpAdapter becomes SuccessResult, and a thrown exception
     * becomes a FailedResult.
     */
    private suspend fun initSafely(adapter: NetworkAdapter, application: Application, sdkConfig: SDKConfig): AdapterMarker {
        return try {
            when (val result = adapter.initialize(application, sdkConfig)) {
                NoOpAdapter.INSTANCE -> NoOpAdapter.INSTANCE
                is SkippedResult -> SkippedResult("${adapter.name}: ${result.reason}")
                is FailedResult -> FailedResult("${adapter.name}: init failed - ${result.message}")
                else -> SuccessResult
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the init job stops the loop instead of
            // being recorded as a failed adapter.
            throw e
        } catch (ex: Exception) {
            FailedResult("${adapter.name}: ${ex.message}")
        }
    }

    override val shouldRefreshWhenImpressionFailed: Boolean = false

    /**
     * Because initSafely turns every non-cancellation error into a result, one failing adapter
     * does not stop the ones after it. A repeat call replaces the stored job, so awaitInitialized
     * joins only the newest run.
     */
    private fun initializeInternal(application: Application, sdkConfig: SDKConfig) {
        mediationSdkInitJob = coroutineScope.launch {
            sdkManagers.forEach { initSafely(it, application, sdkConfig) }
        }
    }

    /**
     * Returns at once when initializeSdk has not been called, because the job is still null.
     */
    override suspend fun awaitInitialized() {
        mediationSdkInitJob?.join()
    }

    override fun buildAppOpenAdLoader(context: Context, adUnit: DaroAppOpenAdUnit, mediationAdUnitId: String, adUnitSeqId: Long?): AdLoader2 {
        return AppOpenAdLoader(
            context = context,
            appOpenAdUnit = adUnit,
            mediationAdUnitId = mediationAdUnitId,
            timeoutMillis = adUnitSeqId,
        )
    }

    override fun buildInternalBannerSingleLoader(
        context: Context,
        adUnit: DaroBannerAdUnit,
        mediationAdUnitId: String,
        adUnitSeqId: Long?,
    ): AdLoader2 {
        return BannerAdLoader(context, adUnit, mediationAdUnitId, adUnitSeqId)
    }

    override fun buildInternalInterstitialSingleLoader(
        context: Context,
        adUnit: DaroInterstitialAdUnit,
        mediationAdUnitId: String,
        adUnitSeqId: Long?,
    ): AdLoader2 {
        return InterstitialAdLoader(context, adUnit, mediationAdUnitId, adUnitSeqId)
    }

    override fun buildInternalNativeSingleLoader(
        context: Context,
        adUnit: DaroNativeAdUnit,
        mediationAdUnitId: String,
        adChoicePlacement: DaroNativeAdChoicePlacement,
        adUnitSeqId: Long?,
    ): AdLoader2 {
        return NativeAdLoader(context, adUnit, mediationAdUnitId, adUnitSeqId)
    }

    override fun createRewardedAdLoader(context: Context, adUnit: DaroRewardedAdUnit, mediationAdUnitId: String, adUnitSeqId: Long?): AdLoader2 {
        return MaxRewardedAdLoader(context, adUnit, mediationAdUnitId, adUnitSeqId)
    }

    /**
     * The user id is applied before initialization starts, and only when it is non-null and not
     * blank. The application is kept for later mute changes.
     */
    override fun initializeSdk(application: Application, sdkConfig: SDKConfig) {
        sdkConfig.userId?.let { if (it.isNotBlank()) setUserId(application, it) }
        appContext = application
        initializeInternal(application, sdkConfig)
    }

    override fun openDebugger(context: Context) {
        AppLovinSdk.getInstance(context).showMediationDebugger()
    }

    override fun setAppMuted(isMute: Boolean) {
        appContext?.let { AppLovinSdk.getInstance(it).settings.setMuted(isMute) }
    }

    override fun setUserId(context: Context, userId: String) {
        AppLovinSdk.getInstance(context).settings.setUserIdentifier(userId)
    }

}
