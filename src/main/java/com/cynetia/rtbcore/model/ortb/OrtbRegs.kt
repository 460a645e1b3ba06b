/*
 * Carries optional regulatory signals and renders them as a JSON object that holds only the
 * properties that are set. Equality and hashing cover all five properties, with null treated as a
 * value.
 */
package com.cynetia.rtbcore.model.ortb

import com.cynetia.rtbcore.json.JsonValue
import droom.daro.a.bid.json.JsonStrings

public data class OrtbRegs(
    public var coppa: Int? = null,
    public var gdpr: Int? = null,
    public var usPrivacy: String? = null,
    public var gpp: String? = null,
    public var gppSid: List<Int>? = null
) {
  public override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is OrtbRegs) return false
    if(coppa != other.coppa) return false
    if(gdpr != other.gdpr) return false
    if(usPrivacy != other.usPrivacy) return false
    if(gpp != other.gpp) return false
    if(gppSid != other.gppSid) return false
    return true
  }

  public override fun hashCode(): Int {
    var hash = coppa.hashCode()
    hash = 31 * hash + gdpr.hashCode()
    hash = 31 * hash + usPrivacy.hashCode()
    hash = 31 * hash + gpp.hashCode()
    hash = 31 * hash + gppSid.hashCode()
    return hash
  }

  public fun toJson(): JsonValue {
    return JsonValue.JsonObject(buildList(5) {
      // requireNotNull is needed because a mutable property cannot be smart-cast after its null
      // check. The check itself keeps unset values out of the output.
      if(coppa != null) add("coppa" to JsonValue.JsonInt(requireNotNull(coppa)))      
      if(gdpr != null) add("gdpr" to JsonValue.JsonInt(requireNotNull(gdpr)))
      if(usPrivacy != null) JsonStrings.addJsonString(requireNotNull(usPrivacy), "us_privacy", this)
      if(gpp != null) JsonStrings.addJsonString(requireNotNull(gpp), "gpp", this)
      // Only null suppresses gpp_sid, so an empty list still writes an empty array. For example,
      // gppSid = listOf(7, 8) writes gpp_sid as [7, 8].
      if(gppSid != null) add("gpp_sid" to JsonValue.JsonArray(buildList(requireNotNull(gppSid).size) {
        for(it in requireNotNull(gppSid)) {
          add(JsonValue.JsonInt(it))
        }
      }))
    })
  }

  public override fun toString(): String {
    return "OrtbRegs(coppa=$coppa, gdpr=$gdpr, usPrivacy=$usPrivacy, gpp=$gpp, gppSid=$gppSid)"
  }
}
