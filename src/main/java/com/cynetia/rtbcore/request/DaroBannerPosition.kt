package com.cynetia.rtbcore.request

/**
 * Banner position within the page.
 *
 * @property ortbValue The OpenRTB numeric value of this position.
 */
enum class DaroBannerPosition(val ortbValue: Int) {
    /**
     * Values are OpenRTB codes, so they are not contiguous: 4 and 6 are absent and ordinal must
     * never stand in for ortbValue.
     */
    UNKNOWN(0),
    ABOVE_THE_FOLD(1),
    FIXED(2),
    BELOW_THE_FOLD(3),
    FOOTER(5),
    FULLSCREEN(7),
}
