/*
 * Turns a caller's loose key/value map or ordered pair list into an ordered JSON map that holds
 * only scalars and lists of scalars. Both from and fromOrdered pass through fromOrderedPairs,
 * which sends each value through coerceScalarOrList and coerceScalar and skips any value with no
 * JSON form. Equality and hashing compare only the resulting map.
 */
package com.cynetia.rtbcore.request

import com.cynetia.rtbcore.json.JsonValue
import com.cynetia.rtbcore.json.OrderedJsonMap

/**
 * The constructor is private, so every instance outside this class comes from the companion's
 * coercion path or from empty.
 */
class DaroRequestExtras private constructor(val values: OrderedJsonMap) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DaroRequestExtras) return false
        return values == other.values
    }

    override fun hashCode(): Int = values.hashCode()

    companion object {
        val empty: DaroRequestExtras = DaroRequestExtras(OrderedJsonMap())

        fun from(source: Map<String, Any?>): DaroRequestExtras {
            // Entry order follows the source map's iteration order.
            val pairs = source.entries.map { it.key to (it.value as Any?) }
            return fromOrderedPairs(pairs)
        }

        fun fromOrdered(pairs: List<Pair<String, Any?>>): DaroRequestExtras =
            fromOrderedPairs(pairs)

        // Entries whose value cannot be turned into JSON are dropped.
        private fun fromOrderedPairs(pairs: List<Pair<String, Any?>>): DaroRequestExtras {
            val entries = pairs.mapNotNull { (key, raw) ->
                coerceScalarOrList(raw)?.let { key to it }
            }
            return DaroRequestExtras(OrderedJsonMap(entries))
        }

        private fun coerceScalarOrList(raw: Any?): JsonValue? {
            // A null value drops its entry rather than being written as JSON null.
            if (raw == null) return null
            coerceScalar(raw)?.let { return it }
            // A list is accepted only if every element is a scalar.
            if (raw is List<*>) {
                val elems = raw.map { coerceScalar(it) }
                // For example, listOf(1, "a") becomes [1, "a"], while listOf(1, null) or a list
                // that holds a nested list drops the whole entry.
                if (elems.any { it == null }) return null
                return JsonValue.JsonArray(elems.requireNoNulls())
            }
            return null
        }

        private fun coerceScalar(raw: Any?): JsonValue? = when (raw) {
            is Boolean -> JsonValue.JsonBool(raw)
            is String -> JsonValue.JsonString(raw)
            is Byte -> JsonValue.JsonInt(raw.toLong())
            is Short -> JsonValue.JsonInt(raw.toLong())
            is Int -> JsonValue.JsonInt(raw.toLong())
            is Long -> JsonValue.JsonInt(raw)
            is Float -> if (raw.isFinite()) JsonValue.JsonDouble(raw.toDouble()) else null
            is Double -> if (raw.isFinite()) JsonValue.JsonDouble(raw) else null
            else -> null
        }
    }
}
