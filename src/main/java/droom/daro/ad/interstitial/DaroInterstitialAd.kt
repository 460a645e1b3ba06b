package droom.daro.ad.interstitial

import android.content.Context

/**
 * Pairs a renderer with a lifecycle controller; dismiss destroys the renderer before the
 * controller.
 */
internal class DaroInterstitialAd(
    val renderer: DaroFullscreenRendererHandle,
    private val lifecycleController: DaroFullscreenLifecycleController,
) {
    fun dismiss() {
        renderer.destroy()
        lifecycleController.destroy()
    }

    fun show(context: Context) {
        renderer.show(context)
    }
}
