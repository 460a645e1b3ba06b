/*
 * Sizes the banner view in pixels on every attach, from the ad unit's banner size in dp times the
 * screen density, picking layout params that match the parent type.
 */
package droom.daro.mediation.sdk.mapping

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.applovin.mediation.ads.MaxAdView

import kotlin.math.roundToInt

class BannerResizeListener(
    private val view: MaxAdView,
    private val banner: BannerAdLoader,
): View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Example: a size of 320 by 50 at density 2.75 gives 880 by 138 pixels, since roundToInt
        // turns 137.5 into 138.
        val layoutParams = if (v.parent is FrameLayout) {
            FrameLayout.LayoutParams(
                (banner.bannerSize.width * view.context.resources.displayMetrics.density).roundToInt(),
                (banner.bannerSize.height * view.context.resources.displayMetrics.density).roundToInt(),
            ).apply {
                if (v.parent is FrameLayout) {
                    gravity = Gravity.CENTER
                }
            }
        } else {
            ViewGroup.LayoutParams(
                (banner.bannerSize.width * view.context.resources.displayMetrics.density).roundToInt(),
                (banner.bannerSize.height * view.context.resources.displayMetrics.density).roundToInt(),
            )
        }
        // Replacing the layout params on attach overrides whatever size the host layout declared.
        view.layoutParams = layoutParams
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
