/*
 * Names the three JSON body layouts a wire request can carry.
 */
package com.cynetia.rtbcore.request

enum class DaroWireBodyEncoding {
    DARO_COMPAT_JSON,
    CANONICAL_OPEN_RTB_JSON,
    DARO_TRANSPORT_OVERLAY_JSON
}
