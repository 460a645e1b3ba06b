/*
 * Builds the app ext object, nesting prebidSource under prebid.source and passing daro through
 * unchanged.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue
import com.cynetia.rtbcore.json.JsonValue.JsonObject
import com.cynetia.rtbcore.json.JsonValue.JsonString

data class OrtbAppExt(
  var prebidSource: String? = null,
  var daro: JsonValue? = null
) {
  fun toJsonOrNull(): JsonValue? {
    val entries = mutableListOf<Pair<String, JsonValue>>()
    prebidSource?.let { entries += "prebid" to JsonObject(listOf("source" to JsonString(it))) }
    daro?.let { entries += "daro" to it }
    // Returns null when neither field is set, so callers drop the key.
    return if (entries.isEmpty()) null else JsonObject(entries)
  }
}
