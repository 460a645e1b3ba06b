/*
 * Runs the init API request and its retries. fetchInit makes one request and wraps any exception
 * other than cancellation as ApiResponse.error. retryInit then loops: it waits as the current
 * Backoff says, fetches again, and passes each failure to classifyFailure to choose the next wait.
 * Cancellation is rethrown so the calling coroutine can stop, and a success ends the loop at once.
 */
package droom.daro.mediation.sdk.initretry

import com.skydoves.sandwich.ApiResponse
import droom.daro.core.data.network.model.InitResponseDto
import droom.daro.mediation.sdk.init2.Backoff
import droom.daro.mediation.sdk.init2.ExponentialBackoff
import droom.daro.mediation.sdk.init2.FetchParams
import droom.daro.mediation.sdk.init2.FixedDelayBackoff
import droom.daro.mediation.sdk.init2.NoRetryBackoff
import droom.daro.mediation.sdk.logging.Logger2
import droom.daro.mediation.sdk.network.NetworkClientHolder
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal class InitRequestRunner {

    /**
     * A missing NetworkClientHolder.service throws here and is returned as an error response
     * instead of escaping.
     */
    suspend fun fetchInit(params: FetchParams): ApiResponse<InitResponseDto> {
        Logger2.logTagged("DARO SDK", "Init API request started.")
        return try {
            val client = NetworkClientHolder.service
                ?: throw IllegalStateException("DaroNetworkClient is not initialized")
            client.fetch(params.toQueryParams())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            ApiResponse.error(error)
        }
    }

    /**
     * attempt is where the counter starts, so attempt 2 allows at most three retries (2, 3, 4);
     * initialStrategy decides the first wait.
     */
    suspend fun retryInit(
        params: FetchParams,
        initialStrategy: Backoff,
        attempt: Int,
        initialResponse: ApiResponse<InitResponseDto>?,
    ): ApiResponse<InitResponseDto> {
        var response: ApiResponse<InitResponseDto>? = initialResponse
        var currentStrategy: Backoff = initialStrategy
        var retryAttempt = attempt

        // Stops once the attempt counter reaches 5 or the strategy allows no retry.
        while (retryAttempt < 5) {
            // FixedDelayBackoff gives its own delay, ExponentialBackoff scales with the attempt
            // number, and any other Backoff leaves the loop without making a request.
            val delayMs: Long = when (val delayStrategy = currentStrategy) {
                is FixedDelayBackoff -> delayStrategy.delay()
                is ExponentialBackoff -> ExponentialBackoff.delayForAttempt(retryAttempt)
                // NoRetryBackoff
                else -> break
            }
            Logger2.log("Init API retry attempt $retryAttempt after ${delayMs}ms (strategy: ${currentStrategy::class.simpleName})")
            delay(delayMs)

            response =
                try {
                    NetworkClientHolder.getService().fetch(params.toQueryParams())
                } catch (cancellation: CancellationException) {
                    throw cancellation
                } catch (error: Exception) {
                    ApiResponse.error(error)
                }

            // A failure does not return; it only sets the strategy for the next pass.
            when (response) {
                is ApiResponse.Success -> return response
                is ApiResponse.Failure -> currentStrategy = classifyFailure(response)
            }

            retryAttempt++
        }

        // response stays null only when initialResponse was null and no fetch ran, e.g. attempt
        // already at 5 or a NoRetryBackoff start.
        return response ?: ApiResponse.error(IllegalStateException("No response from retry"))
    }

    companion object {
        /**
         * HTTP 5xx gets exponential backoff, and any other status gets no retry. A socket timeout
         * gets a fixed delay, unknown host, connect and no-route failures get exponential backoff,
         * and any other exception gets no retry. For example, 503 gives ExponentialBackoff and 404
         * gives NoRetryBackoff.
         */
        fun classifyFailure(failure: ApiResponse.Failure<*>): Backoff {
            return when (failure) {
                is ApiResponse.Failure.Error -> {
                    val status = failure.statusCode.code
                    if (status in 500..599) ExponentialBackoff.INSTANCE else NoRetryBackoff.INSTANCE
                }
                is ApiResponse.Failure.Exception -> {
                    val exception = failure.exception
                    when (exception) {
                        is SocketTimeoutException -> FixedDelayBackoff.INSTANCE
                        is UnknownHostException,
                        is ConnectException,
                        is NoRouteToHostException,
                        -> ExponentialBackoff.INSTANCE
                        else -> NoRetryBackoff.INSTANCE
                    }
                }
            }
        }
    }
}
