/*
 * Defines the contract for asynchronous banner loading, where results arrive through a callback
 * rather than a return value.
 */
package droom.daro.ad.banner.internal

import droom.daro.ad.banner.DaroBannerPosition
import droom.daro.ad.banner.DaroBannerType

internal interface DaroBannerAdLoader {
    fun loadAd(
        adUnitId: String,
        adType: DaroBannerType,
        position: DaroBannerPosition = DaroBannerPosition.UNKNOWN,
        callback: (BannerAdLoadResult) -> Unit,
    )
}
