/*
 * Adds a View check that counts it visible only when its on-screen clipped area is at least
 * threshold of its full size. For example, 100x40 visible of 100x100 gives 0.4 and fails.
 */
package droom.daro.ad.util

import android.graphics.Rect
import android.view.View

object ViewUtil {
    fun View.isActuallyVisible(threshold: Float = 0.5f): Boolean {
        val visibleRect = Rect()
        val isVisible = this.getGlobalVisibleRect(visibleRect)
        val totalArea = this.width * this.height

        val visibleArea = visibleRect.width() * visibleRect.height()
        val visibilityRatio = if (totalArea > 0) visibleArea.toFloat() / totalArea else 0f

        return isVisible && visibilityRatio >= threshold
    }
}
