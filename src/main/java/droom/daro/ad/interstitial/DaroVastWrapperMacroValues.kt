/*
 * Collects local signals for macro replacement through fromSignals. An advertising ID is kept only
 * when DeviceInfoUtil accepts it. Privacy booleans become "1" or "0", and absent signals stay
 * null.
 */
package droom.daro.ad.interstitial

import droom.daro.ad.DaroPrivacySignals
import droom.daro.ad.util.DeviceInfoUtil

/**
 * Locally available values used to resolve Daro macros in wrapper VAST. Values are URL-encoded when substituted.
 */
internal data class DaroVastWrapperMacroValues(
    val advertisingId: String?,
    val idType: String,
    val limitAdTracking: Boolean,
    val gdpr: String?,
    val gdprConsent: String?,
    val usPrivacy: String?,
    val coppa: String?,
    val descriptionUrl: String?
) {
    companion object {
        fun fromSignals(
            advertisingInfo: DeviceInfoUtil.AdvertisingInfo,
            privacy: DaroPrivacySignals
        ): DaroVastWrapperMacroValues {
            val usableId = DeviceInfoUtil.isUsableAdvertisingId(advertisingInfo.id)
            val adId = if (usableId) advertisingInfo.id else null
            // Tracking is marked limited when the ID is rejected, or when it is flagged as
            // all-zero, even if it passed the usability check.
            val limitAdTracking = !usableId || advertisingInfo.isZeroAdvertisingId
            return DaroVastWrapperMacroValues(
                advertisingId = adId,
                idType = "adid",
                limitAdTracking = limitAdTracking,
                gdpr = privacy.gdprApplies?.let { if (it) "1" else "0" },
                gdprConsent = privacy.tcfConsent,
                usPrivacy = privacy.usPrivacy,
                coppa = privacy.coppa?.let { if (it) "1" else "0" },
                descriptionUrl = null
            )
        }
    }
}
