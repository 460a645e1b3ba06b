/*
 * Describes one native asset: its id, a required flag that defaults to false, its kind and its
 * JSON parameters.
 */
package com.cynetia.rtbcore.request

import com.cynetia.rtbcore.json.JsonValue

data class DaroNativeAssetSpec(
    val id: Int,
    val required: Boolean = false,
    val kind: DaroNativeAssetKind,
    val params: Map<String, JsonValue>,
)
