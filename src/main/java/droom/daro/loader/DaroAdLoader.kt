/*
 * Runs one ad load, with retries, for one ad unit and passes the outcome to a single listener.
 * load() and loadPrepared() go through startLoad, which refuses a second concurrent load.
 * performLoad then runs routeMediation and, on the main-thread scope, the subclass hooks
 * prepareAttempt and loadAdOnceInternal. Results come back into this object's own onAdLoadSuccess
 * and onAdLoadFail, which report to the listener or schedule a delayed retry until retryThreshold
 * is reached. destroy() bumps loadGeneration, cancels the pending retry and the scope. Click,
 * impression and response events are sent to RemoteAdEventLogger only when sendEventLog is set.
 */
package droom.daro.loader

import android.content.Context
import droom.daro.DaroCoreSDK
import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroError
import droom.daro.core.model.DaroErrorCode
import droom.daro.core.model.DaroMediationType
import droom.daro.core.model.DaroNativeAd
import droom.daro.mediation.sdk.adunit.AdLoadError
import droom.daro.mediation.sdk.adunit.create
import droom.daro.mediation.sdk.event.ClickEvent
import droom.daro.mediation.sdk.event.ImpressionEvent
import droom.daro.mediation.sdk.event.ResponseErrorEventFactory
import droom.daro.mediation.sdk.event.ResponseEventFactory
import droom.daro.mediation.sdk.eventlog.RemoteAdEventLogger
import droom.daro.mediation.sdk.logging.Logger2 as AdUnitLogger
import droom.daro.mediation.sdk.revenue2.PaidRevenueTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The loader implements DaroAdLoadListener<Ad> itself, so the mediation layer reports to it first
 * and it forwards to LISTENER, which must accept Ad.
 */
abstract class DaroAdLoader<T : DaroAdUnit, Ad : DaroAd<*>, LISTENER : DaroAdLoadListener<in Ad>> internal constructor(
    context: Context,
    private val adUnit: T,
    internal val sendEventLog: Boolean,
    private val logEnabled: Boolean = true,
) : DaroAdLoadListener<Ad> {

    /**
     * Set by startLoad and cleared when a success or final failure is delivered; while it is set,
     * further load() calls are ignored.
     */
    private var isLoading: Boolean = false
    /**
     * Is 0 for the first attempt; onAdLoadFail pre-increments it, so the first retry asks for the
     * delay of retryCount 1.
     */
    private var retryAttempt: Int = 0
    var adLoadListener: LISTENER? = null

    private val logTag = "AdLoader"

    private val retryDelayCalculator = LinearRetryDelayCalculator()

    // Starts out true, so no retry is scheduled before the first load()
    private var destroyed: Boolean = true

    val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * The retry runs on its own scope rather than coroutineScope, so destroy() cancels it
     * explicitly.
     */
    private var retryJob: Job? = null

    // Bumped by destroy(), so a load that completes afterwards can tell it was cancelled
    private var loadGeneration: Long = 0L

    /**
     * When false, any failure is reported at once instead of retried.
     */
    abstract val canLoadAd: Boolean
    /**
     * Number of retries after the first attempt; 0 means the first failure is reported.
     */
    abstract val retryThreshold: Int
    /**
     * Network attached to logged events and revenue tracking; the base class has none.
     */
    internal open val routedMediation: DaroMediationType? get() = null

    internal open val shouldRefreshWhenImpressionFailed: Boolean
        get() = false

    internal fun log(message: String) {
        if (logEnabled) AdUnitLogger.logAdUnit(logTag, adUnit.key, message)
    }

    /**
     * Handed to the mediation layer with each load; each click or impression gets a fresh random
     * UUID and the current time.
     */
    val adEventListenerForEventLog: DaroAdListener = object : DaroAdListener {
        override fun onAdClicked(responseInfo: DaroAdInfo) {
            log("Ad click recorded")
            if (sendEventLog) {
                RemoteAdEventLogger.logAdEvent(
                    ClickEvent(
                        adUnit,
                        UUID.randomUUID().toString(),
                        routedMediation,
                        responseInfo,
                        System.currentTimeMillis()
                    )
                )
            }
        }

        override fun onAdImpression(responseInfo: DaroAdInfo) {
            log("Ad impression recorded")
            if (sendEventLog) {
                RemoteAdEventLogger.logAdEvent(
                    ImpressionEvent(
                        adUnit,
                        UUID.randomUUID().toString(),
                        routedMediation,
                        responseInfo,
                        System.currentTimeMillis()
                    )
                )
            }
        }
    }

    fun setListener(adListener: LISTENER) {
        adLoadListener = adListener
    }

    /**
     * For each load, resetRequest runs once (only when reset is requested), then routeMediation
     * and prepareAttempt run before every attempt, followed by loadAdOnceInternal.
     */
    internal open fun resetRequest() {}

    internal open fun routeMediation() {}

    internal open suspend fun prepareAttempt() {}

    abstract suspend fun loadAdOnceInternal()

    open fun calculateRetryDelayTime(retryCount: Int): Long {
        return retryDelayCalculator.calculateDelay(retryCount)
    }

    /**
     * The initAllowed check comes before the isLoading guard, so this failure reaches onAdLoadFail
     * even while another load is running.
     */
    private fun startLoad(reset: Boolean) {
        if (DaroCoreSDK.initAllowed) {
            onAdLoadFail(
                AdLoadError(
                    -2,
                    "Daro.init() must be called before load()",
                    null,
                    0,
                    DaroError.create(
                        DaroErrorCode.NOT_INITIALIZED,
                        "Daro.init() must be called before load()"
                    ),
                )
            )
            return
        }

        if (isLoading) {
            log("Load request ignored - already loading")
            return
        }

        isLoading = true
        // Clearing destroyed lets retries run again after an earlier destroy(). Resetting
        // retryAttempt gives each load the full retryThreshold.
        destroyed = false
        retryAttempt = 0
        // load() discards earlier routing state; loadPrepared() keeps it, so routing prepared
        // beforehand is reused.
        if (reset) {
            resetRequest()
        }
        performLoad()
    }

    /**
     * Shared by the first attempt and every retry. routeMediation runs synchronously before the
     * coroutine is launched.
     */
    private fun performLoad() {
        log("Loading attempt #$retryAttempt")
        routeMediation()
        coroutineScope.launch {
            prepareAttempt()
            loadAdOnceInternal()
        }
    }

    fun load() {
        startLoad(reset = true)
    }

    internal fun loadPrepared() {
        startLoad(reset = false)
    }

    final override fun onAdLoadSuccess(
        ad: Ad,
        responseInfo: DaroAdInfo
    ) {
        log("Load successful (attempt #$retryAttempt)")

        if (sendEventLog) {
            RemoteAdEventLogger.logAdEvent(
                ResponseEventFactory.createResponseEvent(
                    adUnit,
                    routedMediation,
                    responseInfo
                )
            )
        }

        // Attaches a revenue tracker only if the adapter has not already set one.
        if (ad.ilrd == null) {
            ad.ilrd = PaidRevenueTracker(adUnit, routedMediation)
        }

        // Snapshot taken before the native asset callback, so a destroy() made inside that
        // callback can be detected.
        val generation = loadGeneration

        if (ad is DaroNativeAd) {
            adLoadListener?.onNativeAdAssetLoaded(ad.assetTypes.toMutableSet())
            // A destroy() during the asset callback leaves this ad stale
            if (generation != loadGeneration) {
                ad.destroy()
                return
            }
        }

        // isLoading is cleared only after this callback returns, so a load() called from inside
        // the callback is ignored.
        adLoadListener?.onAdLoadSuccess(ad, responseInfo)

        isLoading = false
    }

    final override fun onAdLoadFail(err: DaroAdLoadError) {
        log("Load failed (attempt #$retryAttempt)")

        if (sendEventLog) {
            RemoteAdEventLogger.logAdEvent(
                ResponseErrorEventFactory.createResponseErrorEvent(
                    adUnit,
                    routedMediation,
                    err
                )
            )
        }

        // Report the failure instead of retrying
        if ((err as? AdLoadError)?.isReady() == true
            || retryAttempt >= retryThreshold
            || destroyed
            || !canLoadAd
        ) {
            // One failure produces two listener calls: first with the error as given, then with
            // the DaroError from resolveDaroLoadError.
            adLoadListener?.onAdLoadFail(resolveLegacyLoadError(err))
            adLoadListener?.onAdLoadFail(resolveDaroLoadError(err))
            isLoading = false
            return
        }

        // Example: with retryThreshold 10, failures at retryAttempt 0 through 9 each schedule a
        // retry (1 through 10). The failure at retryAttempt 10 is reported, so at most 11 attempts
        // run. With threshold 0, the first failure is reported.
        val retryDelay = calculateRetryDelayTime(++retryAttempt)
        // The retry calls performLoad, not startLoad, so isLoading stays set and the routing hooks
        // run again.
        val retry = { performLoad() }

        retryJob = CoroutineScope(Dispatchers.Main).launch {
            delay(retryDelay)
            retry()
        }
    }

    /**
     * isLoading and the listener are left as they are. A non-native success that still arrives
     * afterwards is delivered; only native ads are checked against loadGeneration.
     */
    fun destroy() {
        loadGeneration++
        destroyed = true
        retryJob?.cancel()
        retryJob = null
        log("Load request cancelled")
        coroutineScope.cancel()
    }

    /**
     * True only after at least one destroy() and before any later startLoad clears destroyed. The
     * initial destroyed flag alone does not count, because loadGeneration is still 0.
     */
    internal fun isDeliveryDestroyed(): Boolean {
        return loadGeneration > 0L && destroyed
    }
}
