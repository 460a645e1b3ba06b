/*
 * Performs the same forwarding as NativeTemplateLambda: invoking this composable function object
 * passes the ad unit, modifier, listener and template straight to DaroNative.
 */
package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import droom.daro.compose.DaroNative
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.model.nativetemplate.DaroNativeAdTemplate
import droom.daro.view.DaroAdViewListener

class NativeTemplateLambdaAlt(
    val adUnit: DaroNativeAdUnit,
    val modifier: Modifier,
    val listener: DaroAdViewListener?,
    val template: DaroNativeAdTemplate,
    val changedFlags: Int,
    val extraFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Nothing is cached between invocations; each call forwards the current field values, and
        // the flag fields are not passed on.
        DaroNative(adUnit, modifier, listener, template)
    }
}
