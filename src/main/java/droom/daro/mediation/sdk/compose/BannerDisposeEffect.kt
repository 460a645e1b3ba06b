package droom.daro.mediation.sdk.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

import droom.daro.compose.DaroAdViewHolder
import droom.daro.compose.DaroBannerDaroBannerInvokeInlinedOnDisposeClosure3x1x1

/**
 * Dispose effect for the [DaroBanner] composable.
 * Returns the dispose handler for the given holder.
 *
 * @param holder The [DaroAdViewHolder] of the banner
 */
class BannerDisposeEffect(
    private val holder: DaroAdViewHolder
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Returns the dispose handler built for this holder, run when the banner leaves composition.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return DaroBannerDaroBannerInvokeInlinedOnDisposeClosure3x1x1(holder)
    }
}
