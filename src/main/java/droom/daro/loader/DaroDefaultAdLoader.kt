/*
 * Adds mediation routing to the base loader for default ad units. routeMediation checks the cached
 * key type against requestedFormat and resolves route info from DaroCoreSDK.defaultStore.
 * prepareAttempt then waits for SDK initialization and calls resolveMediationRoute.
 * loadAdOnceInternal builds an adapter loader from mediationRoute and starts it with this object
 * as the load listener. resetRequest clears all routing fields at each load(), and the routed flag
 * keeps routing to once per load across retries.
 */
package droom.daro.loader

import android.content.Context
import droom.daro.DaroCoreSDK
import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.adunit.DaroDefaultAdUnit
import droom.daro.core.listener.DaroAdLoadListener
import droom.daro.core.model.DaroAd
import droom.daro.core.model.DaroError
import droom.daro.core.model.DaroErrorCode
import droom.daro.core.model.DaroMediationType
import droom.daro.mediation.sdk.adapter.AdLoader2
import droom.daro.mediation.sdk.adunit.AdLoadError
import droom.daro.mediation.sdk.adunit.AdUnitInfo
import droom.daro.mediation.sdk.adunit.create
import droom.daro.mediation.sdk.init2.AdUnitTypeValidator
import droom.daro.mediation.sdk.loader.resolveMediationRoute
import droom.daro.mediation.sdk.routing.MediationRoute
import droom.daro.mediation.sdk.util.LambdaCollector
import droom.daro.mediation.sdk.util.StateFlowAdapter
import kotlinx.coroutines.flow.take
import kotlin.jvm.Volatile

abstract class DaroDefaultAdLoader<T : DaroDefaultAdUnit, Ad : DaroAd<*>, LISTENER : DaroAdLoadListener<in Ad>>(
    private val context: Context,
    private val adUnit: T,
    sendEventLog: Boolean = true
) : DaroAdLoader<T, Ad, LISTENER>(context, adUnit, sendEventLog) {

    /**
     * Set on the first routeMediation after a reset, so retries reuse the earlier validation and
     * route result.
     */
    private var routed = false
    internal var routeFailed = false
    internal var routeResult: AdUnitInfo? = null
    /**
     * A format mismatch found during validation. loadAdOnceInternal marks it ready before
     * reporting it, and the base class reports errors whose isReady() is true without retrying.
     */
    internal var initError: AdLoadError? = null

    /**
     * Volatile, so a write made on another thread is seen by the main-thread attempt that reads
     * it.
     */
    @Volatile
    internal var mediationRoute: MediationRoute? = null

    @Volatile
    internal var routedMediationType: DaroMediationType? = null

    internal val adUnitKey: String get() = adUnit.key

    override val routedMediation: DaroMediationType?
        get() = routedMediationType

    /**
     * Defaults to the unit's own format and is the format checked against the cached key type.
     */
    internal var requestedFormat: DaroAdUnit.Format = adUnit.format

    override fun resetRequest() {
        routed = false
        routeFailed = false
        routeResult = null
        initError = null
        mediationRoute = null
        routedMediationType = null
    }

    override fun routeMediation() {
        if (routed) return
        routed = true

        val store = DaroCoreSDK.defaultStore
        val cacheEntry = store.getCachedKey(adUnit.key)
        val validationError = AdUnitTypeValidator.validateFormat(
            requestedFormat,
            cacheEntry?.type
        )
        if (validationError != null) {
            initError = validationError
            return
        }

        val routeResult = store.resolveWithKey(adUnit.key, cacheEntry)
        this.routeResult = routeResult
        // True when no route came back although the store reports that it can resolve this key.
        routeFailed = routeResult == null && store.canResolve(adUnit.key, cacheEntry)
    }

    internal var internalSingleAdLoader: AdLoader2? = null
    /**
     * Both values are needed. If the first attempt builds no loader, this stays false and that
     * failure is reported at once.
     */
    override val canLoadAd: Boolean
        get() = internalSingleAdLoader != null && routeResult != null
    /**
     * Asks the routed network's adapter; false while no network has been routed.
     */
    override val shouldRefreshWhenImpressionFailed: Boolean
        get() = routedMediation?.let { DaroCoreSDK.getAdapter(it).shouldRefreshWhenImpressionFailed } ?: false

    override suspend fun prepareAttempt() {
        // Skips resolution after a validation error, or when a route from an earlier attempt of
        // the same load is still held.
        if (initError != null || mediationRoute != null) return

        val resolveRoute: suspend () -> Unit = { resolveMediationRoute(this) }

        // Resolve right away once the SDK is initialized, otherwise on its first initialized state
        if (DaroCoreSDK.initState.value) {
            resolveRoute()
        } else {
            StateFlowAdapter(DaroCoreSDK.initState)
                .take(1)
                .collect(LambdaCollector(resolveRoute))
        }
    }

    final override suspend fun loadAdOnceInternal() {
        initError?.let { error ->
            error.ready = true
            onAdLoadFail(error)
            return
        }
        // A new adapter loader is built on every attempt, from whatever route is current.
        val internalSingleAdLoader = buildInternalSingleLoader(context, adUnit)
        if (internalSingleAdLoader == null) {
            val code = DaroErrorCode.INITIALIZATION_FAILED
            // internalSingleAdLoader is not assigned on this path. On a first attempt canLoadAd
            // stays false and this failure is final. A loader stored by an earlier attempt stays
            // in place, so the failure may be retried.
            onAdLoadFail(
                AdLoadError(
                    -1,
                    "Ad loader initialization failed",
                    null,
                    0,
                    DaroError.create(code, "Ad loader initialization failed")
                )
            )
        } else {
            this.internalSingleAdLoader = internalSingleAdLoader
            // Passing this routes the adapter's results into the base onAdLoadSuccess and
            // onAdLoadFail.
            internalSingleAdLoader.load(this, adEventListenerForEventLog)
        }
    }

    /**
     * Returns null when no route is held or the adapter fails to build one. loadAdOnceInternal
     * turns that null into an INITIALIZATION_FAILED error.
     */
    internal open fun buildInternalSingleLoader(context: Context, adUnit: T): AdLoader2? {
        val route = requestRoute() ?: return null
        val loader = try {
            DaroCoreSDK.getAdapter(route.mediation).buildInternalSingleLoader(
                context,
                adUnit,
                route.mediationAdUnitId,
                route.adUnitSeqId
            )
        } catch (e: Exception) {
            null
        }
        if (loader != null) {
            // The network is recorded only when a loader was built, so logged events keep the
            // previous routedMediation until then.
            markRouted(route.mediation)
        }
        return loader
    }

    internal fun requestRoute(): MediationRoute? = mediationRoute

    internal fun markRouted(mediation: DaroMediationType) {
        routedMediationType = mediation
    }
}
