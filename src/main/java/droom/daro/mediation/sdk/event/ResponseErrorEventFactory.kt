/*
 * Builds a ResponseErrorEvent from an ad unit, mediation and load error. It supplies a fresh
 * random UUID string as eventId and the current time in milliseconds as createdAt.
 */
package droom.daro.mediation.sdk.event

import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroMediationType
import java.util.UUID

internal object ResponseErrorEventFactory {
    fun createResponseErrorEvent(
        adUnit: DaroAdUnit,
        mediation: DaroMediationType?,
        adError: DaroAdLoadError,
    ): ResponseErrorEvent = ResponseErrorEvent(
        adUnit = adUnit,
        eventId = UUID.randomUUID().toString(),
        mediation = mediation,
        adError = adError,
        createdAt = System.currentTimeMillis(),
    )
}
