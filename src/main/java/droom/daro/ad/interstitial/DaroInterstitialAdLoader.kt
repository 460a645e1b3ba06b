/*
 * Loads one interstitial ad and renders it off-screen so that it is ready before anyone shows it.
 * loadAd starts a new generation, clears any earlier render state, and checks the SDK and the
 * activity. It then asks the fullscreen loader for a bid, wraps that bid in a lifecycle
 * controller, and builds a renderer whose listener feeds events back. It also starts a timeout and
 * renders either VAST or HTML. The ad counts as loaded only once the renderer reports
 * renderSuccess, and show() hands off to that ad. The generation counter and the nullable render
 * fields are shared by every callback, so work from an outdated request is dropped.
 */
package droom.daro.ad.interstitial

import android.content.Context
import android.os.Handler
import android.os.Looper
import droom.daro.ad.DaroSdk
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.debug.DaroLogger
import droom.daro.ad.prebid.DaroPrebidRenderingInitializer
import droom.daro.ad.repository.DaroRemoteRepository
import org.prebid.mobile.api.exceptions.AdException
import org.prebid.mobile.daro.DaroPrebidRenderListener
import org.prebid.mobile.daro.DaroPrebidRendering
import org.prebid.mobile.daro.DaroPrebidTrackingEvent

/**
 * The primary constructor takes every dependency as a function, so tests can supply their own
 * loader, renderer, SDK check and repository through createForTest.
 */
internal class DaroInterstitialAdLoader internal constructor(
    private val context: Context,
    private val adUnitId: String,
    private val adListener: DaroAdListener,
    private val isSdkInitialized: () -> Boolean,
    private val repositoryProvider: () -> DaroRemoteRepository,
    private val loaderFactory: (Context, DaroRemoteRepository) -> DaroFullscreenAdLoader,
    private val rendererFactory: (Context, DaroPrebidRenderListener) -> DaroFullscreenRendererHandle,
    private val initialMuted: Boolean,
    private val renderLoadTimeoutMillis: Long
) {
    /**
     * Posts the render-load timeout on the main looper and removes it again later.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Incremented by both loadAd and destroy. Each request captures its own value and compares it
     * with this field. For example, two loadAd calls capture 1 and then 2, so any callback from
     * the first request sees 1 != 2 and returns.
     */
    private var generation: Long = 0
    /**
     * Non-null only after renderSuccess. show() uses it to tell whether an ad is ready, and the
     * timeout uses it to tell whether rendering has already finished.
     */
    private var loadedAd: DaroInterstitialAd? = null
    /**
     * Assigned only after rendererFactory returns, and isCallbackActive requires it to be
     * non-null. Listener callbacks fired during the factory call itself are therefore ignored.
     */
    private var rendererHandle: DaroFullscreenRendererHandle? = null
    private var lifecycleController: DaroFullscreenLifecycleController? = null
    private var renderLoadTimeoutTask: Runnable? = null

    /**
     * Uses the default dependencies with sound unmuted.
     */
    constructor(
        context: Context,
        adUnitId: String,
        adListener: DaroAdListener,
    ) : this(context, adUnitId, adListener, initialMuted = false)

    /**
     * Wires the production dependencies from DaroSdk and a 10-second render-load timeout.
     */
    constructor(
        context: Context,
        adUnitId: String,
        adListener: DaroAdListener,
        initialMuted: Boolean
    ) : this(
        context = context,
        adUnitId = adUnitId,
        adListener = adListener,
        isSdkInitialized = ::checkSdkInitialized,
        repositoryProvider = ::defaultRepository,
        loaderFactory = ::createFullscreenAdLoader,
        rendererFactory = ::createFullscreenRendererHandle,
        initialMuted = initialMuted,
        renderLoadTimeoutMillis = 10_000L
    )

    /**
     * Reports the outcome through adListener. On success, onLoaded runs first and
     * onAdFetchSucceeded follows. Every failure path goes through onAdFetchFailed.
     */
    fun loadAd(onLoaded: (DaroInterstitialAd) -> Unit = {}) {
        generation += 1
        val requestGeneration = generation
        // Clears before the checks below, so an earlier ad is disposed even when this request
        // fails early.
        clearRenderState()

        if (!isSdkInitialized()) {
            adListener.onAdFetchFailed(DaroAdError.SDK_NOT_INITIALIZED)
            return
        }

        // Rendering needs an activity. A context that yields none fails at once with
        // INTERNAL_ERROR.
        val renderActivity = context.fullscreenActivityOrNull() ?: run {
            DaroLogger.error(
                "DaroInterstitialAdLoader",
                "fullscreen load requires an active Activity context"
            )
            adListener.onAdFetchFailed(DaroAdError.INTERNAL_ERROR)
            return
        }

        val repository = repositoryProvider()
        loaderFactory(context, repository)
            .loadAd(adUnitId, rewarded = false) { result ->
                if (requestGeneration != generation) return@loadAd

                // This point is reached only for the latest request, because the generation check
                // above dropped any stale result.
                when (result) {
                    is FullscreenAdLoadResult.Success -> {
                        // The load was requested as non-rewarded, so a rewarded result is rejected
                        // instead of being rendered.
                        if (result.rewarded) {
                            adListener.onAdFetchFailed(DaroAdError.INTERNAL_ERROR)
                            return@loadAd
                        }

                        // Stored in the field so that clearRenderState can destroy it if rendering
                        // never produces an ad.
                        val controller = DaroFullscreenLifecycleController(
                            context = context,
                            repository = repository,
                            selectedBid = result.selectedBid,
                            rewarded = false,
                            adListener = adListener
                        ).also { lifecycleController = it }

                        // The activity is checked again after the asynchronous load, since it may
                        // no longer be usable for rendering.
                        if (!renderActivity.isUsableFullscreenActivity()) {
                            controller.recordRenderFailed()
                            clearRenderState()
                            adListener.onAdFetchFailed(DaroAdError.INTERNAL_ERROR)
                            return@loadAd
                        }

                        // Any exception from initialisation, renderer creation or the render calls
                        // is treated as a render failure of this request.
                        try {
                            DaroPrebidRenderingInitializer.ensureInitialized(context)
                            val renderer = rendererFactory(
                                renderActivity,
                                object : DaroPrebidRenderListener {
                                    // Flags local to this one render attempt. closed makes the
                                    // listener ignore everything after a close or an early
                                    // failure.
                                    private var renderStarted = false
                                    private var renderSucceeded = false
                                    private var closed = false

                                    // Marks that the ad has been shown. After this, renderFailed
                                    // is only recorded and no longer reported as a fetch failure.
                                    override fun renderStarted() {
                                        if (!isCallbackActive()) return
                                        renderStarted = true
                                        controller.recordShowRequested()
                                        adListener.onAdOpened()
                                    }

                                    override fun renderSuccess() {
                                        // renderSucceeded makes a repeated success signal a no-op,
                                        // so onLoaded and onAdFetchSucceeded run at most once.
                                        if (!isCallbackActive() || renderSucceeded) return
                                        renderSucceeded = true
                                        // Rendering has finished, so the pending timeout is
                                        // cancelled before it can report TIMEOUT.
                                        renderLoadTimeoutTask?.let(mainHandler::removeCallbacks)
                                        renderLoadTimeoutTask = null

                                        val handle = rendererHandle
                                        if (handle != null) {
                                            val ad = DaroInterstitialAd(
                                                renderer = handle,
                                                lifecycleController = controller
                                            )
                                            loadedAd = ad
                                            onLoaded(ad)
                                            adListener.onAdFetchSucceeded()
                                        }
                                    }

                                    override fun impression() {
                                        if (!isCallbackActive()) return
                                        controller.recordImpression()
                                    }

                                    override fun click() {
                                        if (!isCallbackActive()) return
                                        controller.recordClick()
                                    }

                                    override fun trackingEvent(
                                        event: DaroPrebidTrackingEvent
                                    ) {
                                        if (!isCallbackActive()) return
                                        controller.recordTrackingEvent(event)
                                    }

                                    override fun videoCompleted() {
                                        if (!isCallbackActive()) return
                                    }

                                    // The failure is classified into phase, error and message for
                                    // the log and for the listener's error.
                                    override fun renderFailed(error: AdException) {
                                        if (!isCallbackActive()) return
                                        val failure = DaroFullscreenRenderErrors.classifyPrebid(error)
                                        DaroLogger.error(
                                            "DaroInterstitialAdLoader",
                                            "fullscreen render failure format=interstitial " +
                                                "${result.renderPlan.logContext()} " +
                                                "adUnitId=$adUnitId " +
                                                "bidderName=${result.selectedBid.adInfo.bidderName} " +
                                                "phase=${failure.phase} " +
                                                "error=${failure.error} " +
                                                "message=${failure.message}"
                                        )
                                        controller.recordRenderFailed()
                                        // Only a failure before the ad was shown ends the load. A
                                        // failure during display is just recorded on the
                                        // controller.
                                        if (!renderStarted) {
                                            closed = true
                                            clearRenderState()
                                            adListener.onAdFetchFailed(failure.error)
                                        }
                                    }

                                    // Records the close, notifies the listener, and then tears
                                    // down the renderer and the ad, so this load's state is gone
                                    // afterwards.
                                    override fun closed() {
                                        if (!isCallbackActive()) return
                                        controller.recordClosed()
                                        adListener.onAdClosed()
                                        closed = true
                                        clearRenderState()
                                    }

                                    // Events count only while this listener has not closed, its
                                    // request is still the latest, and a renderer is attached.
                                    private fun isCallbackActive(): Boolean =
                                        !closed &&
                                            requestGeneration == generation &&
                                            rendererHandle != null

                                }
                            )
                            // Assigned before rendering starts, so that render callbacks pass
                            // isCallbackActive.
                            rendererHandle = renderer
                            renderer.setSkipDelaySeconds(result.skipTimeSeconds)
                            renderer.setInitialMuted(initialMuted)
                            // Scheduled before the render calls, so a renderSuccess that arrives
                            // synchronously can still cancel it.
                            scheduleRenderLoadTimeout(requestGeneration, controller)

                            when (val plan = result.renderPlan) {
                                is DaroFullscreenRenderPlan.Vast -> {
                                    renderer.setClickThroughUrl(
                                        result.selectedBid.candidate.clickThroughUrl
                                    )
                                    renderer.renderVast(
                                        vastXml = plan.vastXml,
                                        width = plan.width,
                                        height = plan.height,
                                        rewarded = plan.rewarded
                                    )
                                }

                                is DaroFullscreenRenderPlan.Html -> renderer.renderHtml(
                                    html = plan.html,
                                    width = plan.width,
                                    height = plan.height,
                                    rewarded = plan.rewarded,
                                    omidVerificationResources = plan.omidVerificationResources
                                )
                            }
                        } catch (e: Exception) {
                            // If a newer request has already taken over, the exception is dropped
                            // so that the newer request's state is not cleared.
                            if (requestGeneration != generation) return@loadAd
                            controller.recordRenderFailed()
                            clearRenderState()
                            adListener.onAdFetchFailed(DaroAdError.INTERNAL_ERROR)
                        }
                    }

                    is FullscreenAdLoadResult.Error -> {
                        adListener.onAdFetchFailed(result.error)
                    }
                }
            }
    }

    /**
     * Shows the ad using the loader's own context.
     */
    fun show() {
        show(context)
    }

    fun show(context: Context) {
        val ad = loadedAd
        // Reports NO_FILL through the fetch-failure callback when no rendered ad is ready,
        // including when a load is still in progress.
        if (ad == null) {
            adListener.onAdFetchFailed(DaroAdError.NO_FILL)
            return
        }
        ad.show(context)
    }

    /**
     * Replaces any earlier timeout with one bound to this request and controller.
     */
    private fun scheduleRenderLoadTimeout(
        requestGeneration: Long,
        controller: DaroFullscreenLifecycleController
    ) {
        renderLoadTimeoutTask?.let(mainHandler::removeCallbacks)
        renderLoadTimeoutTask = null
        // A zero or negative duration turns the timeout off.
        if (renderLoadTimeoutMillis <= 0) return

        val timeoutTask = Runnable {
            // The timeout does nothing if a newer request exists, if the state was already
            // cleared, or if rendering already succeeded.
            if (
                requestGeneration != generation ||
                rendererHandle == null ||
                loadedAd != null
            ) {
                return@Runnable
            }

            controller.recordRenderFailed()
            clearRenderState()
            adListener.onAdFetchFailed(DaroAdError.TIMEOUT)
        }
        renderLoadTimeoutTask = timeoutTask
        mainHandler.postDelayed(timeoutTask, renderLoadTimeoutMillis)
    }

    /**
     * Cancels the timeout and detaches all render state. The fields are nulled before teardown, so
     * callbacks raised by dismiss or destroy fail isCallbackActive.
     */
    private fun clearRenderState() {
        renderLoadTimeoutTask?.let(mainHandler::removeCallbacks)
        renderLoadTimeoutTask = null

        val renderer = rendererHandle
        val controller = lifecycleController
        val ad = loadedAd
        loadedAd = null
        rendererHandle = null
        lifecycleController = null

        // A loaded ad is torn down through dismiss. Otherwise the renderer and the controller are
        // destroyed directly.
        if (ad != null) {
            ad.dismiss()
        } else {
            renderer?.destroy()
            controller?.destroy()
        }
    }

    /**
     * Bumping the generation also drops a loader result that is still in flight for the current
     * request.
     */
    internal fun destroy() {
        generation += 1
        clearRenderState()
    }

    /**
     * Default factories that the secondary constructor uses.
     */
    companion object {
        private fun checkSdkInitialized(): Boolean = DaroSdk.isInitialized()

        private fun defaultRepository(): DaroRemoteRepository = DaroSdk.getDefaultRepository()

        private fun createFullscreenAdLoader(
            context: Context,
            repository: DaroRemoteRepository
        ): DaroFullscreenAdLoader = FullscreenAdLoader(context, repository)

        private fun createFullscreenRendererHandle(
            context: Context,
            listener: DaroPrebidRenderListener
        ): DaroFullscreenRendererHandle = PrebidFullscreenRendererHandle(
            DaroPrebidRendering.createFullscreenRenderer(context, listener)
        )

        /**
         * Exposes the primary constructor so that fakes can be injected. Both the mute flag and
         * the timeout keep their production defaults unless overridden.
         */
        fun createForTest(
            context: Context,
            adUnitId: String,
            adListener: DaroAdListener,
            isSdkInitialized: () -> Boolean,
            repositoryProvider: () -> DaroRemoteRepository,
            loaderFactory: (Context, DaroRemoteRepository) -> DaroFullscreenAdLoader,
            rendererFactory: (Context, DaroPrebidRenderListener) -> DaroFullscreenRendererHandle,
            initialMuted: Boolean = false,
            renderLoadTimeoutMillis: Long = 10_000L,
        ): DaroInterstitialAdLoader = DaroInterstitialAdLoader(
            context = context,
            adUnitId = adUnitId,
            adListener = adListener,
            isSdkInitialized = isSdkInitialized,
            repositoryProvider = repositoryProvider,
            loaderFactory = loaderFactory,
            rendererFactory = rendererFactory,
            initialMuted = initialMuted,
            renderLoadTimeoutMillis = renderLoadTimeoutMillis
        )
    }
}
