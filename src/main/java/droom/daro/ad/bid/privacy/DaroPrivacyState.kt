/*
 * Holds GDPR, TCF consent, US privacy and COPPA values, any of which may be null.
 */
package droom.daro.ad.bid.privacy

internal data class DaroPrivacyState(
    val gdprApplies: Boolean?,
    val tcfConsent: String?,
    val usPrivacy: String?,
    val coppa: Boolean?,
)
