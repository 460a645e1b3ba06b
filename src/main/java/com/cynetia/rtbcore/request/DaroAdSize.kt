package com.cynetia.rtbcore.request

/**
 * A numeric ad size with explicit dimensional units.
 *
 * @param width The ad width in the units indicated by [unit].
 * @param height The ad height in the units indicated by [unit].
 * @param unit The [DaroSizeUnit] of the dimensions.
 */
data class DaroAdSize(
    val width: Int,
    val height: Int,
    val unit: DaroSizeUnit,
)
