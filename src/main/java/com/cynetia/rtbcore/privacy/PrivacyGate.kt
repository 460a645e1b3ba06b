package com.cynetia.rtbcore.privacy

import com.cynetia.rtbcore.provider.AdvertisingIdentitySnapshot
import com.cynetia.rtbcore.provider.PrivacySnapshot

/**
 * Pure functions that translate host consent + platform identity into privacy flags.
 */
object PrivacyGate {
    /**
     * @param allowAdvertisingId Host consent boolean.
     * @param privacy Snapshot of privacy hints.
     * @param identity Snapshot returned by the advertising identity provider.
     */
    fun evaluate(
        allowAdvertisingId: Boolean,
        privacy: PrivacySnapshot,
        identity: AdvertisingIdentitySnapshot,
    ): PrivacyDecision {
        // All four conditions must hold; an empty identifier counts as absent, so blank strings
        // are never sent.
        val ifaAllowed =
            allowAdvertisingId &&
                privacy.allowsAdvertisingId &&
                identity.available &&
                !identity.ifa.isNullOrEmpty()

        val ifa = if (ifaAllowed) identity.ifa else null
        // Limit ad tracking is forced to 1 whenever the identifier is withheld, so a denied or
        // missing IFA is never reported as tracking allowed.
        val lmt = if (!ifaAllowed || identity.limitedAdTracking) 1 else 0
        // Do-not-track follows only the privacy hint, independent of IFA consent.
        val dnt = if (privacy.doNotTrack) 1 else 0

        return PrivacyDecision(
            includeIfa = ifaAllowed,
            ifa = ifa,
            dnt = dnt,
            lmt = lmt,
        )
    }
}
