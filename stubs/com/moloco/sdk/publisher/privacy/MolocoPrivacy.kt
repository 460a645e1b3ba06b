// Stand-in for Moloco's com.moloco.sdk.publisher.privacy.MolocoPrivacy (not served): keeps the user's privacy
// settings, which are read back and replaced whole; this ad-network stand-in sends nothing.
package com.moloco.sdk.publisher.privacy

object MolocoPrivacy {
    class PrivacySettings(
        val isUserConsent: Boolean? = null,
        val isAgeRestrictedUser: Boolean? = null,
        val isDoNotSell: Boolean? = null
    )

    private var settings = PrivacySettings()

    @JvmStatic
    fun getPrivacySettings(): PrivacySettings = settings

    @JvmStatic
    fun setPrivacy(privacySettings: PrivacySettings) {
        settings = privacySettings
    }
}
