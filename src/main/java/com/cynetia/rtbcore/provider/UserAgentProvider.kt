package com.cynetia.rtbcore.provider

/**
 * User-Agent string provider that provides the User-Agent value required for `device.ua`
 * (OpenRTB 2.5 spec `object.Device > ua`).
 *
 * It creates an [UserAgentSnapshot] object, which is then used for [DeviceInfoSnapshot]
 *
 * @see UserAgentSnapshot
 * @see DeviceInfoSnapshot
 */
interface UserAgentProvider {
    /**
     * Provides the User-Agent string at request time.
     */
    fun snapshot(): UserAgentSnapshot
}
