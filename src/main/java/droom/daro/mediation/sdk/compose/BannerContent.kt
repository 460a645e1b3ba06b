/*
 * Wraps a banner placement as a composable function object, so it can be passed wherever a
 * `@Composable () -> Unit` is expected.
 */
package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import droom.daro.compose.DaroBanner
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.view.DaroAdViewListener

class BannerContent(
    val adUnit: DaroBannerAdUnit,
    val modifier: Modifier,
    val listener: DaroAdViewListener?,
    val changedFlags: Int,
    val extraFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each invocation forwards the stored ad unit, modifier and nullable listener to
        // DaroBanner unchanged.
        DaroBanner(adUnit, modifier, listener)
    }
}
