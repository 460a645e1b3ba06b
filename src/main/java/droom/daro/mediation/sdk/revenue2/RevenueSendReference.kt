/*
 * Wraps a revenue event in an AdEventDto stamped with the current time, a random UUID and the
 * session id, and writes it asynchronously. When RemoteAdEventLogger is not enabled, the event is
 * dropped without any signal.
 */
package droom.daro.mediation.sdk.revenue2

import droom.daro.core.data.network.model.AdEventDto
import droom.daro.core.data.network.model.EventPayloadDto.AdRevenueEvent
import droom.daro.mediation.sdk.eventlog.LockedAdEventLogWriter
import droom.daro.mediation.sdk.eventlog.RemoteAdEventLogger
import droom.daro.mediation.sdk.common.SessionIds

import java.util.UUID

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class RevenueSendReference: (AdRevenueEvent) -> Unit {
    override fun invoke(value: AdRevenueEvent) {
        if (RemoteAdEventLogger.enabled) {
            val dto = AdEventDto(
                System.currentTimeMillis(),
                UUID.randomUUID().toString(),
                value.eventName,
                value,
                SessionIds.sessionId
            )
            // A new MainScope is created for each event, and the write is dispatched to the main
            // thread, so invoke returns without waiting for it and never sees a failure from it.
            MainScope().launch {
                LockedAdEventLogWriter(dto).write()
            }
        }
    }
}
