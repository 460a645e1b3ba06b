/*
 * Turns one impression into a JsonValue object. The five required fields are always written first,
 * then each optional scalar, then any banner, video or native child through its own toJson, and
 * finally ext.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue

data class OrtbImp(
    var id: String,
    var secure: Int,
    var displaymanager: String,
    var displaymanagerver: String,
    var instl: Int,
    var tagid: String? = null,
    var rwdd: Int? = null,
    var banner: OrtbBanner? = null,
    var video: OrtbVideo? = null,
    var native: OrtbNative? = null,
    var ext: OrtbImpExt? = null,
) {
    fun toJson(): JsonValue {
        val fields = ArrayList<Pair<String, JsonValue>>()
        fields.add("id" to JsonValue.JsonString(id))
        fields.add("secure" to JsonValue.JsonInt(secure))
        fields.add("displaymanager" to JsonValue.JsonString(displaymanager))
        fields.add("displaymanagerver" to JsonValue.JsonString(displaymanagerver))
        fields.add("instl" to JsonValue.JsonInt(instl))
        // A null optional field adds no key. For example, an imp with only banner set yields id,
        // secure, displaymanager, displaymanagerver, instl and banner, in that order.
        tagid?.let { fields.add("tagid" to JsonValue.JsonString(it)) }
        rwdd?.let { fields.add("rwdd" to JsonValue.JsonInt(it)) }
        banner?.let { fields.add("banner" to it.toJson()) }
        video?.let { fields.add("video" to it.toJson()) }
        native?.let { fields.add("native" to it.toJson()) }
        // ext is only written when it has at least one entry
        ext?.toJsonOrNull()?.let { fields.add("ext" to it) }
        return JsonValue.JsonObject(fields)
    }
}
