package droom.daro.compose

import androidx.compose.runtime.DisposableEffectResult

/**
 * Releases the banner's ad view when the effect leaves the composition.
 */
internal class DaroBannerDaroBannerInvokeInlinedOnDisposeClosure3x1x1(val holder: DaroAdViewHolder<*, *>) : DisposableEffectResult {
    /**
     * Both the view and its ad unit are cleared, so a later update makes a new view.
     */
    override fun dispose() {
        holder.release()
    }

}
