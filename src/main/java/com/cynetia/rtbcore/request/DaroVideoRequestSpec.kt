/*
 * Video slot parameters: size, placement, rewarded flag, plus a default MIME list and protocol
 * codes.
 */
package com.cynetia.rtbcore.request

data class DaroVideoRequestSpec(
    val width: Int,
    val height: Int,
    val placement: DaroVideoPlacement,
    val rewarded: Boolean,
    val mimes: List<String> = listOf("video/mp4"),
    val protocols: List<Int> = listOf(2, 3, 4, 5, 6, 7)
)
