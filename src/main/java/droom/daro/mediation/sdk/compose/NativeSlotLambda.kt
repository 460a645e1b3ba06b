/*
 * Packages a native ad call with caller-supplied composable content as a composable function
 * object, forwarding adUnit, modifier, listener and content to DaroNative.
 */
package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import droom.daro.compose.DaroNative
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.view.DaroAdViewListener

class NativeSlotLambda(
    val adUnit: DaroNativeAdUnit,
    val modifier: Modifier,
    val listener: DaroAdViewListener?,
    val content: @Composable () -> Unit,
    val changedFlags: Int,
    val extraFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Uses the content-slot overload of DaroNative, unlike the template classes, which pass a
        // DaroNativeAdTemplate.
        DaroNative(adUnit, modifier, listener, content)
    }
}
