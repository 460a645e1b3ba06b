package com.cynetia.rtbcore.provider

/**
 * Collects device-level signals and device identifiers.
 */
interface DeviceInfoProvider {
    /**
     * Returns the current [DeviceInfoSnapshot].
     */
    fun snapshot(): DeviceInfoSnapshot
}
