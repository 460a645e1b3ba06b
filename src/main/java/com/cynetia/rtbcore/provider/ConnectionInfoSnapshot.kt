package com.cynetia.rtbcore.provider

/**
 * Snapshot of connection type, carrier name, and MCC/MNC network identifier.
 *
 * @property connectionType Connection type value.
 * @property carrier Operator name when available.
 * @property mccmnc MCC+MNC when available.
 */
data class ConnectionInfoSnapshot(
    val connectionType: Int,
    val carrier: String? = null,
    val mccmnc: String? = null,
)
