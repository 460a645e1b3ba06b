/*
 * Releases the held ad view and clears its unit when the disposable effect is disposed.
 */
package droom.daro.compose

import androidx.compose.runtime.DisposableEffectResult

internal class DaroNativeDaroNativeInvokeInlinedOnDisposeClosure9x1x1(val holder: DaroAdViewHolder<*, *>) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        holder.release()
    }

}
