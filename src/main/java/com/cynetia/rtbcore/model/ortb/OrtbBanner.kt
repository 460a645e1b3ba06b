/*
 * Serializes a banner into a JSON object: w and h are always written, while format, pos, topframe
 * and api appear only when set or non-empty.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue
import com.cynetia.rtbcore.json.JsonValue.JsonArray
import com.cynetia.rtbcore.json.JsonValue.JsonInt
import com.cynetia.rtbcore.json.JsonValue.JsonObject

data class OrtbBanner(
  var w: Int,
  var h: Int,
  var format: List<OrtbFormat>,
  var pos: Int? = null,
  var topframe: Int? = null,
  var api: List<Int> = emptyList()
) {
  fun toJson(): JsonValue {
    val entries = mutableListOf<Pair<String, JsonValue>>()
    entries += "w" to JsonInt(w)
    entries += "h" to JsonInt(h)
    // An empty format list is left out rather than written as an empty array; api follows the same
    // rule.
    if (format.isNotEmpty()) {
      entries += "format" to JsonArray(format.map(OrtbFormat::toJson))
    }
    pos?.let { entries += "pos" to JsonInt(it) }
    topframe?.let { entries += "topframe" to JsonInt(it) }
    if (api.isNotEmpty()) {
      entries += "api" to JsonArray(api.map { JsonInt(it) })
    }
    return JsonObject(entries)
  }
}
