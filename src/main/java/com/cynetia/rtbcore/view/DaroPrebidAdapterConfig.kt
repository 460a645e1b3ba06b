package com.cynetia.rtbcore.view

/**
 * Configuration forwarded to a [DaroPrebidCreativeAdapter].
 *
 * @property partnerName Optional partner identifier.
 * @property enableOmid Whether OMID support is enabled.
 */
data class DaroPrebidAdapterConfig(
    val partnerName: String? = null,
    val enableOmid: Boolean = false,
)
