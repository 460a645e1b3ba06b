package droom.daro.ad.banner

import droom.daro.ad.core.model.DaroAdType

/** Banner formats of the Daro RTB network, sized in dp. */
enum class DaroBannerType(
    override val formatName: String,
    override val width: Int,
    override val height: Int,
) : DaroAdType {
    BANNER("banner", 320, 50),
    MREC("mrec", 300, 250),
}
