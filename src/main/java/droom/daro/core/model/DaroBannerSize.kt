package droom.daro.core.model

import android.content.Context

enum class DaroBannerSize(val width: Int, val height: Int) {
    /** 320x50 standard banner. */
    Banner(320, 50),

    /** 300x250 IAB Medium Rectangle. */
    MREC(300, 250);

    /**
     * Rounds to the nearest pixel; at density 2.75 a 50dp height becomes 137.5, which rounds to
     * 138.
     */
    private fun convertDpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return Math.round((dp * density))
    }

    /**
     * Returns the height converted from dp to pixels.
     */
    fun getHeightInDp(context: Context): Int {
        // Despite the name, the result is in pixels.
        return convertDpToPx(context, height)
    }

    /**
     * Returns the width converted from dp to pixels.
     */
    fun getWidthInDp(context: Context): Int {
        // Despite the name, the result is in pixels.
        return convertDpToPx(context, width)
    }
}
