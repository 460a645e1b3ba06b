/*
 * Thin handle over a rendered rewarded ad: show forwards to the renderer, and dismiss destroys the
 * renderer and then the lifecycle controller, so one call releases both.
 */
package droom.daro.ad.rewarded

import android.content.Context
import droom.daro.ad.interstitial.DaroFullscreenLifecycleController
import droom.daro.ad.interstitial.DaroFullscreenRendererHandle

class DaroRewardedAd internal constructor(
    private val renderer: DaroFullscreenRendererHandle,
    private val lifecycleController: DaroFullscreenLifecycleController,
) {
    fun show(context: Context) {
        renderer.show(context)
    }

    fun dismiss() {
        renderer.destroy()
        lifecycleController.destroy()
    }
}
