/*
 * Performs the same forwarding as NativeSlotLambda: a composable function object whose invoke
 * hands the stored ad unit, modifier, nullable listener and content slot to DaroNative.
 */
package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import droom.daro.compose.DaroNative
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.view.DaroAdViewListener

class NativeSlotLambdaAlt(
    val adUnit: DaroNativeAdUnit,
    val modifier: Modifier,
    val listener: DaroAdViewListener?,
    val content: @Composable () -> Unit,
    val changedFlags: Int,
    val extraFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each invocation calls DaroNative afresh; the two flag fields take no part in the call.
        DaroNative(adUnit, modifier, listener, content)
    }
}
