/*
 * Holds one ad unit id; as a data class it compares by value.
 */
package com.cynetia.rtbcore.serialize

data class DaroTransportImpOverlay(
    val adUnitId: String
)
