/*
 * Serializes the source as a JSON object whose "tid" string entry is always present.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue

data class OrtbSource(
    var tid: String,
    var ext: OrtbSourceExt? = null,
) {
    fun toJson(): JsonValue = JsonValue.JsonObject(buildList {
        add("tid" to JsonValue.JsonString(tid))
        // "ext" is added only when the extension returns non-null, that is, when at least one of
        // its fields is set.
        ext?.toJsonOrNull()?.let { add("ext" to it) }
    })
}
