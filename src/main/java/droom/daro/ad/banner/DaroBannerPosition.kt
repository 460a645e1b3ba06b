package droom.daro.ad.banner

import com.cynetia.rtbcore.request.DaroBannerPosition as RtbBannerPosition

/** Where the banner sits on the screen, as sent in the bid request. */
enum class DaroBannerPosition(val rtbPosition: RtbBannerPosition) {
    UNKNOWN(RtbBannerPosition.UNKNOWN),
    ABOVE_THE_FOLD(RtbBannerPosition.ABOVE_THE_FOLD),
    FIXED(RtbBannerPosition.FIXED),
    BELOW_THE_FOLD(RtbBannerPosition.BELOW_THE_FOLD),
    FOOTER(RtbBannerPosition.FOOTER),
    FULLSCREEN(RtbBannerPosition.FULLSCREEN),
}
