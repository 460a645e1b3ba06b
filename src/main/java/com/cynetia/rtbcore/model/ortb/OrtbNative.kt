/*
 * Holds a native ad request string, its version and optional API codes, and builds a JsonValue
 * object from the current values. Equality covers all three properties.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue
import droom.daro.a.bid.hash.StringHashing

public data class OrtbNative(public var request: String, public var ver: String, public var api: List<Int> = emptyList()) {
  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is OrtbNative) return false
    if(request != other.request) return false
    if(ver != other.ver) return false
    if(api != other.api) return false
    return true
  }

  public override fun hashCode(): Int {
    var hash = request.hashCode() * 31
    hash = StringHashing.combineStringHash(ver, hash, 31)
    hash = api.hashCode() + hash
    return hash
  }

  public fun toJson(): JsonValue {
    return JsonValue.JsonObject(buildList(3) {
      add("request" to JsonValue.JsonString(request))
      add("ver" to JsonValue.JsonString(ver))
      // An empty api list is left out of the object entirely rather than written as an empty
      // array.
      if(api.isNotEmpty()) {
        add("api" to JsonValue.JsonArray(buildList(api.size) {
          for(it in api) {
            add(JsonValue.JsonInt(it))
          }
        }))
      }
    })
  }

  public override fun toString(): String {
    return "OrtbNative(request=$request, ver=$ver, api=$api)"
  }
}
