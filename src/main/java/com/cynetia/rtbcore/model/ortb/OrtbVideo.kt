/*
 * Holds video placement fields and turns them into a JsonValue object whose keys match the
 * property names.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue

data class OrtbVideo(
    var w: Int,
    var h: Int,
    var mimes: List<String>,
    var protocols: List<Int>,
    var linearity: Int,
    var skip: Int? = null,
    var skipafter: Int? = null,
    var api: List<Int> = emptyList(),
    var companiontype: List<Int> = emptyList(),
    var placement: Int? = null,
    var plcmt: Int? = null,
    var pos: Int? = null
) {
    /**
     * Pairs are added in declaration order; the first five fields are always written, so empty
     * mimes still yields an empty array.
     */
    fun toJson(): JsonValue = JsonValue.JsonObject(buildList {
        add("w" to JsonValue.JsonInt(w))
        add("h" to JsonValue.JsonInt(h))
        add("mimes" to JsonValue.JsonArray(mimes.map { JsonValue.JsonString(it) }))
        add("protocols" to JsonValue.JsonArray(protocols.map { JsonValue.JsonInt(it) }))
        add("linearity" to JsonValue.JsonInt(linearity))
        // Null optionals are left out, not written as JSON null: skip = 1 with skipafter = null
        // emits only skip.
        skip?.let { add("skip" to JsonValue.JsonInt(it)) }
        skipafter?.let { add("skipafter" to JsonValue.JsonInt(it)) }
        // Empty lists are omitted, so api = [] and the default give identical output.
        if (api.isNotEmpty()) add("api" to JsonValue.JsonArray(api.map { JsonValue.JsonInt(it) }))
        if (companiontype.isNotEmpty()) add("companiontype" to JsonValue.JsonArray(companiontype.map { JsonValue.JsonInt(it) }))
        placement?.let { add("placement" to JsonValue.JsonInt(it)) }
        plcmt?.let { add("plcmt" to JsonValue.JsonInt(it)) }
        pos?.let { add("pos" to JsonValue.JsonInt(it)) }
    })
}
