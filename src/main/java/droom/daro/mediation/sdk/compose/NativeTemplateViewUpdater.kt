/*
 * AndroidView update callback for template-based native ads. Each call either refreshes the
 * listener on the view already bound to this ad unit, or rebinds the holder to the container with
 * a new template-built view, attaches the listener and starts loading.
 */
package droom.daro.mediation.sdk.compose

import android.widget.FrameLayout
import androidx.compose.runtime.State
import droom.daro.compose.DaroAdViewHolder
import droom.daro.compose.templateListenerOf
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.model.nativetemplate.DaroNativeAdTemplate
import droom.daro.view.DaroAdViewListener
import droom.daro.view.DaroNativeAdView

class NativeTemplateViewUpdater(
    val holder: DaroAdViewHolder,
    val adUnit: DaroNativeAdUnit,
    val listenerState: State<DaroAdViewListener?>,
    val templateState: State<DaroNativeAdTemplate?>,
) : (FrameLayout) -> Unit {
    override fun invoke(container: FrameLayout) {
        // When the holder is already bound, no view is created and no load starts; a null listener
        // leaves the view's current listener in place.
        if (holder.isBoundTo(adUnit)) {
            val listener = templateListenerOf(listenerState)
            if (listener != null) {
                (holder.adView as DaroNativeAdView?)?.listener = listener
            }
        } else {
            (holder.rebind(container, adUnit, NativeTemplateViewFactory(adUnit, templateState))
                    as DaroNativeAdView)
                .also { view -> templateListenerOf(listenerState)?.let { view.listener = it } }
                .loadAd()
        }
    }
}
