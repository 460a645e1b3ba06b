package droom.daro.mediation.sdk.compose

import android.widget.FrameLayout

import androidx.compose.runtime.State

import droom.daro.compose.DaroAdViewHolder
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.view.DaroAdViewListener
import droom.daro.view.DaroBannerAdView

/**
 * Update callback for the [DaroBanner] composable.
 * Binds or rebinds the ad unit and listener to the corresponding [DaroBannerAdView].
 *
 * The container passed to [invoke] is the FrameLayout holding the ad view.
 */
class BannerBindEffect(
    val holder: DaroAdViewHolder,
    val unit: DaroBannerAdUnit,
    val listenerState: State<DaroAdViewListener?>
) : (FrameLayout) -> Unit {
    /**
     * Runs on each update: a matching unit only refreshes the listener, while any other unit
     * rebinds the view and loads a new ad.
     */
    override fun invoke(container: FrameLayout) {
        // When already bound, no load happens, so a recomposition does not request another ad.
        if (holder.isBoundTo(unit)) {
            // Update listener if it exists
            listenerState.value?.let { listener ->
                (holder.adView as DaroBannerAdView?)?.listener = listener
            }
        } else {
            // Rebind if not bound to correct adUnit
            val bannerAdView = holder.rebind(
                container,
                unit,
                BannerViewFactory(unit)
            ) as DaroBannerAdView

            // Set the listener on the newly bound adView
            listenerState.value?.let { listener ->
                bannerAdView.listener = listener
            }

            // Load an ad into the newly bound adView
            bannerAdView.loadAd()
        }
    }
}
