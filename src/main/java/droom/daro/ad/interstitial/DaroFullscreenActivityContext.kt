/*
 * Unwraps a Context to an Activity able to show a fullscreen ad, or null if none is found or it is
 * finishing or destroyed.
 */
package droom.daro.ad.interstitial

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

internal fun Context.fullscreenActivityOrNull(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current.takeIf(Activity::isUsableFullscreenActivity)
        val base = current.baseContext
        // Stops a wrapper that returns itself from looping forever.
        if (base === current) return null
        current = base
    }
    return null
}

internal fun Activity.isUsableFullscreenActivity(): Boolean {
    if (isFinishing) return false
    return !isDestroyed
}
