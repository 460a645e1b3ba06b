package com.cynetia.rtbcore.provider

/**
 * Device traits and identifiers.
 *
 * @property os Operating system name.
 * @property osv Operating system version string.
 * @property make Hardware manufacturer.
 * @property model Device model.
 * @property hwv Hardware version when available.
 * @property deviceType Device class.
 * @property language Device language.
 * @property deviceId Device id when available.
 * @property idfv Identifier for vendor when available.
 */
data class DeviceInfoSnapshot(
    val os: String,
    val osv: String,
    val make: String,
    val model: String,
    val hwv: String? = null,
    val deviceType: DaroDeviceType,
    val language: String,
    val deviceId: String? = null,
    val idfv: String? = null,
)
