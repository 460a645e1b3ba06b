/*
 * Keeps at most one ad view in a FrameLayout, together with the unit it was built for, so callers
 * rebuild only when the unit changes and destroy it on release.
 */
package droom.daro.compose

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred

import droom.daro.core.adunit.DaroViewAdUnit
import droom.daro.view.DaroAdView

/**
 * Keeps the ad view placed in a container together with the ad unit it was created for.
 */
@PublishedApi
internal class DaroAdViewHolder<U : DaroViewAdUnit, V : DaroAdView<*, *>> {
    var adView: V? = null
        private set
    private var adUnit: U? = null

    /**
     * False before the first rebind and after release, so a new or released holder always needs a
     * rebind.
     */
    fun isBoundTo(adUnit: U): Boolean = adView != null && this.adUnit == adUnit

    fun rebind(container: FrameLayout, adUnit: U, create: (Context) -> V): V {
        // The old view is destroyed and removed before the new one is added, so the container
        // never holds two ads.
        adView?.destroy()
        container.removeAllViews()

        val view = create(container.context)
        container.addView(view, FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))

        this.adUnit = adUnit
        this.adView = view
        return view
    }

    fun release() {
        adView?.destroy()
        adView = null
        adUnit = null
    }
}
