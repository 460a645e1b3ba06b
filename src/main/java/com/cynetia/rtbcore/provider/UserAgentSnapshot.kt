package com.cynetia.rtbcore.provider

/**
 * An User-Agent string value object for device.ua (OpenRTB2.5 spec object.Device > ua)
 *
 * @property ua User-Agent string value.
 *
 * @see UserAgentProvider
 */
data class UserAgentSnapshot(val ua: String)
