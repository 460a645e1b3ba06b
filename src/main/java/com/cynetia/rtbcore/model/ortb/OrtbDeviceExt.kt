/*
 * Wraps an optional daro JSON value and serialises it only when it is present, so an empty
 * extension disappears from the parent's output.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue

data class OrtbDeviceExt(var daro: JsonValue? = null) {
    override fun equals(other: Any?) = this === other || (other is OrtbDeviceExt &&
        daro == other.daro)
    //----------------------------------------------------------------------------------------------
    override fun hashCode() = daro?.hashCode() ?: 0
    //----------------------------------------------------------------------------------------------
    fun toJsonOrNull(): JsonValue? {
        val list = ArrayList<Pair<String, JsonValue>>()
        daro?.let { list.add("daro" to it) }
        // Returning null instead of an empty object lets OrtbDevice.toJson skip the ext key. When
        // daro is null the list stays empty and this branch is taken.
        if (list.isEmpty()) return null
        return JsonValue.JsonObject(list)
    }
    //----------------------------------------------------------------------------------------------
    override fun toString() = "OrtbDeviceExt(daro=$daro)"
}
