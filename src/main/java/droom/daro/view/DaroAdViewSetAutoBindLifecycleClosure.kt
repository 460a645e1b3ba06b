/*
 * Binds a DaroAdView to the lifecycle of its view tree while it is attached to a window. On
 * attach, it stores the nearest LifecycleOwner and registers the ad view as its observer. On
 * detach, it pauses the ad and unregisters it.
 */
package droom.daro.view

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import droom.daro.mediation.sdk.logging.Logger2.logAdUnit

class DaroAdViewSetAutoBindLifecycleClosure(val adView: DaroAdView<*,*>): View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        logAdUnit("AdView", adView.adUnitKey, "(${v.javaClass.simpleName}) onViewAttachedToWindow")
        if(adView.destroyed) return
        // Null when no owner is set anywhere in the view tree, and then nothing is bound.
        val lifecycleOwner = adView.findViewTreeLifecycleOwner()
        if(lifecycleOwner != null) {
            adView.lifecycleOwner = lifecycleOwner
            lifecycleOwner.lifecycle.addObserver(adView)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        logAdUnit("AdView", adView.adUnitKey, "(${v.javaClass.simpleName}) onViewDetachedFromWindow")
        adView.pause()
        // This must run before lifecycleOwner is cleared, because that field is the only reference
        // to the lifecycle being left.
        adView.lifecycleOwner?.lifecycle?.removeObserver(adView)
        adView.lifecycleOwner = null
    }
}
