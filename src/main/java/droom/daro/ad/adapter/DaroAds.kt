/*
 * This is a deprecated facade that passes SDK setup and privacy settings on to DaroSdk. The
 * adapter's own consent and COPPA enums are mapped onto the core enums by private converters. The
 * CCPA call is the only one that derives a value, and the GDPR and US-privacy signals are
 * forwarded as given.
 */
package droom.daro.ad.adapter

import droom.daro.ad.DaroSdk
import droom.daro.ad.DaroConsentStatus as DaroCoreConsentStatus
import droom.daro.ad.DaroCoppaStatus as DaroCoreCoppaStatus

@Deprecated("Use droom.daro.ad.DaroSdk and the privacy status enums from daro-ad.")
object DaroAds {

    @JvmOverloads
    fun init(apiKey: String, testMode: Boolean = false) {
        DaroSdk.init(apiKey, testMode)
    }

    @JvmOverloads
    fun setCcpa(status: DaroConsentStatus, consentString: String = "") {
        // Without a US privacy string, a disagreeing status gives one that opts out of sale.
        DaroSdk.setCcpa(if (consentString.isBlank() && status == DaroConsentStatus.DISAGREE) "1YYN" else consentString)
    }

    @JvmOverloads
    fun setGdpr(status: DaroConsentStatus, consentString: String = "") {
        DaroSdk.setGdpr(status.toCore(), consentString)
    }

    fun setCoppa(status: DaroCoppaStatus) {
        DaroSdk.setCoppa(status.toCore())
    }

    fun updateGdprSignal(applies: Boolean?, consentString: String = "") {
        DaroSdk.updateGdprSignal(applies, consentString)
    }

    fun updateUsPrivacySignal(usPrivacy: String?) {
        DaroSdk.updateUsPrivacySignal(usPrivacy)
    }
}

/**
 * The when expression is exhaustive, so adding a constant to either enum fails compilation until
 * it is mapped here.
 */
private fun DaroConsentStatus.toCore(): DaroCoreConsentStatus {
    return when (this) {
        DaroConsentStatus.AGREE -> DaroCoreConsentStatus.AGREE
        DaroConsentStatus.DISAGREE -> DaroCoreConsentStatus.DISAGREE
    }
}

private fun DaroCoppaStatus.toCore(): DaroCoreCoppaStatus {
    return when (this) {
        DaroCoppaStatus.CHILD -> DaroCoreCoppaStatus.CHILD
        DaroCoppaStatus.NOT_CHILD -> DaroCoreCoppaStatus.NOT_CHILD
    }
}
