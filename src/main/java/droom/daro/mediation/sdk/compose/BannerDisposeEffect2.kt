/*
 * Supplies the body of a disposable effect for a banner ad: invoking it returns the dispose result
 * built from the held DaroAdViewHolder.
 */
package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import droom.daro.compose.DaroAdViewHolder
import droom.daro.compose.DaroNativeDaroNativeInvokeInlinedOnDisposeClosure3x1x1

class BannerDisposeEffect2(
    val holder: DaroAdViewHolder,
) : DisposableEffectScope.() -> DisposableEffectResult {
    /**
     * The receiver scope is not consulted; the result depends only on the holder given at
     * construction.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        DaroNativeDaroNativeInvokeInlinedOnDisposeClosure3x1x1(holder)
}
