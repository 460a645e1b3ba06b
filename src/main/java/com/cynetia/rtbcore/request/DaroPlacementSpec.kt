/*
 * Closed set of placement kinds, so a `when` over them can be exhaustive. Banner, interstitial and
 * rewarded each carry a size, and Native carries none.
 */
package com.cynetia.rtbcore.request

sealed class DaroPlacementSpec {
    /**
     * Banner position defaults to UNKNOWN when the caller gives none.
     */
    data class Banner(
        val size: DaroAdSize,
        val position: DaroBannerPosition = DaroBannerPosition.UNKNOWN,
    ) : DaroPlacementSpec()

    data class Interstitial(val size: DaroAdSize) : DaroPlacementSpec()
    data class Rewarded(val size: DaroAdSize) : DaroPlacementSpec()
    object Native : DaroPlacementSpec()
}
