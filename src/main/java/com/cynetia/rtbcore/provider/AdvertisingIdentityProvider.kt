package com.cynetia.rtbcore.provider

/**
 * Reads the current advertising identity state (IFA + limited ad tracking).
 */
interface AdvertisingIdentityProvider {
    /**
     * Returns a point-in-time identity snapshot.
     */
    fun snapshot(): AdvertisingIdentitySnapshot
}
