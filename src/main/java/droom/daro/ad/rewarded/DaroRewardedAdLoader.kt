/*
 * Loads one rewarded ad per loadAd call. It checks that the SDK is ready and that an Activity is
 * available, fetches a bid through the fullscreen loader, and then builds a Prebid renderer for
 * the bid's video VAST plan. A render listener created for each load forwards renderer events to a
 * lifecycle controller and to the app listener. A main-thread timeout fails the load if
 * renderSuccess does not arrive in time. A generation counter, bumped by loadAd and destroy, lets
 * results, events and timeouts from superseded loads drop themselves, and show only plays an ad
 * once renderSuccess has stored it.
 */
package droom.daro.ad.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import droom.daro.ad.DaroSdk
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.debug.DaroLogger
import droom.daro.ad.interstitial.DaroFullscreenAdLoader
import droom.daro.ad.interstitial.DaroFullscreenLifecycleController
import droom.daro.ad.interstitial.DaroFullscreenRenderErrors
import droom.daro.ad.interstitial.DaroFullscreenRenderPlan
import droom.daro.ad.interstitial.DaroFullscreenRendererHandle
import droom.daro.ad.interstitial.FullscreenAdLoadResult
import droom.daro.ad.interstitial.FullscreenAdLoader
import droom.daro.ad.interstitial.PrebidFullscreenRendererHandle
import droom.daro.ad.interstitial.fullscreenActivityOrNull
import droom.daro.ad.interstitial.isUsableFullscreenActivity
import droom.daro.ad.interstitial.logContext
import droom.daro.ad.prebid.DaroPrebidRenderingInitializer
import droom.daro.ad.repository.DaroRemoteRepository
import org.prebid.mobile.api.exceptions.AdException
import org.prebid.mobile.daro.DaroPrebidRenderListener
import org.prebid.mobile.daro.DaroPrebidRendering
import org.prebid.mobile.daro.DaroPrebidTrackingEvent

/**
 * JvmOverloads lets Java callers omit initialMuted, which every load passes to its renderer as the
 * starting mute state.
 */
internal class DaroRewardedAdLoader @JvmOverloads constructor(
    private val context: Context,
    private val adUnitId: String,
    private val adListener: DaroRewardedAdListener,
    private val initialMuted: Boolean = false,
) {
    /**
     * Set only in renderSuccess; non-null means the current load has rendered and show can play
     * it.
     */
    private var rewardedAd: DaroRewardedAd? = null
    /**
     * Renderer of the current load; it is null before rendering and after releaseAd, and both
     * active() and the timeout read null as the load being over.
     */
    private var rendererHandle: DaroFullscreenRendererHandle? = null
    /**
     * Controller for the current bid, kept so releaseAd can destroy it even when no ad was
     * produced.
     */
    private var lifecycleController: DaroFullscreenLifecycleController? = null
    /**
     * The providers and factories are vars so createForTest can replace the DaroSdk and Prebid
     * defaults.
     */
    private var isSdkInitializedProvider: () -> Boolean = { DaroSdk.isInitialized() }
    private var repositoryProvider: () -> DaroRemoteRepository = { DaroSdk.getDefaultRepository() }
    private var loaderFactory: (Context, DaroRemoteRepository) -> DaroFullscreenAdLoader = { loaderContext, repositoryInstance ->
        FullscreenAdLoader(loaderContext, repositoryInstance)
    }
    private var rendererFactory: (Context, DaroPrebidRenderListener) -> DaroFullscreenRendererHandle = { rendererContext, listener ->
        PrebidFullscreenRendererHandle(DaroPrebidRendering.createFullscreenRenderer(rendererContext, listener))
    }
    /**
     * Zero or a negative value disables the render timeout entirely.
     */
    private var renderLoadTimeoutMillis: Long = DEFAULT_RENDER_LOAD_TIMEOUT_MILLIS
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so renderSuccess, a new schedule or releaseAd can cancel the pending timeout.
     */
    private var renderTimeoutRunnable: Runnable? = null
    /**
     * Each load captures this value at its start and ignores its own callbacks once it changes;
     * for example, load A captures 1, a second loadAd raises it to 2, and A's late fetch result
     * returns early.
     */
    private var generation: Long = 0L

    /**
     * Starts a fresh load that replaces any previous one; onLoaded receives the ad just before
     * onAdFetchSucceeded, and failures are reported through onAdFetchFailed instead of being
     * thrown.
     */
    fun loadAd(onLoaded: (DaroRewardedAd) -> Unit = {}) {
        generation += 1
        val loadGeneration = generation
        // Releasing before the checks means a failed reload never leaves the previous ad showable.
        releaseAd()
        if (!isSdkInitializedProvider()) {
            adListener.onAdFetchFailed(DaroAdError.SDK_NOT_INITIALIZED)
            return
        }
        // Rendering needs an Activity; this result builds the renderer and is checked again once
        // the bid arrives.
        val activityContext = context.fullscreenActivityOrNull()
        if (activityContext == null) {
            DaroLogger.error(
                "DaroRewardedAdLoader",
                "fullscreen load requires an active Activity context",
            )
            adListener.onAdFetchFailed(DaroAdError.INTERNAL_ERROR)
            return
        }

        val repository = repositoryProvider()
        val loader = loaderFactory(context, repository)
        // The fetch is asynchronous, so another loadAd or destroy may run before this callback,
        // which the generation check catches.
        loader.loadAd(adUnitId, rewarded = true) { result ->
            if (loadGeneration != generation) return@loadAd
            when (result) {
                is FullscreenAdLoadResult.Error -> adListener.onAdFetchFailed(result.error)
                is FullscreenAdLoadResult.Success -> {
                    // A successful fetch of a non-rewarded bid is reported as an internal error
                    // instead of being rendered.
                    if (!result.rewarded) {
                        adListener.onAdFetchFailed(DaroAdError.INTERNAL_ERROR)
                        return@loadAd
                    }
                    // The controller is created and stored before validation so that each failure
                    // below can record a render failure against the selected bid; adListener
                    // serves as both the generic and the rewarded listener.
                    val controller = DaroFullscreenLifecycleController(
                        context = context,
                        repository = repository,
                        selectedBid = result.selectedBid,
                        rewarded = true,
                        adListener = adListener,
                        rewardedAdListener = adListener,
                    )
                    lifecycleController = controller
                    val plan = result.renderPlan
                    // Rewarded rendering only supports VAST plans whose primary creative is a video.
                    val videoRendererSupported =
                        plan is DaroFullscreenRenderPlan.Vast &&
                            plan.primary == DaroFullscreenRenderPlan.PrimaryCreative.VIDEO
                    // Example: an Html plan, or a Vast plan whose primary creative is not a video,
                    // records a render failure, is released and reports INVALID_MARKUP.
                    if (!videoRendererSupported) {
                        controller.recordRenderFailed()
                        releaseAd()
                        adListener.onAdFetchFailed(DaroAdError.INVALID_MARKUP)
                        return@loadAd
                    }
                    // The Activity is checked again after the asynchronous fetch, because it is
                    // about to host the renderer.
                    if (!activityContext.isUsableFullscreenActivity()) {
                        controller.recordRenderFailed()
                        releaseAd()
                        adListener.onAdFetchFailed(DaroAdError.INTERNAL_ERROR)
                        return@loadAd
                    }
                    try {
                        // Prebid rendering must be initialized before the renderer factory runs;
                        // exceptions from either fall into the catch below.
                        DaroPrebidRenderingInitializer.ensureInitialized(context)
                        val handle = rendererFactory(
                            activityContext,
                            object : DaroPrebidRenderListener {
                                // started marks that playback began, finished marks a close or a
                                // failure before start, and successHandled lets renderSuccess act
                                // only once.
                                private var started = false
                                private var finished = false
                                private var successHandled = false
                                // Events count only while this listener is not finished, its load
                                // is still current, and a renderer is still held.
                                private fun active(): Boolean =
                                    !finished &&
                                        loadGeneration == generation &&
                                        rendererHandle != null
                                // Cancels the timeout, wraps the held renderer and controller in a
                                // DaroRewardedAd, and stores it so show works before the app is
                                // notified.
                                override fun renderSuccess() {
                                    if (!active() || successHandled) return
                                    successHandled = true
                                    renderTimeoutRunnable?.let(mainHandler::removeCallbacks)
                                    renderTimeoutRunnable = null
                                    val activeRenderer = rendererHandle ?: return
                                    val ad =
                                        DaroRewardedAd(
                                            renderer = activeRenderer,
                                            lifecycleController = controller,
                                        )
                                    rewardedAd = ad
                                    onLoaded(ad)
                                    adListener.onAdFetchSucceeded()
                                }

                                // Once started, later render failures are still recorded but no
                                // longer end the load or report a fetch failure.
                                override fun renderStarted() {
                                    if (!active()) return
                                    started = true
                                    controller.recordShowRequested()
                                    adListener.onAdOpened()
                                }
                                // Before start, a failure ends the load: it sets finished,
                                // releases everything and reports the classified error; after
                                // start, only the controller records it.
                                override fun renderFailed(error: AdException) {
                                    if (!active()) return
                                    val failure = DaroFullscreenRenderErrors.classifyPrebid(error)
                                    DaroLogger.error(
                                        "DaroRewardedAdLoader",
                                        "fullscreen render failure format=rewarded ${result.renderPlan.logContext()} adUnitId=$adUnitId bidderName=${result.selectedBid.adInfo.bidderName} phase=${failure.phase} error=${failure.error} message=${failure.message}",
                                    )
                                    controller.recordRenderFailed()
                                    if (!started) {
                                        finished = true
                                        releaseAd()
                                        adListener.onAdFetchFailed(failure.error)
                                    }
                                }
                                override fun click() {
                                    if (!active()) return
                                    controller.recordClick()
                                }

                                override fun impression() {
                                    if (!active()) return
                                    controller.recordImpression()
                                }

                                override fun videoCompleted() {
                                    if (!active()) return
                                    controller.recordVideoCompleted()
                                }

                                override fun trackingEvent(event: DaroPrebidTrackingEvent) {
                                    if (!active()) return
                                    controller.recordTrackingEvent(event)
                                }

                                // The reward goes to the controller as a DaroRewardItem; this
                                // listener does not call onUserEarnedReward itself.
                                override fun rewardEarned(
                                    type: String,
                                    amount: Int,
                                ) {
                                    if (!active()) return
                                    controller.recordRewardEarned(
                                        DaroRewardItem(
                                            amount = amount,
                                            type = type,
                                        ),
                                    )
                                }

                                // Close is recorded and reported before releaseAd destroys the
                                // controller and nulls the renderer, since afterwards the
                                // controller is gone and active() rejects further events.
                                override fun closed() {
                                    if (!active()) return
                                    controller.recordClosed()
                                    adListener.onAdClosed()
                                    finished = true
                                    releaseAd()
                                }
                            },
                        )
                        // Stored before rendering starts so that active() passes for callbacks
                        // fired during renderHtml or renderVast.
                        rendererHandle = handle
                        // Skip delay and mute state are applied before rendering begins.
                        handle.setSkipDelaySeconds(result.skipTimeSeconds)
                        handle.setInitialMuted(initialMuted)
                        // The timeout is armed before rendering, so a renderer that never reports
                        // success is released after renderLoadTimeoutMillis, 10000 ms by default.
                        scheduleRenderTimeout(loadGeneration, controller)
                        when (plan) {
                            is DaroFullscreenRenderPlan.Html -> {
                                handle.renderHtml(
                                    html = plan.html,
                                    width = plan.width,
                                    height = plan.height,
                                    rewarded = plan.rewarded,
                                    omidVerificationResources = plan.omidVerificationResources,
                                )
                            }
                            is DaroFullscreenRenderPlan.Vast -> {
                                // Only the VAST branch passes the bid's click-through URL to the
                                // renderer.
                                handle.setClickThroughUrl(result.selectedBid.candidate.clickThroughUrl)
                                handle.renderVast(
                                    vastXml = plan.vastXml,
                                    width = plan.width,
                                    height = plan.height,
                                    rewarded = plan.rewarded,
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // A failure in initialization, renderer creation or rendering reports
                        // INTERNAL_ERROR, unless a newer load or destroy has already replaced this
                        // one.
                        if (loadGeneration != generation) return@loadAd
                        controller.recordRenderFailed()
                        releaseAd()
                        adListener.onAdFetchFailed(DaroAdError.INTERNAL_ERROR)
                    }
                }
            }
        }
    }

    /**
     * Uses the context the loader was constructed with.
     */
    fun show() {
        show(context)
    }

    /**
     * Without a rendered ad, for example before renderSuccess or after a close, the app gets
     * NO_FILL through onAdFetchFailed.
     */
    fun show(context: Context) {
        rewardedAd?.show(context)
            ?: run {
                adListener.onAdFetchFailed(DaroAdError.NO_FILL)
            }
    }

    private fun scheduleRenderTimeout(
        loadGeneration: Long,
        controller: DaroFullscreenLifecycleController,
    ) {
        // Only one timeout exists at a time; a new schedule cancels the previous one.
        renderTimeoutRunnable?.let(mainHandler::removeCallbacks)
        renderTimeoutRunnable = null
        val timeoutMillis = renderLoadTimeoutMillis
        if (timeoutMillis <= 0L) return
        val runnable = Runnable {
            // Fires only while this load is current, still holds a renderer, and has produced no
            // ad; anything else means success, release or a newer load already settled it.
            if (loadGeneration != generation || rendererHandle == null || rewardedAd != null) return@Runnable
            controller.recordRenderFailed()
            releaseAd()
            adListener.onAdFetchFailed(DaroAdError.TIMEOUT)
        }
        renderTimeoutRunnable = runnable
        mainHandler.postDelayed(runnable, timeoutMillis)
    }

    /**
     * Cancels any pending timeout and tears down whatever the current load holds.
     */
    private fun releaseAd() {
        renderTimeoutRunnable?.let(mainHandler::removeCallbacks)
        renderTimeoutRunnable = null
        val activeAd = rewardedAd
        val activeRenderer = rendererHandle
        val activeLifecycle = lifecycleController
        // Fields are cleared before anything is destroyed, so callbacks fired during teardown find
        // no renderer and active() drops them.
        rewardedAd = null
        rendererHandle = null
        lifecycleController = null
        // A stored ad owns both the renderer and the controller, so dismiss covers both; otherwise
        // each held piece is destroyed directly.
        when {
            activeAd != null -> activeAd.dismiss()
            activeRenderer != null -> {
                activeRenderer.destroy()
                activeLifecycle?.destroy()
            }
            activeLifecycle != null -> activeLifecycle.destroy()
        }
    }

    /**
     * Raising the generation first invalidates any in-flight fetch result, listener event and
     * timeout before the release.
     */
    internal fun destroy() {
        generation += 1
        releaseAd()
    }

    companion object {
        private const val DEFAULT_RENDER_LOAD_TIMEOUT_MILLIS: Long = 10_000L

        /**
         * Builds a loader whose SDK check, repository, loader factory, renderer factory and
         * timeout are injected in place of the defaults.
         */
        fun createForTest(
            context: Context,
            adUnitId: String,
            adListener: DaroRewardedAdListener,
            isSdkInitialized: () -> Boolean,
            repositoryProvider: () -> DaroRemoteRepository,
            loaderFactory: (Context, DaroRemoteRepository) -> DaroFullscreenAdLoader,
            rendererFactory: (Context, DaroPrebidRenderListener) -> DaroFullscreenRendererHandle,
            initialMuted: Boolean = false,
            renderLoadTimeoutMillis: Long = DEFAULT_RENDER_LOAD_TIMEOUT_MILLIS,
        ): DaroRewardedAdLoader =
            DaroRewardedAdLoader(
                context = context,
                adUnitId = adUnitId,
                adListener = adListener,
                initialMuted = initialMuted,
            ).apply {
                isSdkInitializedProvider = isSdkInitialized
                this.repositoryProvider = repositoryProvider
                this.loaderFactory = loaderFactory
                this.rendererFactory = rendererFactory
                this.renderLoadTimeoutMillis = renderLoadTimeoutMillis
            }
    }
}
