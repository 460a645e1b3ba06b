package droom.daro.ad

/**
 * Represents available privacy signals for ad auction.
 */
data class DaroPrivacySignals(
    val gdprApplies: Boolean? = null,
    val tcfConsent: String? = null,
    val usPrivacy: String? = null,
    val coppa: Boolean? = null,
)
