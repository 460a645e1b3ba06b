/*
 * Switches visibility between a media view and a list of fallback views inside a container. It
 * starts with the media hidden and the fallbacks shown; failed() returns to that state, while
 * loaded() shows the media and hides the fallbacks. After destroy, failed() and loaded() are
 * no-ops.
 */
package droom.daro.ad.nativead.internal

import android.view.View
import androidx.annotation.RestrictTo
import androidx.core.view.isGone
import androidx.core.view.isVisible

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class DaroNativeMediaFallbackController(
    private val container: View,
    private val fallbackViews: List<View>,
    private val mediaView: View
) {
    /**
     * True only while at least one fallback view is being shown.
     */
    var isDisplayingFallback: Boolean = false
        private set

    private var destroyed: Boolean = false

    init {
        mediaView.isGone = true
        refreshFallback()
    }

    fun failed() {
        if (destroyed) return
        mediaView.isGone = true
        refreshFallback()
    }

    fun destroy(restoreFallback: Boolean) {
        if (destroyed) return
        destroyed = true
        mediaView.isGone = true
        // true leaves the fallbacks showing; false hides the fallbacks, the media and the
        // container.
        if (restoreFallback) {
            refreshFallback()
        } else {
            isDisplayingFallback = false
            fallbackViews.forEach { it.isGone = true }
            container.isGone = true
        }
    }

    fun loaded() {
        if (destroyed) return
        isDisplayingFallback = false
        fallbackViews.forEach { it.isGone = true }
        mediaView.isVisible = true
        container.isVisible = true
    }

    private fun refreshFallback() {
        isDisplayingFallback = fallbackViews.isNotEmpty()
        fallbackViews.forEach { it.isVisible = true }
        // With no fallback views the container is hidden entirely until the media loads.
        container.isVisible = fallbackViews.isNotEmpty()
    }
}
