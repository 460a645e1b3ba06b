/*
 * Disposable-effect body for a native ad: invoking it returns the result of
 * DaroNativeDaroNativeInvokeInlinedOnDisposeClosure9x1x1 for the held holder.
 */
package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import droom.daro.compose.DaroAdViewHolder
import droom.daro.compose.DaroNativeDaroNativeInvokeInlinedOnDisposeClosure9x1x1

class NativeDisposeEffect(
    val holder: DaroAdViewHolder,
) : DisposableEffectScope.() -> DisposableEffectResult {
    /**
     * The receiver scope goes unused; the holder captured at construction alone determines the
     * result.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        DaroNativeDaroNativeInvokeInlinedOnDisposeClosure9x1x1(holder)
}
