package droom.daro.mediation.sdk.eventlog

import droom.daro.core.data.network.model.AdEventsDto
import droom.daro.mediation.sdk.network.NetworkClientHolder

/**
 * A single upload attempt used by [SendLogEventsWithRetry]; the attempt number
 * and retry reason are not used. Throws when the network client is not initialized.
 */
internal class SendLogEventsAction(private val dto: AdEventsDto) {
    /**
     * Parameters match the retry callback signature; a missing client throws instead of returning
     * an error response.
     */
    suspend fun send(
        attempt: Int,
        reason: String?,
    ): com.skydoves.sandwich.ApiResponse<Unit> {
        val service = NetworkClientHolder.service
            ?: throw IllegalStateException("DaroNetworkClient is not initialized")
        return service.sendLogEvents(dto)
    }
}
