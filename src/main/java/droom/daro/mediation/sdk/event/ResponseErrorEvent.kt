/*
 * Immutable record of an ad load that failed, holding the ad unit, an event id string, an optional
 * mediation type, the load error and a creation timestamp. It is a MediationEvent whose accessors
 * return these fields. Value equality and hashing cover all five fields, so the error takes the
 * place that response info holds in the other events.
 */
package droom.daro.mediation.sdk.event

import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroMediationType

class ResponseErrorEvent(
    val adUnit: DaroAdUnit,
    val eventId: String,
    val mediation: DaroMediationType?,
    val adError: DaroAdLoadError,
    val createdAt: Long,
) : MediationEvent() {
    override fun getLatencyMs() = createdAt
    override fun getNetworkName() = eventId
    override fun getMediationType() = mediation
    override fun toString() = "ResponseError(adUnit=$adUnit, eventId=$eventId, mediation=$mediation, adError=$adError, createdAt=$createdAt)"
    /**
     * Matches only another ResponseErrorEvent with equal ad unit, id, mediation, error and
     * timestamp.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseErrorEvent) return false

        if (adUnit != other.adUnit) return false
        if (eventId != other.eventId) return false
        if (mediation != other.mediation) return false
        if (adError != other.adError) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * Uses the same fields as equals in the same order; a null mediation adds 0 to keep the two
     * methods consistent.
     */
    override fun hashCode(): Int {
        var result = adUnit.hashCode()
        result = 31 * result + eventId.hashCode()
        result = 31 * result + (mediation?.hashCode() ?: 0)
        result = 31 * result + adError.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }
}
