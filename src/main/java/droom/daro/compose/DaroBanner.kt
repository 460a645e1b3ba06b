/*
 * Shows a banner ad in Compose: tooling previews get a green placeholder box, while at runtime
 * AndroidView hosts a FrameLayout that a remembered holder fills with a DaroBannerAdView. The
 * holder's view is destroyed when the composable leaves the composition.
 */
package droom.daro.compose

import android.widget.FrameLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.view.DaroAdViewListener
import droom.daro.view.DaroBannerAdView

/**
 * Displays a banner advertisement.
 *
 * @param adUnit
 *   The banner ad unit to display.
 * @param modifier
 *   Modifier to be applied to the composable.
 * @param listener
 *   Listener for banner ad events.
 */
@Composable
fun DaroBanner(
    adUnit: DaroBannerAdUnit,
    modifier: Modifier = Modifier,
    listener: DaroAdViewListener? = null
) {
    // Previews create no real ad view; the placeholder is sized from the unit's bannerSize in dp.
    if (LocalInspectionMode.current) {
        Box(
            modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                Modifier
                    .background(Color.Green.copy(alpha = .5f))
                    .size(adUnit.bannerSize.width.dp, adUnit.bannerSize.height.dp)
            ) {
                Text(
                    "Daro Ads preview banner.",
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                )
            }
        }
    } else {
        // Remembered so the holder and its ad view survive recompositions.
        val adView = remember { DaroAdViewHolder<DaroBannerAdUnit, DaroBannerAdView>() }
        // The listener is read only when a view is created, so changing it alone does not rebuild
        // an existing view.
        val currentListener = rememberUpdatedState(listener)
        // Keyed on Unit, so the holder is released only when the banner leaves the composition,
        // not on recomposition.
        DisposableEffect(Unit) {
            DaroBannerDaroBannerInvokeInlinedOnDisposeClosure3x1x1(adView)
        }
        Box(modifier) {
            AndroidView(
                factory = { context -> FrameLayout(context) },
                modifier = Modifier.wrapContentSize().align(Alignment.Center),
                update = {
                    if (!adView.isBoundTo(adUnit)) {
                        // update runs on each recomposition; passing a different adUnit destroys
                        // the old view and builds a new one.
                        adView.rebind(it, adUnit) { ctx ->
                            DaroBannerAdView(ctx, adUnit, currentListener.value)
                        }
                    }
                }
            )
        }
    }
}
