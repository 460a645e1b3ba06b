/*
 * Converts a DaroAdSize between pixels and dips using a ScreenInfoSnapshot. Going to dips, dip and
 * point sizes pass through unchanged and pixel sizes are divided by density. Going to pixels, dips
 * are multiplied by density and points by pointScale. Every computed axis is rounded with
 * roundHalfUp.
 */
package com.cynetia.rtbcore.builder

import com.cynetia.rtbcore.provider.ScreenInfoSnapshot
import com.cynetia.rtbcore.request.DaroAdSize
import com.cynetia.rtbcore.request.DaroSizeUnit
import kotlin.math.floor

/**
 * Converts an ad size to dips; pixel sizes yield 0x0 when the screen density is not a positive finite value.
 */
internal fun normalizeSizeToDips(size: DaroAdSize, screen: ScreenInfoSnapshot): Pair<Int, Int> {
    return when (size.unit) {
        DaroSizeUnit.DENSITY_INDEPENDENT, DaroSizeUnit.POINT -> size.width to size.height
        DaroSizeUnit.PIXEL -> {
            if (!screen.density.isFinite() || screen.density <= 0.0) return 0 to 0
            // Example: 300 px at density 2.625 gives 114.28, which rounds to 114; width and height
            // are rounded independently.
            val width = (size.width.toDouble() / screen.density).roundHalfUp()
            val height = (size.height.toDouble() / screen.density).roundHalfUp()
            width to height
        }
    }
}

internal fun normalizeSizeToPixels(size: DaroAdSize, screen: ScreenInfoSnapshot): Pair<Int, Int> {
    return when (size.unit) {
        DaroSizeUnit.PIXEL -> size.width to size.height
        DaroSizeUnit.DENSITY_INDEPENDENT -> {
            val width = (size.width.toDouble() * screen.density).roundHalfUp()
            val height = (size.height.toDouble() * screen.density).roundHalfUp()
            width to height
        }
        DaroSizeUnit.POINT -> {
            val width = (size.width.toDouble() * screen.pointScale).roundHalfUp()
            val height = (size.height.toDouble() * screen.pointScale).roundHalfUp()
            width to height
        }
    }
}

/**
 * Rounds to the nearest integer with ties toward positive infinity, so 2.5 becomes 3 and -2.5
 * becomes -2.
 */
internal fun Double.roundHalfUp(): Int {
    return floor(this + 0.5).toInt()
}
