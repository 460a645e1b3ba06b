/*
 * Loads one native ad in three steps: it checks that the SDK is initialized, fetches one bid from
 * the default repository inside a main-thread coroutine, and parses that bid's markup. It then
 * wraps the markup with a new lifecycle controller into a DaroNativeAd and passes it to the
 * forNativeAd callback. Three failures reach the listener's onAdFetchFailed: an uninitialized SDK,
 * a repository error and markup that cannot be parsed. The Builder defaults to the IMAGE_ONLY
 * capability, no listener and a callback that does nothing.
 */
package droom.daro.ad.nativead

import android.content.Context
import droom.daro.ad.DaroSdk
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.nativead.internal.DaroNativeLifecycleController
import droom.daro.ad.nativead.internal.DaroNativeMarkupParser
import droom.daro.ad.nativead.internal.DaroNativeRenderCapability
import droom.daro.ad.repository.model.NativeAdResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads one native ad from the RTB server and hands it to the forNativeAd callback.
 */
class DaroNativeAdLoader private constructor(
    private val context: Context,
    private val adUnitId: String,
    private val capability: DaroNativeRenderCapability,
    private val adListener: DaroAdListener?,
    private val onNativeAd: (DaroNativeAd) -> Unit,
) {
    fun loadAd() {
        // Fails straight away, before any coroutine or network work. Without a listener, the
        // failure goes unreported.
        if (!DaroSdk.isInitialized()) {
            adListener?.onAdFetchFailed(DaroAdError.SDK_NOT_INITIALIZED)
            return
        }
        val repository = DaroSdk.getDefaultRepository()
        // Each call makes a fresh scope that the loader never cancels. Every listener and callback
        // call below runs on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            when (val result = repository.loadNativeAd(context, adUnitId, capability)) {
                is NativeAdResult.Error -> adListener?.onAdFetchFailed(result.error)
                is NativeAdResult.Success -> {
                    // A null adMarkup is parsed as "". Any exception from the parser becomes null,
                    // and both cases are reported as INVALID_RESPONSE.
                    val parsed = runCatching {
                        DaroNativeMarkupParser.parse(result.selectedBid.bid.adMarkup.orEmpty())
                    }.getOrNull()
                    if (parsed == null) {
                        adListener?.onAdFetchFailed(DaroAdError.INVALID_RESPONSE)
                        return@launch
                    }
                    // Each loaded ad gets its own controller, which is tied to the selected bid
                    // and the listener.
                    val controller = DaroNativeLifecycleController(context, repository, result.selectedBid, adListener)
                    // The listener hears of success before the callback receives the ad.
                    adListener?.onAdFetchSucceeded()
                    // The parsed markup holds no video asset, so the ad carries no media.
                    onNativeAd(DaroNativeAd(parsed.markup, null, controller))
                }
            }
        }
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var capability = DaroNativeRenderCapability.IMAGE_ONLY
        private var adListener: DaroAdListener? = null
        private var onNativeAd: (DaroNativeAd) -> Unit = {}

        /**
         * Only changes the capability the repository is asked with. loadAd still builds the ad
         * with null media.
         */
        fun withVideoRendering(): Builder = apply { capability = DaroNativeRenderCapability.PREBID_VAST }

        fun withAdListener(listener: DaroAdListener): Builder = apply { adListener = listener }

        fun forNativeAd(callback: (DaroNativeAd) -> Unit): Builder = apply { onNativeAd = callback }

        /**
         * Takes the builder's current settings, so changing the builder later does not affect a
         * loader that is already built.
         */
        fun build(): DaroNativeAdLoader = DaroNativeAdLoader(context, adUnitId, capability, adListener, onNativeAd)
    }
}
