/*
 * Creates a banner ad view tied to one fixed ad unit, given a context.
 */
package droom.daro.mediation.sdk.compose

import android.content.Context

import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.view.DaroBannerAdView

/**
 * Factory for creating [DaroBannerAdView] instances for [adUnit].
 */
class BannerViewFactory(
    private val adUnit: DaroBannerAdUnit
) : (Context) -> DaroBannerAdView {
    override fun invoke(context: Context): DaroBannerAdView {
        // Every call returns a new view; none is cached.
        return DaroBannerAdView(context, adUnit)
    }
}
