/*
 * AndroidView update callback used by NativeContent. It reuses the view when the holder is already
 * bound to this ad unit and only refreshes its listener. Otherwise it rebinds the holder with a
 * NativeViewFactory view and loads an ad.
 */
package droom.daro.mediation.sdk.compose

import android.widget.FrameLayout
import androidx.compose.runtime.State
import droom.daro.compose.DaroAdViewHolder
import droom.daro.compose.listenerOf
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.view.DaroAdViewListener
import droom.daro.view.DaroNativeAdView

class NativeViewUpdater(
    val holder: DaroAdViewHolder,
    val adUnit: DaroNativeAdUnit,
    val listenerState: State<DaroAdViewListener?>,
    val binding: NativeAdHelper,
) : (FrameLayout) -> Unit {
    override fun invoke(container: FrameLayout) {
        // Later updates after binding skip loadAd, so recomposition does not reload the ad; a null
        // from listenerOf keeps the current listener.
        if (holder.isBoundTo(adUnit)) {
            val listener = listenerOf(listenerState)
            if (listener != null) {
                (holder.adView as DaroNativeAdView?)?.listener = listener
            }
        } else {
            (holder.rebind(container, adUnit, NativeViewFactory(adUnit, binding))
                    as DaroNativeAdView)
                .also { view -> listenerOf(listenerState)?.let { view.listener = it } }
                .loadAd()
        }
    }
}
