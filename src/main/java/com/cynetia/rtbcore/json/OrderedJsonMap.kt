/*
 * Holds JSON object entries as an ordered list of key/value pairs, removing NaN and infinite
 * doubles once at construction, so every later read, comparison and conversion sees the cleaned
 * list. Lookup, equality and hashing all follow insertion order and tolerate repeated keys.
 */
package com.cynetia.rtbcore.json

import com.cynetia.rtbcore.json.JsonValue.JsonArray
import com.cynetia.rtbcore.json.JsonValue.JsonDouble
import com.cynetia.rtbcore.json.JsonValue.JsonObject

/**
 * 挿入順序を保つキーと値のペアのリストで表した JSON の辞書型です．
 * NaN や無限大の数値を含む値は取り除かれます．
 */
class OrderedJsonMap(pairs: List<Pair<String, JsonValue>> = emptyList()) {
  private companion object {
    fun sanitize(value: JsonValue): JsonValue? {
      return when (value) {
        is JsonDouble -> if (value.value.isNaN() || value.value.isInfinite()) null else value
        is JsonArray -> {
          // One non-finite item drops the whole array, because the return exits sanitize itself:
          // [1.0, NaN] yields null. An object instead loses only the offending entry.
          val sanitizedItems = value.items.map { item -> sanitize(item) ?: return null }
          JsonArray(sanitizedItems)
        }
        is JsonObject -> JsonObject(value.entries.mapNotNull { (key, nestedValue) -> sanitize(nestedValue)?.let { key to it } })
        else -> value
      }
    }
  }

  val pairs: List<Pair<String, JsonValue>> = pairs.mapNotNull { (key, value) -> sanitize(value)?.let { key to it } }

  /**
   * Linear scan; with repeated keys, the first match wins.
   */
  operator fun get(key: String): JsonValue? = pairs.firstOrNull { (pairKey) -> pairKey == key }?.second

  fun isEmpty(): Boolean = pairs.isEmpty()

  val count: Int
    get() = pairs.size

  val keys: List<String>
    get() = pairs.map { (key) -> key }

  fun <T> map(transform: (Pair<String, JsonValue>) -> T): List<T> = pairs.map(transform)

  fun toJsonObject(): JsonValue = JsonObject(pairs)

  /**
   * Order-sensitive: the same entries in another order are unequal, which agrees with the
   * list-based hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrderedJsonMap) return false
    if (pairs.size != other.pairs.size) return false
    for (index in pairs.indices) {
      if (pairs[index].first != other.pairs[index].first) return false
      if (pairs[index].second != other.pairs[index].second) return false
    }
    return true
  }

  override fun hashCode(): Int = pairs.hashCode()
}
