/*
 * Builds and starts a MAX banner or MREC view for a Daro banner ad unit, wiring the load listener
 * and the resize-on-attach listener before loading.
 */
package droom.daro.mediation.sdk.mapping

import android.content.Context

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView

import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.model.DaroBannerSize
import droom.daro.loader.DaroDefaultAdLoader
import droom.daro.mediation.sdk.adapter.AdLoader2

class BannerAdLoader(
    context: Context,
    adUnit: DaroBannerAdUnit,
    mediationAdUnitId: String,
    timeoutMillis: Long?,
): AdLoader2(context, adUnit, mediationAdUnitId, timeoutMillis) {

    internal val bannerSize: DaroBannerSize = adUnit.bannerSize

    override fun load(loader: DaroDefaultAdLoader<*, *, *>, listener: DaroAdListener) {
        val ad = MaxAdView(
            mediationAdUnitId,
            when (bannerSize) {
                // The when covers every DaroBannerSize value with no else, so a new size fails to
                // compile here until it is mapped.
                DaroBannerSize.Banner -> MaxAdFormat.BANNER
                DaroBannerSize.MREC -> MaxAdFormat.MREC
            },
            context,
        ).apply {
            // Placement carries the timeout in milliseconds as text, or an empty string when no
            // timeout is set.
            setPlacement(timeoutMillis?.toString() ?: "")

            setExtraParameter("allow_pause_auto_refresh_immediately", "true")

            // Auto refresh is stopped so the view does not reload on its own after this load.
            stopAutoRefresh()
        }

        val bannerAd = DaroMaxBannerAd(ad, listener)

        // Both listeners are set before loadAd so load callbacks and the first attach are not
        // missed.
        ad.setListener(BannerAdViewListener(loader, bannerAd))
        ad.addOnAttachStateChangeListener(BannerResizeListener(ad, this))

        ad.loadAd()
    }
}
