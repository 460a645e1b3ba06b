/*
 * Immutable record of one ad impression, holding the ad unit, an event id string, an optional
 * mediation type, the ad's response info and a creation timestamp. It is a MediationEvent whose
 * overrides return these fields. Hand-written equals and hashCode give it value semantics over all
 * five fields, the same way ClickEvent does.
 */
package droom.daro.mediation.sdk.event

import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroMediationType

class ImpressionEvent(
    val adUnit: DaroAdUnit,
    val eventId: String,
    val mediation: DaroMediationType?,
    val adResponseInfo: DaroAdInfo,
    val createdAt: Long,
) : MediationEvent() {
    override fun getLatencyMs() = createdAt
    override fun getNetworkName() = eventId
    override fun getMediationType() = mediation
    override fun toString() = "Impression(adUnit=$adUnit, eventId=$eventId, mediation=$mediation, adResponseInfo=$adResponseInfo, createdAt=$createdAt)"
    /**
     * Equality requires an ImpressionEvent on the other side, so a ClickEvent with the same five
     * values is still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImpressionEvent) return false

        if (adUnit != other.adUnit) return false
        if (eventId != other.eventId) return false
        if (mediation != other.mediation) return false
        if (adResponseInfo != other.adResponseInfo) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * Folds the five fields compared in equals with the multiply-by-31 pattern; a missing
     * mediation adds 0 rather than failing.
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
