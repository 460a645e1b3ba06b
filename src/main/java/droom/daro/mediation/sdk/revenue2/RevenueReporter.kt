package droom.daro.mediation.sdk.revenue2

import droom.daro.core.data.network.model.EventPayloadDto.AdRevenueEvent

/**
 * Holds the fallback platform name and the send action as function values, so either can be
 * swapped as one unit.
 */
internal class RevenueReporter: Marker {
    val fallbackMediationPlatform: () -> String = FallbackPlatform
    val send: (AdRevenueEvent) -> Unit = RevenueSendReference()
}
