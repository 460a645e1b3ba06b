package com.cynetia.rtbcore.provider

/**
 * Static application identity.
 *
 * @property name Application name.
 * @property bundle Bundle id / package name.
 * @property version Application version.
 * @property buildNumber Optional build number when available.
 */
data class AppInfoSnapshot(
    val name: String? = null,
    val bundle: String,
    val version: String,
    val buildNumber: String? = null,
)
