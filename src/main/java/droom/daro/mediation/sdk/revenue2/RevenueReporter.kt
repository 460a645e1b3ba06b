/*
 * Groups two function values for revenue reporting: one reads the logger's platform name each time
 * it is called, and the other dispatches events through RevenueSendReference.
 */
package droom.daro.mediation.sdk.revenue2

import droom.daro.core.data.network.model.EventPayloadDto.AdRevenueEvent
import droom.daro.mediation.sdk.eventlog.RemoteAdEventLogger

internal class RevenueReporter: Marker {
    val fallbackMediationPlatform: () -> String = { RemoteAdEventLogger.mediationPlatformName }
    val send: (AdRevenueEvent) -> Unit = RevenueSendReference()
}
