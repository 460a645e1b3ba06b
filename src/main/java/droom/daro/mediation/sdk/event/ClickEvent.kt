/*
 * Immutable record of one ad click, holding the ad unit, an event id string, an optional mediation
 * type, the ad's response info and a creation timestamp. It is a MediationEvent whose accessors
 * return these fields. Value equality is written by hand so that two clicks with all five fields
 * equal behave as one in sets and as map keys.
 */
package droom.daro.mediation.sdk.event

import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroMediationType

class ClickEvent(
    val adUnit: DaroAdUnit,
    val eventId: String,
    val mediation: DaroMediationType?,
    val adResponseInfo: DaroAdInfo,
    val createdAt: Long,
) : MediationEvent() {
    override fun getLatencyMs() = createdAt
    override fun getNetworkName() = eventId
    override fun getMediationType() = mediation
    override fun toString() = "Click(adUnit=$adUnit, eventId=$eventId, mediation=$mediation, adResponseInfo=$adResponseInfo, createdAt=$createdAt)"
    /**
     * A click equals only another ClickEvent whose five fields all match, so it never equals an
     * ImpressionEvent that carries identical data.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickEvent) return false

        if (adUnit != other.adUnit) return false
        if (eventId != other.eventId) return false
        if (mediation != other.mediation) return false
        if (adResponseInfo != other.adResponseInfo) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * Combines the same five fields as equals, multiplying by 31 at each step. A null mediation
     * contributes 0, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = adUnit.hashCode()
        result = 31 * result + eventId.hashCode()
        result = 31 * result + (mediation?.hashCode() ?: 0)
        result = 31 * result + adResponseInfo.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }
}
