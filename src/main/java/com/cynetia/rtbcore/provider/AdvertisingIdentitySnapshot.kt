package com.cynetia.rtbcore.provider

/**
 * Raw advertising identity inputs before privacy gating.
 *
 * @property ifa Advertising identifier when available; null otherwise.
 * @property limitedAdTracking Whether ad tracking should be limited.
 * @property available Whether the advertising identity is available.
 */
data class AdvertisingIdentitySnapshot(
    val ifa: String? = null,
    val limitedAdTracking: Boolean,
    val available: Boolean,
)
