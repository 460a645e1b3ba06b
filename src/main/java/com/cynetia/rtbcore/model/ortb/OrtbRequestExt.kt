/*
 * Builds the request's optional "ext" JSON from whichever of the two extension values are set.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue

data class OrtbRequestExt(
    var prebid: JsonValue? = null,
    var daro: JsonValue? = null,
) {
    /**
     * Returns null, not an empty object, when both fields are null, so the caller can leave "ext"
     * out.
     */
    fun toJsonOrNull(): JsonValue? = buildList {
        prebid?.let { add("prebid" to it) }
        daro?.let { add("daro" to it) }
    }.let { fields -> if (fields.isEmpty()) null else JsonValue.JsonObject(fields) }
}
