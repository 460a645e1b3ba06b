package droom.daro.core.adunit

import droom.daro.core.model.DaroBannerSize

/**
 * DaroBannerAdUnit
 *
 * @property key String key of Banner ad unit
 * @property bannerSize [DaroBannerSize]
 */
data class DaroBannerAdUnit internal constructor(
    override val key: String,
    val bannerSize: DaroBannerSize
) : DaroViewAdUnit {
    /**
     * MREC is a banner size, yet it reports its own format, so logs and format checks treat it
     * apart from BANNER.
     */
    override val format: DaroAdUnit.Format =
        if (bannerSize == DaroBannerSize.MREC) DaroAdUnit.Format.MREC
        else DaroAdUnit.Format.BANNER
}
