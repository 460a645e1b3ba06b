/*
 * Builds a LoadSuccessEvent for a successful response. The arguments are passed by position: ad
 * unit, a fresh random UUID string as id, mediation, response info, and the current time in
 * milliseconds.
 */
package droom.daro.mediation.sdk.event

import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroMediationType
import java.util.UUID

internal object ResponseEventFactory {
    fun createResponseEvent(
        adUnit: DaroAdUnit,
        mediation: DaroMediationType?,
        adResponseInfo: DaroAdInfo,
    ): LoadSuccessEvent = LoadSuccessEvent(
        adUnit,
        UUID.randomUUID().toString(),
        mediation,
        adResponseInfo,
        System.currentTimeMillis(),
    )
}
