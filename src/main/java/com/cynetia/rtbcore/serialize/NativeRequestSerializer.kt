/*
 * Turns a native ad request spec into a JSON tree and then into a string, returning null for the
 * whole request when any check fails. buildJson checks the version and the asset list, builds each
 * asset through the builder for its kind, and adds a fixed set of event trackers; serialize only
 * encodes that tree. The param readers take typed values from each asset's loose params map and
 * treat a missing or wrongly typed entry as absent. Each builder then uses a default, leaves the
 * field out, or, for video only, fails.
 */
package com.cynetia.rtbcore.serialize

import com.cynetia.rtbcore.json.JsonEncoder
import com.cynetia.rtbcore.json.JsonValue
import com.cynetia.rtbcore.request.DaroNativeAssetKind
import com.cynetia.rtbcore.request.DaroNativeAssetSpec
import com.cynetia.rtbcore.request.DaroNativeRequestSpec

object NativeRequestSerializer {

    /**
     * Null here means buildJson rejected the spec, so nothing is encoded.
     */
    fun serialize(spec: DaroNativeRequestSpec): String? {
        val root = buildJson(spec) ?: return null
        return JsonEncoder.encode(root)
    }

    fun buildJson(spec: DaroNativeRequestSpec): JsonValue? {
        // Only the exact version string "1.2" is accepted, and a spec with no assets is rejected.
        if (spec.version != "1.2") return null
        if (spec.assets.isEmpty()) return null

        // The return inside the lambda exits buildJson itself, so one failing asset drops the
        // whole request. Only video assets can fail.
        val assetObjects = spec.assets.map { assetJson(it) ?: return null }

        val fields = mutableListOf<Pair<String, JsonValue>>()

        fields += "ver" to JsonValue.JsonString(spec.version)
        // A null context or plcmttype is sent as 1 rather than being left out.
        fields += "context" to JsonValue.JsonInt((spec.context ?: 1).toLong())
        fields += "plcmttype" to JsonValue.JsonInt((spec.plcmttype ?: 1).toLong())
        fields += "assets" to JsonValue.JsonArray(assetObjects)
        fields += "eventtrackers" to JsonValue.JsonArray(defaultEventTrackers())

        return JsonValue.JsonObject(fields)
    }

    private fun assetJson(asset: DaroNativeAssetSpec): JsonValue? {
        val fields = mutableListOf<Pair<String, JsonValue>>()

        fields += "id" to JsonValue.JsonInt(asset.id.toLong())
        fields += "required" to JsonValue.JsonInt(if (asset.required) 1L else 0L)

        when (asset.kind) {
            DaroNativeAssetKind.TITLE -> {
                fields += "title" to titleObject(asset.params)
            }

            DaroNativeAssetKind.IMG -> {
                fields += "img" to imgObject(asset.params)
            }

            DaroNativeAssetKind.DATA -> {
                fields += "data" to dataObject(asset.params)
            }

            DaroNativeAssetKind.VIDEO -> {
                val video = videoObject(asset.params) ?: return null
                fields += "video" to video
            }
        }

        return JsonValue.JsonObject(fields)
    }

    private fun titleObject(params: Map<String, JsonValue>): JsonValue {
        // A missing or non-integer len falls back to 90, so a title object always carries len.
        val len = intParam(params, "len") ?: 90
        return JsonValue.JsonObject(listOf("len" to JsonValue.JsonInt(len.toLong())))
    }

    private fun imgObject(params: Map<String, JsonValue>): JsonValue {
        val fields = mutableListOf<Pair<String, JsonValue>>()
        // The type field is always present and defaults to 3. Each size field below is written
        // only when the params hold an integer for it.
        fields += "type" to JsonValue.JsonInt((intParam(params, "type") ?: 3).toLong())
        intParam(params, "w")?.let { fields += "w" to JsonValue.JsonInt(it.toLong()) }
        intParam(params, "h")?.let { fields += "h" to JsonValue.JsonInt(it.toLong()) }
        intParam(params, "wmin")?.let { fields += "wmin" to JsonValue.JsonInt(it.toLong()) }
        intParam(params, "hmin")?.let { fields += "hmin" to JsonValue.JsonInt(it.toLong()) }
        intParam(params, "wratio")?.let { fields += "wratio" to JsonValue.JsonInt(it.toLong()) }
        intParam(params, "hratio")?.let { fields += "hratio" to JsonValue.JsonInt(it.toLong()) }
        return JsonValue.JsonObject(fields)
    }

    private fun dataObject(params: Map<String, JsonValue>): JsonValue {
        val fields = mutableListOf<Pair<String, JsonValue>>()
        // The type field defaults to 2, and len appears only when given as an integer.
        fields += "type" to JsonValue.JsonInt((intParam(params, "type") ?: 2).toLong())
        intParam(params, "len")?.let { fields += "len" to JsonValue.JsonInt(it.toLong()) }
        return JsonValue.JsonObject(fields)
    }

    private fun videoObject(params: Map<String, JsonValue>): JsonValue? {
        // Mimes must be a non-empty array of strings with no blank entry. A non-string item
        // already gives null from stringArrayParam, and blank ones are rejected here.
        val mimes = stringArrayParam(params, "mimes")?.takeIf { it.isNotEmpty() && it.all(String::isNotBlank) } ?: return null
        val minDuration = positiveIntParam(params, "minduration") ?: return null
        val maxDuration = positiveIntParam(params, "maxduration") ?: return null
        // Both durations must be positive, and minimum must not exceed maximum. For example, 5 and
        // 30 pass, but 30 and 5 give null.
        if (minDuration > maxDuration) return null
        // An empty protocols array reads as an empty list and is rejected here. A bad element
        // already gives null from the reader.
        val protocols = positiveIntArrayParam(params, "protocols")?.takeIf { it.isNotEmpty() } ?: return null

        return JsonValue.JsonObject(
            listOf(
                "mimes" to JsonValue.JsonArray(mimes.map(JsonValue::JsonString)),
                "minduration" to JsonValue.JsonInt(minDuration.toLong()),
                "maxduration" to JsonValue.JsonInt(maxDuration.toLong()),
                "protocols" to JsonValue.JsonArray(protocols.map { JsonValue.JsonInt(it.toLong()) }),
            ),
        )
    }

    private fun defaultEventTrackers(): List<JsonValue> = listOf(
        JsonValue.JsonObject(
            listOf(
                "event" to JsonValue.JsonInt(1),
                "methods" to JsonValue.JsonArray(listOf(JsonValue.JsonInt(1))),
            ),
        ),
        JsonValue.JsonObject(
            listOf(
                "event" to JsonValue.JsonInt(2),
                "methods" to JsonValue.JsonArray(listOf(JsonValue.JsonInt(1))),
            ),
        ),
        JsonValue.JsonObject(
            listOf(
                "event" to JsonValue.JsonInt(555),
                "methods" to JsonValue.JsonArray(listOf(JsonValue.JsonInt(2))),
            ),
        ),
    )

    /**
     * Only a JsonInt counts. A JsonString such as "300" is treated as missing.
     */
    private fun intParam(params: Map<String, JsonValue>, key: String): Int? {
        return when (val value = params[key]) {
            is JsonValue.JsonInt -> value.value.toInt()
            else -> null
        }
    }

    /**
     * The value must lie in 1..Int.MAX_VALUE before narrowing. For example, 0 gives null, 15 gives
     * 15, and 3000000000 gives null.
     */
    private fun positiveIntParam(params: Map<String, JsonValue>, key: String): Int? {
        return when (val value = params[key]) {
            is JsonValue.JsonInt -> value.value.takeIf { it in 1..Int.MAX_VALUE.toLong() }?.toInt()
            else -> null
        }
    }

    private fun positiveIntArrayParam(params: Map<String, JsonValue>, key: String): List<Int>? {
        val values = when (val value = params[key]) {
            is JsonValue.JsonArray -> value.items
            else -> return null
        }
        // The first non-integer or non-positive item returns null for the whole list. For example,
        // [2, 0] gives null.
        return values.map { item ->
            when (item) {
                is JsonValue.JsonInt -> item.value.takeIf { it in 1..Int.MAX_VALUE.toLong() }?.toInt() ?: return null
                else -> return null
            }
        }
    }

    private fun stringArrayParam(params: Map<String, JsonValue>, key: String): List<String>? {
        val values = when (val value = params[key]) {
            is JsonValue.JsonArray -> value.items
            else -> return null
        }
        // Any non-string item makes the whole result null. Blank strings pass through, and the
        // caller checks for them.
        return values.map { item ->
            when (item) {
                is JsonValue.JsonString -> item.value
                else -> return null
            }
        }
    }
}
