package com.cynetia.rtbcore.request

/**
 * Identity of the mediation layer that initiated the request. All fields default
 * to `null`.
 *
 * @param platform The mediation platform identifier, or `null` if not applicable.
 * @param adapterVersion The version string of the mediation adapter, or `null` if not applicable.
 * @param networkName The name of the mediation network, or `null` if not applicable.
 */
data class DaroMediationContext(
    val platform: String? = null,
    val adapterVersion: String? = null,
    val networkName: String? = null,
)
