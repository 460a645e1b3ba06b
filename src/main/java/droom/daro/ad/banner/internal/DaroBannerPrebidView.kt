/*
 * Hosts a prebid-rendered banner inside a FrameLayout. loadAd tears down the previous ad, checks
 * SDK initialization and asks a loader for a bid, and handleLoadResult then builds a lifecycle
 * controller, creates a renderer attached to this view and renders the markup. Render events go to
 * the controller and to the listener. A generation counter shared by loadAd, onDetachedFromWindow,
 * destroy and every callback silences results from superseded loads. The constructor lambdas
 * default to the SDK singletons and can be replaced with other implementations.
 */
package droom.daro.ad.banner.internal

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import droom.daro.ad.DaroSdk
import droom.daro.ad.bid.billing.PrebidBannerRendererHandle
import droom.daro.ad.banner.DaroBannerPosition
import droom.daro.ad.banner.DaroBannerType
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.prebid.DaroPrebidRenderingInitializer
import droom.daro.ad.repository.DaroRemoteRepository
import org.prebid.mobile.api.exceptions.AdException
import org.prebid.mobile.daro.DaroPrebidRenderListener
import org.prebid.mobile.daro.DaroPrebidRendering

/**
 * Without the standard (Context, AttributeSet) constructor, this view can only be created from
 * code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
internal class DaroBannerPrebidView(
    context: Context,
    private val isSdkInitialized: () -> Boolean = { DaroSdk.isInitialized() },
    private val repositoryProvider: () -> DaroRemoteRepository = { DaroSdk.getDefaultRepository() },
    private val loaderFactory: (Context, DaroRemoteRepository) -> DaroBannerAdLoader = { ctx, repository ->
        BannerAdLoader(ctx, repository)
    },
    private val rendererFactory: (Context, FrameLayout, DaroPrebidRenderListener) -> DaroBannerRendererHandle =
        { ctx, container, listener ->
            val renderer = DaroPrebidRendering.createBannerRenderer(ctx, container, listener)
            PrebidBannerRendererHandle(renderer)
        },
) : FrameLayout(context) {

    private var adListener: DaroAdListener? = null
    private var lifecycleController: DaroBannerLifecycleController? = null
    private var rendererHandle: DaroBannerRendererHandle? = null

    // Bumped on every load and teardown so callbacks from an older load are ignored.
    private var generation: Long = 0

    fun setAdListener(listener: DaroAdListener) {
        adListener = listener
    }

    fun loadAd(
        adUnitId: String,
        adType: DaroBannerType,
        position: DaroBannerPosition = DaroBannerPosition.UNKNOWN
    ) {
        // Incrementing before teardown makes older callbacks stale: load 1 captures 1, load 2 sets
        // 2, and load 1's late result fails the 1 != 2 check and is dropped.
        val currentGeneration = ++generation
        lifecycleController?.destroy()
        lifecycleController = null
        rendererHandle?.destroy()
        rendererHandle = null
        removeAllViews()

        // This check comes after teardown, so an ad shown earlier is already removed when
        // SDK_NOT_INITIALIZED is reported.
        if (!isSdkInitialized()) {
            adListener?.onAdFetchFailed(DaroAdError.SDK_NOT_INITIALIZED)
            return
        }

        val repository = repositoryProvider()
        // A new loader is created on every call, and the same repository is passed to
        // handleLoadResult so that the lifecycle controller uses it too.
        loaderFactory(context, repository).loadAd(
            adUnitId = adUnitId,
            adType = adType,
            position = position
        ) { result ->
            handleLoadResult(currentGeneration, repository, adType, result)
        }
    }

    // Detaching invalidates pending loads and releases the renderer but keeps adListener, so a
    // later loadAd still reports to it.
    override fun onDetachedFromWindow() {
        generation += 1
        lifecycleController?.destroy()
        lifecycleController = null
        rendererHandle?.destroy()
        rendererHandle = null
        removeAllViews()
        super.onDetachedFromWindow()
    }

    // Unlike detaching, this also drops the listener, so nothing is reported until setAdListener
    // is called again.
    internal fun destroy() {
        generation += 1
        adListener = null
        lifecycleController?.destroy()
        lifecycleController = null
        rendererHandle?.destroy()
        rendererHandle = null
        removeAllViews()
    }

    private fun handleLoadResult(
        currentGeneration: Long,
        repository: DaroRemoteRepository,
        adType: DaroBannerType,
        result: BannerAdLoadResult,
    ) {
        // Drops results from a load that was superseded by a newer loadAd, a detach or destroy.
        if (currentGeneration != generation) return

        when (result) {
            is BannerAdLoadResult.Success -> {
                // The controller receives the listener that is current now; a later setAdListener
                // does not reach it.
                val controller = DaroBannerLifecycleController(
                    context = context,
                    repository = repository,
                    adType = adType,
                    selectedBid = result.selectedBid,
                    adListener = adListener,
                )
                // The controller is stored before rendering, so a later loadAd or destroy tears it
                // down even if rendering throws.
                lifecycleController = controller

                try {
                    DaroPrebidRenderingInitializer.ensureInitialized(context)
                    // Every listener method rechecks the generation, because the renderer can
                    // report events after a newer load or a teardown.
                    val handle = rendererFactory(context, this, object : DaroPrebidRenderListener {
                        override fun renderStarted() {
                            if (currentGeneration != generation) return
                            controller.recordRenderStarted()
                        }

                        override fun renderSuccess() {
                            if (currentGeneration != generation) return
                            controller.recordRenderSucceeded()
                            adListener?.onAdFetchSucceeded()
                        }

                        override fun renderFailed(error: AdException) {
                            if (currentGeneration != generation) return
                            controller.recordRenderFailed()
                            adListener?.onAdFetchFailed(DaroAdError.INTERNAL_ERROR)
                        }

                        override fun impression() {
                            if (currentGeneration != generation) return
                            controller.recordImpression()
                        }

                        override fun click() {
                            if (currentGeneration != generation) return
                            controller.recordClick()
                        }

                        override fun closed() {
                            if (currentGeneration != generation) return
                            adListener?.onAdClosed()
                        }
                    })

                    // The classifier decides between the VAST and HTML paths; both render at the
                    // banner type's width and height.
                    if (DaroBannerMarkupClassifier.isVastMarkup(result.htmlContent)) {
                        handle.renderVast(result.htmlContent, adType.width, adType.height)
                    } else {
                        handle.renderHtml(result.htmlContent, adType.width, adType.height)
                    }

                    // The handle is stored only after the render call returns without throwing.
                    rendererHandle = handle
                } catch (_: Exception) {
                    // An exception from initialization, the renderer factory or the render call
                    // counts as a render failure and is reported as INTERNAL_ERROR, unless the
                    // load is already stale.
                    if (currentGeneration != generation) return
                    controller.recordRenderFailed()
                    adListener?.onAdFetchFailed(DaroAdError.INTERNAL_ERROR)
                }
            }

            is BannerAdLoadResult.Error -> {
                // The loader's error is forwarded to the listener unchanged.
                adListener?.onAdFetchFailed(result.error)
            }
        }
    }
}
