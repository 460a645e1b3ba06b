/*
 * Builds an AdView sized from the unit's banner size, attaches BannerLoadListener and requests an
 * ad on the main thread. The outcome reaches the DaroDefaultAdLoader through that listener.
 */
package droom.daro.mediation.sdk.sizemap

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Handler
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.model.DaroBannerSize
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.adapter.AdLoader2
import droom.daro.mediation.sdk.admob.AdRequestFactory

internal class BannerAdLoader(
    context: Context,
    adUnit: DaroBannerAdUnit,
    mediationAdUnitId: String
) : AdLoader2(
    context,
    adUnit,
    mediationAdUnitId,
    null
) {

    override fun load(loader: DaroDefaultAdLoader<*, *, *>, listener: DaroAdListener) {
        // The MutableContextWrapper lets BannerAdImpl.destroy later swap its base to the
        // application context.
        val view = AdView(MutableContextWrapper(context))
        // MREC maps to the 300x250 medium rectangle, Banner to the 320x50 banner.
        val size = when (size) {
            DaroBannerSize.MREC -> AdSize.MEDIUM_RECTANGLE
            DaroBannerSize.Banner -> AdSize.BANNER
        }
        view.setAdSize(size)
        view.adUnitId = mediationAdUnitId
        view.adListener = BannerLoadListener(loader, view, listener)
        loadOnMainThread(view)
    }


    /**
     * Set at construction, before any load call, though it is written after load.
     */
    private val size = adUnit.bannerSize

    fun loadOnMainThread(view: AdView) {
        // Posting to the main looper makes loadAd run on the main thread whatever thread called
        // load; load returns first.
        Handler(view.context.mainLooper).post {
            requestAd(view, this)
        }
    }

    companion object {
        fun requestAd(view: AdView, adLoader: BannerAdLoader) {
            view.loadAd(AdRequestFactory.buildAdRequest(view.context, adLoader.adUnit))
        }
    }

}
