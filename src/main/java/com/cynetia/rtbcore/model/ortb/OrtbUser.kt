/*
 * Serializes the user as a JSON object, which is empty rather than null when consent is null.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue
import droom.daro.a.bid.json.JsonStrings

data class OrtbUser(
    var consent: String? = null,
) {
    fun toJson(): JsonValue = JsonValue.JsonObject(buildList<Pair<String, JsonValue>> {
        consent?.let { JsonStrings.addJsonString(it, "consent", this) }
    })
}
