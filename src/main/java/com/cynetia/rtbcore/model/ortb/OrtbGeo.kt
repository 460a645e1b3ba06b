/*
 * Holds optional location data and turns it into a JsonValue object. Each property left null adds
 * no key, so the object carries only the keys that were set, always in this fixed order.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue
import droom.daro.a.bid.json.JsonStrings

data class OrtbGeo(
    var lat: Double? = null,
    var lon: Double? = null,
    var accuracy: Int? = null,
    var type: Int? = null,
    var country: String? = null,
    var region: String? = null,
    var city: String? = null,
    var zip: String? = null,
    var utcoffset: Int? = null,
) {
    fun toJson(): JsonValue {
        val fields = ArrayList<Pair<String, JsonValue>>()
        lat?.let { fields.add("lat" to JsonValue.JsonDouble(it)) }
        lon?.let { fields.add("lon" to JsonValue.JsonDouble(it)) }
        accuracy?.let { fields.add("accuracy" to JsonValue.JsonInt(it)) }
        type?.let { fields.add("type" to JsonValue.JsonInt(it)) }
        // Unlike the numeric fields, the four string fields are handed to
        // JsonStrings.addJsonString with their key and the shared list, so whether and how they
        // reach the output is decided there.
        country?.let { JsonStrings.addJsonString(it, "country", fields) }
        region?.let { JsonStrings.addJsonString(it, "region", fields) }
        city?.let { JsonStrings.addJsonString(it, "city", fields) }
        zip?.let { JsonStrings.addJsonString(it, "zip", fields) }
        utcoffset?.let { fields.add("utcoffset" to JsonValue.JsonInt(it)) }
        return JsonValue.JsonObject(fields)
    }
}
