/*
 * Models a top-level bid request made of app, device, source and impressions, plus optional regs,
 * user and ext. toJson adds keys in a fixed order and hands each nested part to its own toJson.
 * Equality compares every property through each nested type's equals.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue
import droom.daro.a.bid.hash.IntHashing

public data class OrtbRequest(
    public var id: String,
    public var test: Int,
    public var tmax: Int? = null,
    public var app: OrtbApp,
    public var device: OrtbDevice,
    public var regs: OrtbRegs? = null,
    public var user: OrtbUser? = null,
    public var source: OrtbSource,
    public var imp: List<OrtbImp>,
    public var ext: OrtbRequestExt? = null
) {
  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is OrtbRequest) return false
    if(id != other.id) return false
    if(test != other.test) return false
    if(tmax != other.tmax) return false
    if(app != other.app) return false
    if(device != other.device) return false
    if(regs != other.regs) return false
    if(user != other.user) return false
    if(source != other.source) return false
    if(imp != other.imp) return false
    if(ext != other.ext) return false
    return true
  }

  public override fun hashCode(): Int {
    var hash = id.hashCode() * 31
    hash = IntHashing.combineIntHash(test, hash, 31)
    // The tmax hash is added without a multiplication by 31. A null tmax contributes 0, because
    // hashCode on a null reference returns 0.
    hash = hash + tmax.hashCode()
    hash = 31 * hash + app.hashCode()
    hash = 31 * hash + device.hashCode()
    hash = 31 * hash + regs.hashCode()
    hash = 31 * hash + user.hashCode()
    hash = 31 * hash + source.hashCode()
    hash = 31 * hash + imp.hashCode()
    hash = 31 * hash + ext.hashCode()
    return hash
  }

  public fun toJson(): JsonValue {
    // The capacity of 10 equals the largest possible key count, which is reached when tmax, regs,
    // user and ext are all present.
    return JsonValue.JsonObject(buildList(10) {
      add("id" to JsonValue.JsonString(id))
      add("test" to JsonValue.JsonInt(test))
      if(tmax != null) add("tmax" to JsonValue.JsonInt(requireNotNull(tmax)))      
      add("app" to app.toJson())
      add("device" to device.toJson())
      if(regs != null) add("regs" to requireNotNull(regs).toJson())      
      if(user != null) add("user" to requireNotNull(user).toJson())      
      add("source" to source.toJson())
      // imp is always written, even when empty, and keeps the impressions in list order.
      add("imp" to JsonValue.JsonArray(buildList(imp.size) {
        for(it in imp) {
          add(it.toJson())
        }
      }))
      // ext is written only when it is set and toJsonOrNull returns a value, so an ext with
      // nothing to emit adds no key.
      if(ext != null) ext?.toJsonOrNull()?.let { add("ext" to it) }
    })
  }

  public override fun toString(): String {
    return "OrtbRequest(id=$id, test=$test, tmax=$tmax, app=$app, device=$device, regs=$regs, user=$user, source=$source, imp=$imp, ext=$ext)"
  }
}
