/*
 * Models JSON as a sealed tree of immutable data classes. Objects hold entries as an ordered list
 * of pairs, so key order is kept and duplicate keys can exist.
 */
package com.cynetia.rtbcore.json

sealed class JsonValue {
    data class JsonObject(val entries: List<Pair<String, JsonValue>>) : JsonValue()

    data class JsonArray(val items: List<JsonValue>) : JsonValue()

    data class JsonString(val value: String) : JsonValue()

    data class JsonInt(val value: Long) : JsonValue() {
        constructor(value: Int) : this(value.toLong())
    }

    data class JsonDouble(val value: Double) : JsonValue()

    data class JsonBool(val value: Boolean) : JsonValue()

    object JsonNull : JsonValue()

    /**
     * Returns null for a non-object or a missing key; with duplicate keys the first match wins.
     */
    fun get(key: String): JsonValue? {
        if (this !is JsonObject) return null
        return entries.firstOrNull { it.first == key }?.second
    }

    val isEmptyObject: Boolean
        get() = this is JsonObject && entries.isEmpty()
}
