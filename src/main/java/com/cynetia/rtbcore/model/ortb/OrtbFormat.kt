/*
 * Represents a width and height pair that is compared, hashed and serialised as a JSON object with
 * w and h keys.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue

data class OrtbFormat(
    var w: Int,
    var h: Int
) {
    /**
     * Two formats are equal when both w and h match. The hash is w*31+h, so 300 by 250 hashes to
     * 300*31+250 = 9550.
     */
    override fun equals   (other: Any?) = this === other || (other is OrtbFormat
        && w == other.w
        && h == other.h)
    //----------------------------------------------------------------------------------------------
    override fun hashCode () = w.hashCode() * 31 + h.hashCode()
    //----------------------------------------------------------------------------------------------
    fun toJson(): JsonValue = JsonValue.JsonObject(listOf("w" to JsonValue.JsonInt(w), "h" to JsonValue.JsonInt(h)))
    //----------------------------------------------------------------------------------------------
    override fun toString() = "OrtbFormat(" +
        "w=" + w + ", " +
        "h=" + h + ")"
}
