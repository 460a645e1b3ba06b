package droom.daro.mediation.sdk.eventlog

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.retry.runAndRetry
import droom.daro.core.data.network.model.AdEventsDto

/**
 * Uploads a batch of events through [runAndRetry] with
 * [RemoteAdEventLogger.retryPolicy] as the retry policy. Returns true only when
 * the final response is a success.
 */
internal class SendLogEventsWithRetry(private val dto: AdEventsDto) {
    suspend fun send(): Boolean {
        // The action is retried by the retry policy; only a success as the last response counts,
        // so errors and exceptions return false.
        val response = runAndRetry(RemoteAdEventLogger.retryPolicy, SendLogEventsAction(dto)::send)
        return response is ApiResponse.Success
    }
}
