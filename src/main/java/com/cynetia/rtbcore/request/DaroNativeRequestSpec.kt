/*
 * Describes a native request: a version that defaults to SUPPORTED_VERSION, optional context and
 * plcmttype that are left null when unset, and its assets.
 */
package com.cynetia.rtbcore.request

data class DaroNativeRequestSpec(
    val version: String = SUPPORTED_VERSION,
    val context: Int? = null,
    val plcmttype: Int? = null,
    val assets: List<DaroNativeAssetSpec>,
) {
    companion object {
        const val SUPPORTED_VERSION: String = "1.2"
    }
}
