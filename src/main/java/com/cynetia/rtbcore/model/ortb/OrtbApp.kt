/*
 * Serializes app metadata into a JSON object with keys in a fixed order, leaving out id, name and
 * ext when they are null.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue
import com.cynetia.rtbcore.json.JsonValue.JsonObject
import com.cynetia.rtbcore.json.JsonValue.JsonString
import droom.daro.a.bid.json.JsonStrings

data class OrtbApp(
  var id: String?,
  var bundle: String,
  var ver: String,
  var name: String? = null,
  var ext: OrtbAppExt? = null
) {
  fun toJson(): JsonValue {
    val entries = mutableListOf<Pair<String, JsonValue>>()
    id?.let { entries += "id" to JsonString(it) }
    name?.let { JsonStrings.addJsonString(it, "name", entries) }
    entries += "bundle" to JsonString(bundle)
    entries += "ver" to JsonString(ver)
    // The ext key is left out entirely when the extension reports no content.
    ext?.toJsonOrNull()?.let { entries += "ext" to it }
    return JsonObject(entries)
  }
}
