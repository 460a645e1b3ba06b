/*
 * Gathers the optional daro and prebid JSON payloads for an impression's ext object.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue

data class OrtbImpExt(
    var daro: JsonValue? = null,
    var prebid: JsonValue? = null,
) {
    fun toJsonOrNull(): JsonValue? {
        val fields = ArrayList<Pair<String, JsonValue>>()
        daro?.let { fields.add("daro" to it) }
        prebid?.let { fields.add("prebid" to it) }
        // Returning null instead of an empty object lets the caller omit the ext key entirely.
        if (fields.isEmpty()) return null
        return JsonValue.JsonObject(fields)
    }
}
