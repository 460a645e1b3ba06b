/*
 * Turns the optional omidpn and omidpv strings into an "ext" JSON object, or null when neither is
 * set.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue
import droom.daro.a.bid.json.JsonStrings

data class OrtbSourceExt(
    var omidpn: String? = null,
    var omidpv: String? = null,
) {
    fun toJsonOrNull(): JsonValue? = buildList<Pair<String, JsonValue>> {
        // Each non-null value goes to JsonStrings.addJsonString together with the list being
        // built.
        omidpn?.let { JsonStrings.addJsonString(it, "omidpn", this) }
        omidpv?.let { JsonStrings.addJsonString(it, "omidpv", this) }
    }.let { fields -> if (fields.isEmpty()) null else JsonValue.JsonObject(fields) }
}
